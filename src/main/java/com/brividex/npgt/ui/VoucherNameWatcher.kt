/*
 * Keeps the modify-voucher form's submit button in step with its name field, re-checking after
 * every edit; the before-change and on-change hooks do nothing.
 */
package com.brividex.npgt.ui

import android.text.Editable
import android.text.TextWatcher
import com.brividex.npgt.databinding.ModifyVoucherBinding

/**
 * Submit is enabled only while the voucher name is non-empty.
 */
internal class VoucherNameWatcher(private val binding: ModifyVoucherBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Null and empty text both disable the button; any single character, even a space, enables it.
     */
    override fun afterTextChanged(s: Editable?) {
        binding.submitBTN.isEnabled = !s.isNullOrEmpty()
    }
}
