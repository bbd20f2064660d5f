/*
 * Shows a filter dialog for voucher lists and turns what the user picks into a map of string query
 * parameters. The constructor inflates the layout, sets a default date range, builds the dialog
 * and wires every click handler, and show() then opens it. Apply hides the dialog, copies the
 * current inputs into mFilters through applyFilters and passes that map to the apply listener.
 * Clear resets the inputs and the date range, rebuilds the map and passes it to the clear
 * listener. The status, type and order pickers read statuses, types and orderBy each time they
 * open and write the choice back to both a property and its text field.
 */
package com.brividex.npgt.ui.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.lib.Converter
import com.brividex.npgt.ui.adapter.PairAdapter
import java.util.Calendar
import org.joda.time.DateTime

class VoucherFilters {
    /**
     * One map is reused for every apply and clear, and both listeners get this same instance, so a
     * caller that keeps it sees later changes.
     */
    private var mFilters = HashMap<String, String>()

    var mCustomLayout: View
    var mUserId: TextInputEditText
    var mReference: TextInputEditText
    var mUsedById: TextInputEditText
    var mCreatedById: TextInputEditText
    var mStatus: TextInputEditText
    var mType: TextInputEditText
    var mOrderBy: TextInputEditText
    var mDateRange: TextInputEditText
    var mApplyBTN: MaterialButton
    var mClearBTN: MaterialButton

    var context: Context
    var user: User
    private var mAlertDialog: AlertDialog? = null
    private var onApplyListener: ((HashMap<String, String>) -> Unit)? = null
    private var onClearListener: ((HashMap<String, String>) -> Unit)? = null

    private var orderBy = "desc"

    /**
     * Start and end of the chosen range in epoch milliseconds. It stays null only until the
     * constructor's loadDefaultDateRange call fills it.
     */
    private var dateRangePair: Pair<Long, Long>? = null

    var statuses = HashMap<String, String>()
    var types = HashMap<String, String>()
    /**
     * The setter copies the label in second into mStatus, or empty text for null. The key in first
     * is what applyFilters sends as "status".
     */
    var status: kotlin.Pair<Any, String>? = null
        set(value) {
            field = value
            mStatus.setText(status?.second ?: "")
        }

    var type: kotlin.Pair<Any, String>? = null
        set(value) {
            field = value
            mType.setText(type?.second ?: "")
        }


    /**
     * At construction this is still false, so mUserId starts as the user's id and the default
     * range is the two-week one. Setting it later only swaps the user id text and leaves the date
     * range as it is.
     */
    var isAdmin: Boolean = false
        set(value) {
            field = value
            if (field) {
                mUserId.setText("all")
            } else {
                mUserId.setText("${user.id}")
            }
        }

    constructor(context: Context, user: User) {
        this.context = context
        this.user = user

        mCustomLayout = LayoutInflater.from(this.context).inflate(R.layout.voucher_filters, null)

        mUserId = mCustomLayout.findViewById(R.id.user_id)
        mReference = mCustomLayout.findViewById(R.id.reference)
        mUsedById = mCustomLayout.findViewById(R.id.used_by_id)
        mCreatedById = mCustomLayout.findViewById(R.id.created_by_id)
        mStatus = mCustomLayout.findViewById(R.id.status)
        mType = mCustomLayout.findViewById(R.id.type)
        mOrderBy = mCustomLayout.findViewById(R.id.order_by)
        mDateRange = mCustomLayout.findViewById(R.id.date_range)
        mApplyBTN = mCustomLayout.findViewById(R.id.applyBTN)
        mClearBTN = mCustomLayout.findViewById(R.id.clearBTN)

        // The range is filled before the dialog exists, so the date field shows text on first
        // open.
        loadDefaultDateRange()

        val builder = AppStaticDialog(this.context)
        builder.setBackground(ContextCompat.getDrawable(this.context, R.drawable.alert_bg))
        builder.setView(mCustomLayout)
        builder.setTitle("Filters")
        mAlertDialog = builder.create()

        if (isAdmin) {
            mUserId.setText("all")
        } else {
            mUserId.setText("${user.id}")
        }
        mOrderBy.setText(orderBy)

        mStatus.setOnClickListener {
            onClickStatus()
        }

        mType.setOnClickListener {
            onClickType()
        }

        mOrderBy.setOnClickListener {
            onClickOrderBy()
        }

        mDateRange.setOnClickListener {
            onClickDateRange()
        }

        // The dialog is dismissed first, then the map is rebuilt from the current fields, and only
        // then is the listener called with the fresh map.
        mApplyBTN.setOnClickListener {
            hide()
            applyFilters()
            onApplyListener?.invoke(mFilters)
        }

        mClearBTN.setOnClickListener {
            hide()
            clearFilters()
            onClearListener?.invoke(mFilters)
        }
    }

