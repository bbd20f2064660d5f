/*
 * Screen that sends a request to move funds from the user's commission balance, shown through the
 * view model, into the wallet. onCreate binds the layout to CommissionWViewModel. mounted then
 * wires the amount pads, the send button and the amount focus listener, and watch observes pin and
 * amount to keep purchaseData and canSubmit in step. Amount edits are logged to LogTimelineObject,
 * and that timeline is attached to purchaseData when the form goes to moveCommission.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityCommissionToWalletBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.lib.LogTimelineObject
import com.brividex.npgt.ui.viewModel.CommissionWViewModel
import com.brividex.npgt.walletFormat

class CommissionToWalletActivity : AppStaticActivity() {
    private lateinit var mBinding: ActivityCommissionToWalletBinding
    val mViewModel: CommissionWViewModel by viewModels()

    /**
     * These flags are shared by the focus listener and the amount observer: isInputAmount is true
     * while an edit is under way, and isChangeAmount turns true after the first focus loss, so
     * later logs say Changing/Changed instead of Entering/Entered.
     */
    var isVerifying = false
    var isInputAmount = false
    var isChangeAmount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCommissionToWalletBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        selectMenu(ID_HOME)
        // Returns early when authRequired is false, so the binding, listeners and timeline
        // counting are never set up.
        if (!authRequired()) return
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel
        mBinding.appStaticBar.onClickBackListener {
            onBackPressed()
        }
        onUserListener(mUser)
        LogTimelineObject.startCount()
        mounted()
        watch()
    }

    private fun mounted() {
        mBinding.pad100.setOnClickListener { onClickPad(100.0) }
        mBinding.pad200.setOnClickListener { onClickPad(200.0) }
        mBinding.pad500.setOnClickListener { onClickPad(500.0) }
        mBinding.pad1000.setOnClickListener { onClickPad(1000.0) }

        mBinding.btnSend.setOnClickListener { onSubmitForm() }

        mBinding.amount.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                isInputAmount = false
                if (isChangeAmount) LogTimelineObject.timelineSecondary("Changed amount to ${mViewModel.amount.value?.walletFormat()}")
                else {
                    isChangeAmount = true
                    LogTimelineObject.timelineSecondary("Entered amount to ${mViewModel.amount.value?.walletFormat()}")
                }
            }
        }
    }

    private fun watch(){
        mViewModel.pin.observe(this) {
            mViewModel.purchaseData.pin = it
            // Here submit needs both a non-null pin and a positive amount; a null amount counts as
            // 0.0.
            mViewModel.canSubmit.value = it != null && (mViewModel.amount.value ?: 0.0) > 0
        }

        mViewModel.amount.observe(this) {
            if (it != null){
                if (!isInputAmount){
                    isInputAmount = true
                    if (isChangeAmount) LogTimelineObject.timelineSecondary("Changing amount...")
                    else LogTimelineObject.timelineSecondary("Entering amount...")
                }
                mViewModel.purchaseData.amount = it
                // Here canSubmit follows only the amount; for example, the 0.0 set after a
                // successful send makes it false.
                mViewModel.canSubmit.value = it > 0
            }
            else mViewModel.canSubmit.value = false
        }
    }

    override fun onUserListener(user: User) {
        super.onUserListener(user)
        mViewModel.walletBalance.value = user.commissionBalance.walletFormat()
        mViewModel.avatarUrl.value = user.avatar
    }

    fun onClickPad(padAmount: Double) {
        // Pads add to the current amount: tapping 100 then 500 gives 600.0, while the first tap on
        // a null amount just sets the pad value.
        if (mViewModel.amount.value != null) mViewModel.amount.value = mViewModel.amount.value!! + padAmount
        else mViewModel.amount.value = padAmount
    }

    fun onSubmitForm() {
        processCTW()
    }

    private fun processCTW() {
        LogTimelineObject.timelineSecondary("Attempt to submit form...")
        appBusy()
        LogTimelineObject.timelineSecondary("Submitted form... processing form...")

        // The timeline must be read into purchaseData before timelineClear runs, so that the next
        // attempt starts a fresh log.
        mViewModel.purchaseData.timeline = LogTimelineObject.timeline()
        LogTimelineObject.timelineClear()
        api().moveCommission(mViewModel.purchaseData)
            .enqueue {
                onResponse {
                    appFree()
                    if (it.isSuccessful) {
                        // A successful response with no body returns after appFree without
                        // resetting the amount or showing any alert.
                        val apiResponse = it.body() ?: return@onResponse

                        // Setting 0.0 fires the amount observer, which turns submit off.
                        mViewModel.amount.value = 0.0

                        alertSuccess().setContentText(apiResponse.message.fromHtml())
                            .show()
                    } else showErrorDialog(it.toApiError())
                }
                // On a network failure the busy state is released and the entered amount is kept
                // for a retry.
                onFailure {
                    appFree()
                    showInternetError()
                }
            }
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        finish()
    }
}
