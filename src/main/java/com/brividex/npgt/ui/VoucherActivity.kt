/*
 * Shows a paged list of vouchers fetched from the API, with filters, an admin switch, a dialog to
 * create a voucher, and redeeming a voucher passed in through the launching intent. Filter
 * changes, pull-to-refresh, the admin switch and scrolling near the end all go through
 * fetchAPIContent, which rebuilds the request map and hands the reply to FetchAPIContentCallback.
 * mVouchers is the same list the adapter draws, so rows are added to it and then announced to the
 * adapter. During a load-more, a placeholder row with id -1 sits at the end of the list and
 * mLoading blocks further page requests.
 */
package com.brividex.npgt.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.util.TypedValue
import android.widget.ArrayAdapter
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.voucher.Voucher
import com.brividex.npgt.databinding.ActivityVoucherBinding
import com.brividex.npgt.databinding.ModifyVoucherBinding
import com.brividex.npgt.lib.Converter
import com.brividex.npgt.ui.ui_adapter.VoucherAdapter
import com.brividex.npgt.ui.view.VoucherFilters
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.HashMap
import java.util.Locale

class VoucherActivity : AppStaticActivity() {
    /**
     * Starts as false and is also given to the adapter; the observer in onCreate pushes each
     * change into the filters and re-applies them.
     */
    private val isAdmin: MutableLiveData<Boolean> = MutableLiveData(false)

    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mVoucherAdapter: VoucherAdapter
    /**
     * Owned jointly with mVoucherAdapter, so any change here must be followed by a notify call on
     * the adapter.
     */
    var mVouchers: ArrayList<Voucher> = ArrayList()
    lateinit var mVoucherFilters: VoucherFilters
    private val mFilters: HashMap<String, String> = HashMap()
    /**
     * Set only when a next-page request starts, so the scroll listener does not start a second one
     * while it is true.
     */
    var mLoading = false
    /**
     * Index of the placeholder row added for a load-more, which is the last index right after it
     * is added.
     */
    var mLastItem:Int = 0
    var mListGen = 0
    lateinit var binding: ActivityVoucherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_ACCOUNT)

        // If authentication is required and not met, nothing below is wired up and the screen
        // stays empty.
        if (!authRequired()) return

        binding.appStaticBar.onClickBackListener { onBackPressed() }

        mVoucherFilters = VoucherFilters(this, mUser)
        mVoucherFilters.apply {
            // Applying or clearing filters always reloads from page 1 rather than appending.
            setOnApplyListener { filter ->
                mFilters.clear()
                mFilters.putAll(filter)

                fetchAPIContent(false)
            }

            setOnClearListener { filter ->
                mFilters.clear()
                mFilters.putAll(filter)

                fetchAPIContent(false)
            }
        }

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mVoucherAdapter = VoucherAdapter(this, mVouchers, isAdmin)
        // Tapping a user in a row puts that user's id into the filter field and applies it,
        // narrowing the list to that user.
        mVoucherAdapter.mOnClickUser = {
            mVoucherFilters.mUserId.setText(it.toString())
            mVoucherFilters.mApplyBTN.performClick()
        }

        binding.recycler.apply {
            setHasFixedSize(true)
            layoutManager = mLayoutManager
            adapter = mVoucherAdapter
            itemAnimator = DefaultItemAnimator()
            addOnScrollListener(object: RecyclerView.OnScrollListener(){
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (mMeta.currentPage != mMeta.lastPage && !mLoading) {
                        // Loads the next page once the last visible row is within two of the end,
                        // e.g. 20 items with row 18 visible gives 20 <= 20.
                        if (linearLayoutManager.itemCount <= (linearLayoutManager.findLastVisibleItemPosition() + 2)) {
                            fetchAPIContent(true)
                        }
                    }
                }
            })
        }

        // Pull-to-refresh reloads page 1 with the current filters.
        binding.swipeRefresh.setOnRefreshListener{
            fetchAPIContent(false)
        }

        binding.switchToAdmin.setOnCheckedChangeListener { _, isChecked ->
            isAdmin.value = isChecked
        }

        binding.filters.setOnClickListener{
            mVoucherFilters.show()
        }

        binding.addVoucher.setOnClickListener{
            addVoucher()
        }

        // The bar's side item is shown only when the user's roles include super-admin.
        binding.appStaticBar.showSideItem = mUser.myRoles.containsKey("super-admin")

        // LiveData delivers its current value when the activity becomes active, so this also runs
        // once at start with false and clicks the filters' apply button.
        isAdmin.observe(this, { isAdmin ->
            mVoucherFilters.isAdmin = isAdmin
            mVoucherFilters.mApplyBTN.performClick()
        })
    }

    private fun fetchAPIContent(more:Boolean=false) {
        if (more) {
            mLoading = true
            // The id of -1 marks this entry as the loading row shown at the bottom.
            mVouchers.add(Voucher().also {
                it.id = -1
            })

            mLastItem =  mVouchers.size - 1
            mVoucherAdapter.notifyItemInserted(mLastItem)
        } else appBusy()

        // A load-more asks for the page after the current one, e.g. page 3 becomes 4; the !!
        // throws if no page has been recorded yet.
        val page = if (more) { mMeta.currentPage!! + 1 } else 1

        // The request map is rebuilt on every call from the filters' current values, plus the page
        // number.
        mFilters.clear()
        mFilters.putAll(mVoucherFilters.applyFilters())
        mFilters["page"] = page.toString()

        // The more flag tells the callback whether the reply extends the list or replaces it.
        enqueue(api().voucher(mFilters),FetchAPIContentCallback(more, this))
    }

    internal fun loadMetaStats()
    {
        if (mVouchers.isNotEmpty()) {
            // Always counts from 1 up to mMeta.to, e.g. "Showing 1 to 40 of 95 entries".
            binding.appStaticBar.subtitle = "Showing 1 to " + mMeta.to + " of " + mMeta.total + " entries"
        } else binding.appStaticBar.subtitle = "No entry"
    }

    internal fun animateRV()
    {
        // Re-runs the fade-in layout animation across the whole list after the data set has
        // changed.
        val controller = AnimationUtils.loadLayoutAnimation(this, R.anim.fade_in_anim)
        binding.recycler.layoutAnimation = controller
        mVoucherAdapter.notifyDataSetChanged()
        binding.recycler.scheduleLayoutAnimation()
    }

    @SuppressLint("SetTextI18n")
    fun addVoucher() {
        val dialog = AppStaticDialog(this).create()
        dialog.setCancelable(true)
        dialog.setTitle("Add Voucher")

        val binding = ModifyVoucherBinding.inflate(layoutInflater)
        // Expiry defaults to two days from now until a date is picked.
        var mExpiredAtDateTime: DateTime = DateTime.now().plusDays(2)

        binding.submitBTN.isEnabled = true
        binding.submitBTN.text = "Add Voucher"
        // These labels are lowercased before sending, so "Anybody" goes out as "anybody".
        val typeArray = arrayListOf("Anybody","User")
        val statusArray = arrayListOf("Active","Used","Expired")

        binding.voucherName.addTextChangedListener(VoucherNameWatcher(binding))

        binding.submitBTN.setOnClickListener{
            // An empty user id is sent as null, an empty max usage as 1, and an empty amount as
            // 0.0. Text that is not a number leaves the dialog open and sends nothing.
            val mUserId = if (binding.userId.text.isNullOrEmpty()) null else (binding.userId.text.toString().toIntOrNull() ?: return@setOnClickListener)
            val mMaxUsage = if (binding.maxUsage.text.isNullOrEmpty()) 1 else (binding.maxUsage.text.toString().toIntOrNull() ?: return@setOnClickListener)
            val mAmount = if (binding.amount.text.isNullOrEmpty()) 0.0 else (binding.amount.text.toString().toDoubleOrNull() ?: return@setOnClickListener)

            // The dialog closes only after all three number fields have parsed.
            dialog.dismiss()
            appBusy()
            // Both the user id and the max usage are read, whichever field the chosen type leaves
            // visible.
            enqueue(api().voucher(
                Voucher(
                    voucherName = binding.voucherName.text.toString(),
                    type = binding.type.text.toString().lowercase(Locale.getDefault()),
                    status = binding.status.text.toString().lowercase(Locale.getDefault()),
                    amount = mAmount,
                    expiredAt = mExpiredAtDateTime,
                    userId = mUserId,
                    maxUse = mMaxUsage
                )
            ), AddVoucherCallback(this))
        }

        binding.expiredAt.setOnClickListener{
            val materialDateBuilder = MaterialDatePicker.Builder.datePicker()

            // Opens the picker on the expiry currently held, either the default or an earlier
            // pick.
            materialDateBuilder.setSelection(mExpiredAtDateTime.toDateTime().millis)
            materialDateBuilder.setTheme(resolveOrThrow(this, R.attr.materialCalendarTheme))

            materialDateBuilder.setTitleText("Choose Expires Date")
            // if future date only
            val constraintBuilder = CalendarConstraints.Builder()
            // Days before today cannot be selected.
            val validators: CalendarConstraints.DateValidator = DateValidatorPointForward.now()
            val listOfValidator: ArrayList<CalendarConstraints.DateValidator?> = ArrayList<CalendarConstraints.DateValidator?>()
            listOfValidator.add(validators)
            constraintBuilder.setValidator(CompositeDateValidator.allOf(listOfValidator))
            materialDateBuilder.setCalendarConstraints(constraintBuilder.build())
            val mMaterialDatePicker = materialDateBuilder.build()

            // The picker returns UTC midnight millis for the chosen day, and DateTime reads them
            // in UTC, so that day is shown and the same instant is sent.
            mMaterialDatePicker.addOnPositiveButtonClickListener { dateSelection ->
                mExpiredAtDateTime = DateTime(dateSelection, DateTimeZone.UTC)
                binding.expiredAt.setText(Converter.fancyDateToString(mExpiredAtDateTime))
            }

            mMaterialDatePicker.show(supportFragmentManager, mMaterialDatePicker.toString())
        }

        binding.type.setOnClickListener{
            val typeDialog = AppStaticDialog(this)
            val typeAdapter = ArrayAdapter(this, R.layout.select_dialog_item, android.R.id.text1, typeArray)

            typeDialog.setTitle("Choose Recycle")
            typeDialog.setNegativeButton("Cancel") { di, _ ->
                di.dismiss()
            }
            typeDialog.setAdapter(typeAdapter) { di, i ->
                val item = typeAdapter.getItem(i)
                // Choosing "User" shows the user id field and hides max usage; choosing "Anybody"
                // does the reverse.
                if (item != null && item == "User") binding.txtInputUserId.visibility = View.VISIBLE
                else binding.txtInputUserId.visibility = View.GONE

                if (item != null && item == "Anybody") binding.txtInputMaxUsage.visibility = View.VISIBLE
                else binding.txtInputMaxUsage.visibility = View.GONE

                binding.type.setText(item)
                di.dismiss()
            }

            typeDialog.show()
        }

        binding.status.setOnClickListener{
            val statusDialog = AppStaticDialog(this)
            val statusAdapter = ArrayAdapter(this, R.layout.select_dialog_item, android.R.id.text1, statusArray)

            statusDialog.setTitle("Choose Status")
            statusDialog.setNegativeButton("Cancel") { di, _ ->
                di.dismiss()
            }
            statusDialog.setAdapter(statusAdapter) { di, i ->
                val item = statusAdapter.getItem(i)

                // The chosen label goes straight into the field and is lowercased only on submit.
                binding.status.setText(item)
                di.dismiss()
            }

            statusDialog.show()
        }

        dialog.setView(binding.root)
        dialog.show()
    }

    private fun redeemVoucher(reference:String)
    {
        appBusy()
        // Success and failure are handed to the redeem handlers, which receive this activity.
        enqueue(api().voucherRedeem(reference)
        ){

            onResponse(RedeemVoucherResponse(this@VoucherActivity))
            onFailure(RedeemVoucherFailure(this@VoucherActivity))
        }
    }

    @SuppressLint("HandlerLeak")
    internal fun loadIntentData()
    {
        if(intent != null)
        {
            // A redeem runs only when the extra "merry" equals "qr-voucher" and a reference is
            // present.
            val merry = intent.getStringExtra("merry")
            if(merry != null && merry == "qr-voucher")
            {
                val reference = intent.getStringExtra("reference")
                if(reference != null)
                {
                    // The redeem starts 500 ms later on the main thread; the intent is first
                    // replaced by an empty one so a later call to this method finds no reference
                    // and does not redeem again.
                    Handler(mainLooper).postDelayed({
                        intent = Intent()
                        redeemVoucher(reference)
                    },500)
                }
            }
        }
    }

    @Throws(IllegalArgumentException::class)
    private fun resolveOrThrow(context: Context, @AttrRes attributeResId: Int): Int {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue.data
        }
        throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
    }
}