    fun show(): VoucherFilters {
        mAlertDialog?.show()
        return this
    }

    fun hide(): VoucherFilters {
        mAlertDialog?.dismiss()
        return this
    }

    fun setOnApplyListener(onApplyListener: (HashMap<String, String>) -> Unit) {
        this.onApplyListener = onApplyListener
    }

    fun setOnClearListener(onClearListener: (HashMap<String, String>) -> Unit) {
        this.onClearListener = onClearListener
    }

    private fun onClickStatus() {
        val builder = AppStaticDialog(context)
        builder.setBackground(ContextCompat.getDrawable(context, R.drawable.alert_bg))
        builder.setTitle("Choose Status")
        builder.setNegativeButton("Cancel") { di, _ -> di.dismiss() }

        val data = arrayListOf<kotlin.Pair<Any, String>>()

        // The "NONE" entry has an empty key, so picking it sends an empty "status" value.
        data.add(kotlin.Pair("", "NONE"))
        statuses.entries.forEach {
            data.add(kotlin.Pair(it.key, it.value))
        }

        val adapter = PairAdapter(context, data.toList())
        // indexOf relies on kotlin.Pair equality, so a previously chosen pair is found again. It
        // gives -1 when status is null or no longer in statuses, and then no row starts checked.
        builder.setSingleChoiceItems(adapter, data.indexOf(status)) { di, index ->
            status = adapter.getItem(index)
            mStatus.setText(status?.second)
            di.dismiss()
        }
        builder.show()
    }

    private fun onClickType() {
        val builder = AppStaticDialog(context)
        builder.setBackground(ContextCompat.getDrawable(context, R.drawable.alert_bg))
        builder.setTitle("Choose Types")
        builder.setNegativeButton("Cancel") { di, _ -> di.dismiss() }

        val data = arrayListOf<kotlin.Pair<Any, String>>()

        data.add(kotlin.Pair("", "NONE"))
        types.entries.forEach {
            data.add(kotlin.Pair(it.key, it.value))
        }

        val adapter = PairAdapter(context, data.toList())
        builder.setSingleChoiceItems(adapter, data.indexOf(type)) { di, index ->
            type = adapter.getItem(index)
            mType.setText(type?.second)
            di.dismiss()
        }
        builder.show()
    }

    fun onClickOrderBy() {
        val builder = AppStaticDialog(context)
        builder.setBackground(
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.alert_bg,
                context.theme
            )
        )

        // orderBy is only ever "desc" or a value taken from this list, so indexOf always finds a
        // checked row.
        val data = listOf<String>("desc", "asc")
        val adapter = ArrayAdapter<String>(
            context,
            R.layout.select_dialog_item,
            android.R.id.text1,
            data
        )

        builder.setTitle("Choose OrderBy")
        builder.setNegativeButton("Cancel") { di, _ -> di.dismiss() }

        builder.setSingleChoiceItems(adapter, data.indexOf(orderBy)) { di, index ->
            orderBy = "${adapter.getItem(index)}"
            mOrderBy.setText(orderBy)

            di.dismiss()
        }

