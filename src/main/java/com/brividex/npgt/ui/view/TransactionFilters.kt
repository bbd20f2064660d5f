/*
 * Shows a dialog of transaction search filters and turns its inputs into a map of string query
 * parameters. The init block inflates the layout, creates the dialog and wires each picker field
 * to a chooser dialog that stores the chosen key/label pair in a property whose setter also
 * updates the field. The apply and clear buttons hide the dialog, rebuild mFilters through
 * applyFilters or clearFilters, and pass that same map to the listener the caller registered. The
 * statuses, paymentMethods and types maps must be filled before their pickers open. isAdmin should
 * be set after construction, because its setter writes to views that init assigns.
 */
package com.brividex.npgt.ui.view

import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.lib.Converter
import com.brividex.npgt.ui.adapter.PairAdapter
import org.joda.time.DateTime
import java.util.Calendar

class TransactionFilters(var context: Context, var user: User) {
    lateinit var mCustomLayout: View
    /**
     * Start and end of the selected range in local-time milliseconds; null until
     * loadDefaultDateRange fills it, which init does at once.
     */
    private var dateRangePair: Pair<Long, Long>? = null
    lateinit var mUserIdLayout: TextInputLayout
    lateinit var mUserId: TextInputEditText
    lateinit var mReference: TextInputEditText
    lateinit var mPhone: TextInputEditText
    lateinit var mMeter: TextInputEditText
    lateinit var mIUC: TextInputEditText
    lateinit var mSmartCard: TextInputEditText
    lateinit var mRequestId: TextInputEditText
    lateinit var mPaidBy: TextInputEditText
    lateinit var mStatus: TextInputEditText
    lateinit var mType: TextInputEditText
    lateinit var mPaymentMethod: TextInputEditText
    lateinit var mOrderBy: TextInputEditText
    lateinit var mTransactType: TextInputEditText
    lateinit var mDateRange: TextInputEditText
    lateinit var mApplyBTN: MaterialButton
    lateinit var mClearBTN: MaterialButton
    private var mAlertDialog: AlertDialog? = null
    /**
     * One map object is reused: applyFilters writes into it and both listeners receive it, so a
     * listener that keeps the reference sees later changes.
     */
    private var mFilters = HashMap<String, String>()
    private var onApplyListener: ((HashMap<String, String>) -> Unit)? = null
    private var onClearListener: ((HashMap<String,String>) -> Unit)? = null
    /**
     * first is the value sent as the "status" parameter and second is the label shown in the
     * field; null shows an empty field and sends "". The setter writes to mStatus, so it must not
     * be assigned before init has looked up the views.
     */
    var status: kotlin.Pair<Any, String>? = null
        set(value) {
            field = value
            mStatus.setText(value?.second ?: "")
        }
    var transactType: kotlin.Pair<Any, String>? = null
        set(value) {
            field = value
            mTransactType.setText(value?.second ?: "")
        }

    var type: kotlin.Pair<Any, String>? = null
        set(value) {
            field = value
            mType.setText(value?.second ?: "")
        }

    var paymentMethod: kotlin.Pair<Any, String>? = null
        set(value) {
            field = value
            mPaymentMethod.setText(value?.second ?: "")
        }
    /**
     * Admins see the user id field set to "all"; everyone else has it hidden and filled with their
     * own id. Changing this does not reload the date range; only clearFilters forces the default
     * range for the new role.
     */
    var isAdmin = false
        set(value) {
            field = value

            if (value) {
                mUserIdLayout.visibility = View.VISIBLE
                mUserId.setText("all")
            } else {
                mUserIdLayout.visibility = View.GONE
                mUserId.setText(user.id.toString())
            }
        }
    var statuses = HashMap<String, String>()
    var paymentMethods = HashMap<String, String>()
    var types = HashMap<String, String>()
    private var orderBy = "desc"


    /**
     * Resolves a theme attribute, following references, and returns the resolved data, such as a
     * style resource id. If the theme lacks the attribute, it throws with that attribute's
     * resource name.
     */
    private fun resolveOrThrow(context: Context, @AttrRes attributeResId: Int): Int {
        val value = TypedValue()

        return if (context.theme.resolveAttribute(attributeResId, value, true)) {
            value.data
        } else {
            throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
        }
    }

