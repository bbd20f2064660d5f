/*
 * Lists plans in a RecyclerView, one HTML text card per plan plus a spinner row for the load-more
 * entry, and offers actions on each row. Binding builds the card from the plan's fields. Tapping
 * the text opens a menu that either starts PlanLogActivity with the plan as an extra or opens an
 * edit form. The delete icon asks for confirmation before handing the plan to
 * PlanDeleteConfirmHandler. The edit form sends a copy of the plan with the new values, sets the
 * activity busy, and gives PlanEditCallback the row position.
 */
package com.brividex.npgt.ui.ui_adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.AppStaticDialog
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.plan.Plan
import com.brividex.npgt.databinding.ModifyPlanBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.ui.PlanLogActivity
import com.brividex.npgt.ui.viewHolder.ProgressMoreHolder
import java.util.Locale

/**
 * The adapter shows mPlans directly, so the caller must notify after changing that list. An entry
 * with id -1 is a load-more progress row. Deleting goes through PlanDeleteConfirmHandler and
 * editing through PlanEditCallback.
 */
class PlanAdapter(
    var appStaticActivity: AppStaticActivity,
    var mPlans: ArrayList<Plan> = arrayListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns one of these values. onCreateViewHolder inflates item_bank for
     * VIEW_ITEM and progress_more for any other value.
     */
    companion object {
        private const val VIEW_PROG = 0
        private const val VIEW_ITEM = 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_ITEM) {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_bank, viewGroup, false)
            ViewHolder(v)
        } else {
            val v = LayoutInflater.from(viewGroup.context).inflate(R.layout.progress_more, viewGroup, false)
            ProgressMoreHolder(v)
        }
    }

    /**
     * Progress rows have nothing to bind, so only ViewHolder instances continue. Each bind sets
     * the listeners again, which replaces those left by the plan this recycled holder showed
     * before.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder !is ViewHolder) return
        val plan = mPlans[position]
        // A null planDesc or product falls back to empty text, so the label still shows. For
        // example, a plan without a product gets "Service:" with nothing after it.
        val sb = StringBuilder()
            .append("<strong>Plan Name:</strong> ${plan.planName} <br/>")
            .append("<strong>Description:</strong> ${plan.planDesc.orEmpty()} <br/>")
            .append("<strong>Service:</strong> ${plan.transaction.product?.buildTitle.orEmpty()} <br/>")
            .append("<strong>Recycle:</strong> ${plan.planCycle} <br/>")
            .append("<strong>Status:</strong> ${plan.status} <br/>")
            .append("<strong>Runs:</strong> ${plan.logCount} <br/>")
            .append("<strong>Created At:</strong> ${plan.createdAt.humanReadable()}")
        viewHolder.mContent.text = fromHtml(sb)

        viewHolder.mContent.setOnClickListener {
            // The position is read at tap time, not captured at bind, because rows may have moved
            // since. A holder that is no longer in the adapter gives NO_POSITION, and the tap is
            // ignored.
            val pos = viewHolder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            AppStaticDialog(appStaticActivity)
                .setTitle(fromHtml(plan.planName))
                .setItems(arrayOf("View Logs", "Edit Plan")) { d, which ->
                    d.dismiss()
                    // Item 0 is View Logs. Any other item, which here can only be Edit Plan, opens
                    // the form for this row's position.
                    if (which == 0) {
                        val intent = Intent(appStaticActivity, PlanLogActivity::class.java)
                        // The plan travels as an intent extra, so Plan must be a type that
                        // putExtra accepts, such as a Parcelable or Serializable.
                        intent.putExtra("plan", plan)
                        appStaticActivity.startActivity(intent)
                    } else editPlan(plan, pos)
                }
                .show()
        }

        // The confirm handler receives the adapter and the plan object itself, not a row position.
        viewHolder.mDelete.setOnClickListener {
            appStaticActivity.alertWarning()
                .setTitleText("Are you sure?")
                .setContentText("Won't be able to recover this plan!")
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setConfirmClickListener(PlanDeleteConfirmHandler(this, plan))
                .show()
        }
    }

    /**
     * Same form as creating a plan on the transaction screen, filled with the plan's values, plus
     * its status. The server's copy replaces the row at position.
     */
    private fun editPlan(plan: Plan, position: Int) {
        // Each call makes a new binding and dialog, so listeners from an earlier edit never carry
        // over.
        val binding = ModifyPlanBinding.inflate(appStaticActivity.layoutInflater)
        val dialog = AppStaticDialog(appStaticActivity)
            .setTitle("Edit Plan")
            .setView(binding.root)
            .create()
        binding.header.text = fromHtml(
            "Edit Plan for transaction Ref: ${plan.transaction.reference} <br/>Service: ${plan.transaction.product?.buildTitle.orEmpty()}"
        )
        binding.planName.setText(plan.planName)
        binding.planDesc.setText(plan.planDesc)
        // Stored values are lowercase, for example "weekly". The field shows "Weekly" to match the
        // choice lists, and submit lowercases it again.
        binding.planRecycle.setText(plan.planCycle.replaceFirstChar { it.titlecase(Locale.getDefault()) })
        binding.planStatus.setText(plan.status.replaceFirstChar { it.titlecase(Locale.getDefault()) })
        binding.txtInputPlanStatus.visibility = View.VISIBLE
        // Sets the initial state from the name just filled in, because doAfterTextChanged only
        // fires on later edits.
        binding.submitBTN.isEnabled = plan.planName.isNotEmpty()
        // Submit is enabled only while the name is non-empty.
        binding.planName.doAfterTextChanged { binding.submitBTN.isEnabled = !it.isNullOrEmpty() }
        // Cycle and status are picked from fixed lists rather than typed.
        binding.planRecycle.setOnClickListener {
            choose("Choose Recycle", arrayOf("Daily", "Weekly", "Monthly"), binding.planRecycle)
        }
        binding.planStatus.setOnClickListener {
            choose("Choose Status", arrayOf("Active", "Inactive"), binding.planStatus)
        }
        binding.submitBTN.setOnClickListener {
            // The form closes and the busy state starts before the request is queued.
            dialog.dismiss()
            appStaticActivity.appBusy()
            // copy keeps the id, the transaction and every other field of the bound plan. Only the
            // four form fields change, with cycle and status lowercased, so "Monthly" becomes
            // "monthly".
            val edited = plan.copy(
                planName = binding.planName.text.toString(),
                planDesc = binding.planDesc.text.toString(),
                planCycle = binding.planRecycle.text.toString().lowercase(Locale.getDefault()),
                status = binding.planStatus.text.toString().lowercase(Locale.getDefault())
            )
            // The request targets the original plan's id. The position goes to the callback so the
            // reply can be tied to this row.
            appStaticActivity.api().plan(plan.id, edited).enqueue(PlanEditCallback(this, position))
        }
        dialog.show()
    }

    /**
     * Shows items as a list and writes the chosen label into field. Cancel leaves the field as it
     * was.
     */
    private fun choose(title: String, items: Array<String>, field: TextView) {
        AppStaticDialog(appStaticActivity)
            .setTitle(title)
            .setItems(items) { d, which ->
                field.setText(items[which])
                d.dismiss()
            }
            .setNegativeButton("Cancel") { d, _ -> d.dismiss() }
            .show()
    }

    override fun getItemViewType(position: Int): Int {
        // An id of -1 marks the load-more placeholder.
        return if (mPlans[position].id != -1) VIEW_ITEM else VIEW_PROG
    }

    override fun getItemCount(): Int = mPlans.size

    /**
     * Holds the item_bank views. findViewById with !! throws at creation if the layout lacks
     * delete or content.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mDelete: ImageView = view.findViewById<ImageView>(R.id.delete)!!
        val mContent: TextView = view.findViewById<TextView>(R.id.content)!!
    }
}