        builder.show()
    }

    private fun onClickDateRange() {

        // Without force this only refills the range if it is null, but it always rewrites the
        // field text.
        loadDefaultDateRange()
        val builder: MaterialDatePicker.Builder<Pair<Long, Long>> =
            MaterialDatePicker.Builder.dateRangePicker()
        // The picker works in UTC day millis, so the stored values go through
        // Converter.localDayToUtc here and through utcDayToLocal when the user confirms.
        builder.setSelection(dateRangePair?.let { Pair(Converter.localDayToUtc(it.first!!), Converter.localDayToUtc(it.second!!)) })
        builder.setTheme(
            resolveOrThrow(
                context,
                R.attr.materialCalendarTheme
            )
        )
        builder.setTitleText("Choose Date Range")

        // setup limit to current date

        val constraintBuilder = CalendarConstraints.Builder()

        // The earliest selectable day is a fixed point (Joda months are 1-based, so 8 is August)
        // for admins and three months back for everyone else. Both bounds keep the current time of
        // day.
        val constraintDate1: CalendarConstraints.DateValidator =
            if (isAdmin) {
                DateValidatorPointForward.from(DateTime.now().withDate(2019, 8, 1).millis)
            } else {
                DateValidatorPointForward.from(DateTime.now().minusMonths(3).millis)
            }
        // allOf means a day must pass both checks: on or after the lower bound and before the
        // current moment.
        val constraintDate2 = DateValidatorPointBackward.before(DateTime.now().millis)
        val dateValidatorList =
            CompositeDateValidator.allOf(listOf(constraintDate1, constraintDate2))

        constraintBuilder.setValidator(dateValidatorList)

        builder.setCalendarConstraints(constraintBuilder.build())

        // end limit to current date

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            dateRangePair = Pair(Converter.utcDayToLocal(it.first!!), Converter.utcDayToLocal(it.second!!))
            mDateRange.setText(toDateString())
        }

        // The context must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        // The picker's toString serves as the fragment tag.
        picker.show(
            (context as AppCompatActivity).supportFragmentManager,
            picker.toString()
        )
    }

    /**
     * Admins default to one month back and other users to two weeks back, both ending now. An
     * existing range is kept unless force is true.
     */
    private fun loadDefaultDateRange(force: Boolean = false): Pair<Long, Long>? {
        val startDate =
            if (isAdmin) DateTime.now().minusMonths(1).millis else DateTime.now().minusWeeks(2).millis
        val endDate = DateTime.now().millis

        if (dateRangePair == null || force) {
            dateRangePair = Pair(startDate, endDate)
        }

        mDateRange.setText(toDateString())

        return dateRangePair
    }

    /**
     * Resolves a theme attribute to its data, following references. If the theme lacks the
     * attribute, it throws IllegalArgumentException carrying the attribute's resource name.
     */
    private fun resolveOrThrow(context: Context, @AttrRes attributeResId: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attributeResId, value, true)) {
            value.data
        } else {
            throw IllegalArgumentException(context.resources.getResourceName(attributeResId))
        }
    }

    /**
     * Formats as day/month/year for both ends in the default time zone. Calendar months are
     * 0-based, hence the +1, so MONTH 2 on day 5 prints as 5/3/ followed by the year. A null range
     * gives an empty string.
     */
    private fun toDateString() = if (dateRangePair != null) {
        val cal = Calendar.getInstance()
        val cal2 = Calendar.getInstance()

        cal.timeInMillis = dateRangePair!!.first!!
        cal2.timeInMillis = dateRangePair!!.second!!

        "${cal.get(Calendar.DAY_OF_MONTH)}/${(cal.get(Calendar.MONTH) + 1)}/${cal.get(Calendar.YEAR)} - ${
            cal2.get(
                Calendar.DAY_OF_MONTH
            )
        }/${(cal2.get(Calendar.MONTH) + 1)}/${cal2.get(Calendar.YEAR)}"
    } else {
        ""
    }

    /**
     * The start is moved to 00:00:00 and the end to 23:59:59 of their days in the default zone, so
     * the whole end day is included. The milliseconds are not reset. A null from
     * Converter.dateToString becomes an empty value.
     */
    private fun toDateArray(): HashMap<String, String> {
        val data = HashMap<String, String>()

        if (dateRangePair != null) {
            data["date_range[0]"] = Converter.dateToString(
                DateTime(dateRangePair!!.first!!)
                    .withHourOfDay(0)
                    .withMinuteOfHour(0)
                    .withSecondOfMinute(0)
            ) ?: ""
            data["date_range[1]"] = Converter.dateToString(
                DateTime(dateRangePair!!.second!!)
                    .withHourOfDay(23)
                    .withMinuteOfHour(59)
                    .withSecondOfMinute(59)
            ) ?: ""
        }

        return data
    }

    /**
     * The map is never cleared here, so every key is overwritten on each call. The date keys are
     * added only while a range exists, which is always after construction.
     */
    fun applyFilters(): HashMap<String, String> {
        mFilters.apply {
            this["user_id"] = "${mUserId.text}"
            this["reference"] = "${mReference.text}"
            this["used_by_id"] = "${mUsedById.text}"
            this["created_by_id"] = "${mCreatedById.text}"
            // Null status or type becomes an empty string, the same value the NONE choice sends.
            this["status"] = "${status?.first ?: ""}"
            this["type"] = "${type?.first ?: ""}"
            this["orderBy"] = "${orderBy}"

            putAll(toDateArray())
        }
        return mFilters
    }

    /**
     * Resetting the properties to null also blanks their fields through the setters. The forced
     * default range then refills the date text that was just cleared.
     */
    fun clearFilters(): HashMap<String, String> {
        mFilters.apply {
            if (isAdmin) {
                mUserId.setText("all")
            } else {
                mUserId.setText("${user.id}")
            }
            mReference.setText("")
            mUsedById.setText("")
            mCreatedById.setText("")
            mStatus.setText("")
            mType.setText("")
            mDateRange.setText("")
            status = null
            type = null

            loadDefaultDateRange(true)

            // Clearing the map happens just before applyFilters rebuilds it. The result holds the
            // reset defaults, the user id and a date range, not an empty map.
            clear()
        }

        return applyFilters()
    }
}