    init {
        mCustomLayout = LayoutInflater.from(context)
            .inflate(R.layout.transaction_filters, null)
        // look up the input views of the filter layout
        mUserIdLayout = mCustomLayout.findViewById(R.id.txtInputUserId)
        mUserId = mCustomLayout.findViewById(R.id.user_id)
        mReference = mCustomLayout.findViewById(R.id.reference)
        mPhone = mCustomLayout.findViewById(R.id.phone_number)
        mMeter = mCustomLayout.findViewById(R.id.meter_number)
        mIUC = mCustomLayout.findViewById(R.id.iuc_number)
        mSmartCard = mCustomLayout.findViewById(R.id.smart_card)
        mRequestId = mCustomLayout.findViewById(R.id.request_id)
        mPaidBy = mCustomLayout.findViewById(R.id.paid_by)
        mStatus = mCustomLayout.findViewById(R.id.status)
        mType = mCustomLayout.findViewById(R.id.type)
        mPaymentMethod = mCustomLayout.findViewById(R.id.payment_method)
        mOrderBy = mCustomLayout.findViewById(R.id.order_by)
        mTransactType = mCustomLayout.findViewById(R.id.transact_type)
        mDateRange = mCustomLayout.findViewById(R.id.date_range)
        mApplyBTN = mCustomLayout.findViewById(R.id.applyBTN)
        mClearBTN = mCustomLayout.findViewById(R.id.clearBTN)

        // Runs before the dialog is built so the range field already shows the default text.
        // isAdmin is still false here, so the default is the two-week range.
        loadDefaultDateRange()

        val alertDialog = AppStaticDialog(context)
        alertDialog.setView(mCustomLayout)
        alertDialog.setTitle("Filters")

        mAlertDialog = alertDialog.create()

        // isAdmin can only be false at this point, so this writes the user's own id; the isAdmin
        // setter switches it to "all" later.
        mUserId.setText(if (isAdmin) "all" else user.id.toString())
        mOrderBy.setText(orderBy)

        mStatus.setOnClickListener { onClickStatus() }
        mPaymentMethod.setOnClickListener { onClickPaymentMethod() }
        mType.setOnClickListener { onClickType() }
        mOrderBy.setOnClickListener { onClickOrderBy() }
        mTransactType.setOnClickListener { onClickTransactType() }
        mDateRange.setOnClickListener { onClickDateRange() }

        // The listener receives mFilters after applyFilters has rewritten it from the current
        // field values.
        mApplyBTN.setOnClickListener {
            hide()
            applyFilters()
            if (onApplyListener != null) onApplyListener!!(mFilters)
        }
        // clearFilters also re-applies the defaults, so the listener gets a map of default values,
        // not an empty one.
        mClearBTN.setOnClickListener {
            hide()
            clearFilters()
            if (onClearListener != null) onClearListener!!(mFilters)
        }
    }

    fun show(): TransactionFilters {
        mAlertDialog?.show()
        return this
    }

    fun hide(): TransactionFilters {
        mAlertDialog?.dismiss()
        return this
    }

    fun setOnApplyListener(onApplyListener: (HashMap<String, String>) -> Unit) {
        this.onApplyListener = onApplyListener
    }

    fun setOnClearListener(onClearListener: (HashMap<String, String>) -> Unit){
        this.onClearListener = onClearListener
    }

    private fun onClickStatus() {
        var dialog = AppStaticDialog(context)
        dialog.setTitle("Choose Status")
        dialog.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }

        var statusList: ArrayList<kotlin.Pair<Any, String>> = ArrayList<kotlin.Pair<Any, String>>()
        // The "" key is the ALL entry; choosing it makes applyFilters send an empty status.
        // indexOf compares pairs by value, and when status is null it returns -1, so no row starts
        // checked.
        statusList.add(kotlin.Pair("", "ALL"))
        // Entries come in HashMap iteration order, so the row order is not fixed.
        statuses.entries.forEach {
            statusList.add(kotlin.Pair(it.key, it.value))
        }

        val statusAdapter = PairAdapter(context, statusList.toList())
        dialog.setSingleChoiceItems(
            statusAdapter,
            statusList.indexOf(status),
            { dialogInterface: DialogInterface, i: Int ->
                status = statusAdapter.getItem(i)
                dialogInterface.dismiss()
            })
        dialog.show()
    }

    private fun onClickPaymentMethod() {
        var dialog = AppStaticDialog(context)
        dialog.setTitle("Choose Payment Method")
        dialog.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }

        var paymentMethodList = ArrayList<kotlin.Pair<Any, String>>()
        paymentMethodList.add(kotlin.Pair("", "ALL"))
        paymentMethods.entries.forEach {
            paymentMethodList.add(kotlin.Pair(it.key, it.value))
        }

        val paymentMethodAdapter = PairAdapter(context, paymentMethodList.toList())
        dialog.setSingleChoiceItems(
            paymentMethodAdapter,
            paymentMethodList.indexOf(paymentMethod),
            { dialogInterface: DialogInterface, i: Int ->
                paymentMethod = paymentMethodAdapter.getItem(i)
                dialogInterface.dismiss()
            })
        dialog.show()
    }

    private fun onClickType() {
        var dialog = AppStaticDialog(context)
        dialog.setTitle("Choose Types")
        dialog.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }

        var typeList = ArrayList<kotlin.Pair<Any, String>>()
        typeList.add(kotlin.Pair("", "ALL"))
        types.entries.forEach {
            typeList.add(kotlin.Pair(it.key, it.value))
        }
        // Sorting by key keeps ALL first, because its "" key sorts before any other string. The
        // cast holds because every key is either "" or a String key from types.
        if (typeList.size > 1) {
            typeList.sortBy { it.first as String }
        }

        val typeAdapter = PairAdapter(context, typeList.toList())
        dialog.setSingleChoiceItems(typeAdapter,
            typeList.indexOf(type),
            { dialogInterface: DialogInterface, i: Int ->
                type = typeAdapter.getItem(i)
                dialogInterface.dismiss()
            })
        dialog.show()
    }

    /**
     * Unlike the other pickers, this stores a plain string in orderBy and writes the field
     * directly, since there is no separate label.
     */
    fun onClickOrderBy() {
        var dialog = AppStaticDialog(context)
        dialog.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.alert_bg, context.theme))

        var orderByList = listOf("desc", "asc")
        val typeAdapter = ArrayAdapter<String>(
            context,
            R.layout.select_dialog_item,
            android.R.id.text1,
            orderByList
        )
        dialog.setTitle("Choose OrderBy")
        dialog.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
        dialog.setSingleChoiceItems(typeAdapter, orderByList.indexOf(orderBy)) { dialogInterface, which ->
            orderBy = typeAdapter.getItem(which).toString()
            mOrderBy.setText(orderBy)
            dialogInterface.dismiss()
        }

        dialog.show()
    }

    fun onClickTransactType() {
        var dialog = AppStaticDialog(context)
        dialog.setBackground(ResourcesCompat.getDrawable(context.resources, R.drawable.alert_bg, context.theme))

        // Fixed choices; the "" key means no transaction type filter, and the labels shown are
        // second.
        var list = listOf(kotlin.Pair("", "all"), kotlin.Pair("credit", "Credit"), kotlin.Pair("debit", "Debit"))
        val adapter = PairAdapter(context, list)
        dialog.setTitle("Choose OrderBy")
        dialog.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
        dialog.setSingleChoiceItems(adapter, list.indexOf(transactType)) { dialogInterface, which ->
            transactType = adapter.getItem(which)
            dialogInterface.dismiss()
        }
        dialog.show()
    }

    /**
     * Builds "day/month/year - day/month/year" for the field, adding 1 to Calendar.MONTH because
     * it is zero-based (index 2 prints 3). Returns "" when there is no range.
     */
    private fun toDateString(): String {
        var ret: String? = null
        dateRangePair?.let {
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            startDate.timeInMillis = it.first!!
            endDate.timeInMillis = it.second!!

            ret =
                "${startDate.get(Calendar.DATE)}/${startDate.get(Calendar.MONTH) + 1}/${startDate.get(
                    Calendar.YEAR
                )} - ${endDate.get(Calendar.DATE)}/${endDate.get(Calendar.MONTH) + 1}/${endDate.get(
                    Calendar.YEAR
                )}"
        }
        return ret ?: ""
    }

    /**
     * Widens the range to whole days in the default time zone, starting at 00:00:00 and ending at
     * 23:59:59, with milliseconds left as they were. Returns an empty map when there is no range,
     * so putAll then adds nothing.
     */
    private fun toDateArray(): HashMap<String, String> {
        var ret = HashMap<String, String>()
        dateRangePair?.let {
            var from = DateTime(it.first!!)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
            var to = DateTime(it.second!!)
                .withHourOfDay(23)
                .withMinuteOfHour(59)
                .withSecondOfMinute(59)
            // A null result from Converter.dateToString is sent as an empty string.
            ret["date_range[0]"] = Converter.dateToString(from) ?: ""
            ret["date_range[1]"] = Converter.dateToString(to) ?: ""
        }
        return ret
    }

    /**
     * The end is now; the start is one month back for admins and two weeks back for everyone else.
     * An existing range is kept unless force is true, but the field text is always rewritten from
     * dateRangePair.
     */
    private fun loadDefaultDateRange(force: Boolean = false): Pair<Long, Long>? {
        var start: Long? = null
        val end = DateTime.now().millis

        if (isAdmin) start = DateTime.now().minusMonths(1).millis
        else start = DateTime.now().minusWeeks(2).millis

        if (dateRangePair == null || force) dateRangePair = Pair(start, end)

        mDateRange.setText(toDateString())
        return dateRangePair
    }

    private fun onClickDateRange() {
        // A non-forced load keeps the user's earlier choice and only fills the range if it is
        // missing, so the picker always has a selection to show.
        loadDefaultDateRange()

        val builder = MaterialDatePicker.Builder.dateRangePicker()
        // The picker uses UTC start-of-day millis, so local days are converted on the way in and
        // converted back in the positive-button handler.
        builder.setSelection(dateRangePair?.let { Pair(Converter.localDayToUtc(it.first!!), Converter.localDayToUtc(it.second!!)) })
        builder.setTheme(resolveOrThrow(context, R.attr.materialCalendarTheme))
        builder.setTitleText("Choose Date Range")
        val constraintBuilder = CalendarConstraints.Builder()
        // Sets the earliest selectable day: a fixed day for admins, and three months before now
        // for others.
        var date1 = if (isAdmin) {
            DateValidatorPointForward.from(
                DateTime.now().withDate(2019, 8, 1).millis
            )
        } else {
            DateValidatorPointForward.from(
                DateTime.now().minusMonths(3).millis
            )
        }

        // No day after now is allowed; allOf requires a day to pass both this check and the lower
        // bound.
        var date2 = DateValidatorPointBackward.before(
            DateTime.now().millis
        )

        val listDateValidator = ArrayList<CalendarConstraints.DateValidator>()
        listDateValidator.add(date1)
        listDateValidator.add(date2)
        val validators = CompositeDateValidator.allOf(listDateValidator)

        constraintBuilder.setValidator(validators)
        builder.setCalendarConstraints(constraintBuilder.build())

        val materialDatePicker = builder.build()
        materialDatePicker.addOnPositiveButtonClickListener {
            dateRangePair = Pair(Converter.utcDayToLocal(it.first!!), Converter.utcDayToLocal(it.second!!))
            mDateRange.setText(toDateString())
        }

        // The picker is a fragment, so context must be an AppCompatActivity or this cast throws
        // ClassCastException.
        materialDatePicker.show(
            (context as AppCompatActivity).supportFragmentManager,
            materialDatePicker.toString()
        )

    }

    /**
     * Every key is written on each call, and unset text fields or pickers send "". The map is
     * changed in place and returned, so callers and listeners all hold the same object.
     */
    fun applyFilters(): HashMap<String, String> {
        return mFilters.also {
            it["user_id"] = mUserId.text.toString()
            it["reference"] = mReference.text.toString()
            it["phone_number"] = mPhone.text.toString()
            it["meter_id"] = mMeter.text.toString()
            it["iuc_id"] = mIUC.text.toString()
            it["smart_number"] = mSmartCard.text.toString()
            it["request_id"] = mRequestId.text.toString()
            it["paid_by"] = mPaidBy.text.toString()
            it["status"] = (status?.first ?: "").toString()
            it["transact_type"] = (transactType?.first ?: "").toString()
            it["type"] = (type?.first ?: "").toString()
            it["payment_method"] = (paymentMethod?.first ?: "").toString()
            it["orderBy"] = orderBy

            it.putAll(toDateArray())
            mFilters = it
        }
    }

    /**
     * Resets every field and picker, forces the role's default date range, and then rebuilds the
     * map from those defaults. orderBy and its field keep their current value.
     */
    fun clearFilters(): HashMap<String, String> {
        return mFilters.also {
            mUserId.setText(if (isAdmin) "all" else user.id.toString())
            mReference.setText("")
            mPhone.setText("")
            mMeter.setText("")
            mIUC.setText("")
            mSmartCard.setText("")
            mRequestId.setText("")
            mPaidBy.setText("")
            mStatus.setText("")
            mTransactType.setText("")
            mType.setText("")
            mPaymentMethod.setText("")
            // Overwritten almost at once, when the forced reload below writes the default range
            // text.
            mDateRange.setText("")

            status = null
            paymentMethod = null
            type = null
            transactType = null
            loadDefaultDateRange(force = true)

            // Removing all keys first means nothing but applyFilters' output remains in the map.
            it.clear()
            applyFilters()
        }
    }
}
