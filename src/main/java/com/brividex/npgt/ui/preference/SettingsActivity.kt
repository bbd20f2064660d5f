/*
 * Shows the app's settings screen and keeps a second store, ShareDataUtils, in step with the
 * preferences it edits. The activity sets up the layout and back button, then adds
 * SettingsFragment only when authRequired() allows it. The fragment builds the preference tree
 * from XML and fills the lock choices according to whether AuthenticatorHandler reports
 * fingerprint as enabled. It also wires listeners for feedback, contact, privacy and logout. Each
 * change made while the fragment is resumed is copied into ShareDataUtils as a string, and moving
 * the lock setting away from fingerprint goes through an AuthenticatorRequest whose callbacks
 * decide the stored value.
 */
package com.brividex.npgt.ui.preference

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.R
import com.brividex.npgt.auth.AuthenticatorHandler
import com.brividex.npgt.auth.AuthenticatorRequest
import com.brividex.npgt.auth.SetFingerprintActivity
import com.brividex.npgt.auth.openBrowserHelper
import com.brividex.npgt.auth.showLogoutDialog
import com.brividex.npgt.databinding.SettingsActivityBinding
import com.brividex.npgt.lib.ShareDataUtils

/**
 * Hosts SettingsFragment in the R.id.settings container of its inflated layout.
 */
class SettingsActivity : AppStaticActivity() {
    private lateinit var binding: SettingsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lateinit, so it must be inflated before setContentView and before the
        // back listener reads binding.appStaticBar.
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        selectMenu(ID_ACCOUNT)
        binding.appStaticBar.onClickBackListener {
            onBackPressed()
        }
        // The fragment is added only when authRequired() returns true; otherwise the container
        // stays empty and no preference is shown.
        if (authRequired()) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        } else {
            return
        }
    }

    /**
     * Preference screen that mirrors its own changes into ShareDataUtils and ties the lock choice
     * to an authentication step.
     */
    class SettingsFragment : PreferenceFragmentCompat(),
        SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * Lazy, so requireContext() is called only after the fragment is attached; the first use
         * is in onCreatePreferences.
         */
        val mShareDataUtils by lazy { ShareDataUtils(requireContext()) }

        override fun onResume() {
            super.onResume()
            // The listener is registered only between onResume and onPause, so changes written
            // while the fragment is paused are not mirrored into ShareDataUtils.
            preferenceManager?.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onPause() {
            super.onPause()
            preferenceManager?.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        }

        override fun onSharedPreferenceChanged(
            sharedPreferences: SharedPreferences?,
            key: String?,
        ) {
            // A null key, which the platform can pass when all preferences are cleared, is
            // ignored, so a clear is not copied.
            if (key == null) return
            if (sharedPreferences == null) return
            // Copies the changed value as a string (the switch's Boolean as "true"/"false"); a key
            // that was removed is copied as null.
            mShareDataUtils.setOptionString(key, sharedPreferences.all[key]?.toString())
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // This must run first: each findPreference below returns null for a key missing from
            // root_preferences, so every later use goes through ?. or a null check.
            setPreferencesFromResource(R.xml.root_preferences, rootKey)
            val feedback: ListPreference? = findPreference("feedback")
            val security: ListPreference? = findPreference("security")
            val authSecurity: Preference? = findPreference("auth_security")
            val mustValidate: SwitchPreferenceCompat? = findPreference("must_validate")
            val privacy: Preference? = findPreference("privacy")
            val contact: Preference? = findPreference("contact")
            val version: Preference? = findPreference("version")
            val logout: Preference? = findPreference("logout")

            val authenticatorHandler = AuthenticatorHandler()
            authenticatorHandler.with(requireContext())
            // Fingerprint support selects between two entry arrays for the lock list; in both
            // branches the current value is copied to auth_security and shown as its summary.
            if (authenticatorHandler.isFingerprintEnabled()) {
                security?.entries = requireActivity().resources.getStringArray(R.array.lock_m_entries)
                security?.entryValues = requireActivity().resources.getStringArray(R.array.lock_m_values)
                mShareDataUtils.setOptionString("auth_security", security?.value.toString())
                authSecurity?.summary = (security?.value ?: null).toString()
            } else {
                security?.entries = requireActivity().resources.getStringArray(R.array.lock_entries)
                security?.entryValues = requireActivity().resources.getStringArray(R.array.lock_values)
                mShareDataUtils.setOptionString("auth_security", security?.value.toString())
                authSecurity?.summary = (security?.value ?: null).toString()
            }

            // Only logs the new value; returning true lets the switch save it, and the save then
            // reaches ShareDataUtils through onSharedPreferenceChanged.
            mustValidate?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    Log.d("mustValidate", newValue.toString())
                    true
                }
            // Opens a chooser for a mailto intent prefilled with subject, body and recipient;
            // returning true marks the click as handled.
            contact?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                val mail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@app-support.example", null))
                mail.putExtra(Intent.EXTRA_SUBJECT, "Hello Admin via app")
                mail.putExtra(Intent.EXTRA_TEXT, "Hello Admin, \n\n Thanks & Regards \n via app")
                mail.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app-support.example"))
                startActivity(Intent.createChooser(mail, "Send Email..."))
                true
            }
            // A "yes" choice opens the app's store listing and any other value opens a feedback
            // email; returning true saves the choice in both cases.
            feedback?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    if (newValue as String == "yes") {
                        val uri = Uri.parse("market://details?id=" + requireContext().packageName)
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        // NO_HISTORY keeps the store activity out of the back stack and
                        // MULTIPLE_TASK lets it open as a separate task; NEW_DOCUMENT exists only
                        // from Lollipop, so older versions use CLEAR_WHEN_TASK_RESET instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        } else {
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                        }
                        // When no app handles the market scheme, startActivity throws
                        // ActivityNotFoundException and the same listing is opened as a web page;
                        // a failure of that second start is not caught.
                        try {
                            startActivity(goToMarket)
                        } catch (e: ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + requireContext().packageName)))
                        }

                    } else {
                        val mail = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@app-support.example", null))
                        mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback via app")
                        mail.putExtra(Intent.EXTRA_TEXT, "Hello Admin, \n\n Thanks & Regards \n via app")
                        mail.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app-support.example"))
                        startActivity(Intent.createChooser(mail, "Send Feedback..."))
                    }
                    true
                }

            // Runs each time the screen is built: a stored "none" disables the auth_security entry
            // and zeroes both lock flags in ShareDataUtils. Example: security "none",
            // fingerprint_lock true and pin_lock nonzero end as false and 0.
            if (security != null) {
                if (security.value == "none") {
                    authSecurity?.isEnabled = false
                    mShareDataUtils.setOptionString("auth_security", "none")
                    mShareDataUtils.setOptionBoolean("fingerprint_lock", false)
                    mShareDataUtils.setOptionInt("pin_lock", 0)
                    authSecurity?.summary = "none"
                }
                // Both summaries show the raw stored value rather than the entry label, so they
                // read, for example, "pin" or "none".
                security.summary = security.value
                authSecurity?.summary = security.value
                // The Boolean this listener returns decides whether ListPreference saves newValue
                // itself.
                security.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    if (newValue as String == "fingerprint") {
                        // Picking fingerprint hands off to SetFingerprintActivity and closes the
                        // settings activity; the listener still returns true, so "fingerprint" is
                        // saved at once.
                        startActivity(Intent(requireContext(), SetFingerprintActivity::class.java))
                        requireActivity().finish()
                    } else {
                        // Any other choice first requires authentication. On success the lock is
                        // turned off whatever non-fingerprint value was picked, so choosing "pin"
                        // also ends as "none". Assigning security.value saves it, and the save
                        // reaches ShareDataUtils through onSharedPreferenceChanged while the
                        // listener is registered.
                        AuthenticatorRequest()
                            .with(requireContext())
                            .onSuccess { _, _ ->
                                authSecurity?.isEnabled = false
                                mShareDataUtils.setOptionString("auth_security", "none")
                                mShareDataUtils.setOptionBoolean("fingerprint_lock", false)
                                mShareDataUtils.setOptionInt("pin_lock", 0)
                                security.value = "none"
                                security.summary = "none"
                                authSecurity?.summary = "none"
                            }
                            .onError { _, _ ->
                                // Fall back to whichever lock is still configured
                                if (mShareDataUtils.getOptionBoolean("fingerprint_lock")) {
                                    // A set fingerprint_lock is checked before pin_lock, so with
                                    // both set the setting returns to "fingerprint"; "security" is
                                    // written to ShareDataUtils directly as well as through
                                    // security.value.
                                    authSecurity?.isEnabled = true
                                    mShareDataUtils.setOptionString("security", "fingerprint")
                                    mShareDataUtils.setOptionString("auth_security", "fingerprint")
                                    security.value = "fingerprint"
                                    security.summary = "fingerprint"
                                    authSecurity?.summary = "fingerprint"
                                } else if (mShareDataUtils.getOptionInt("pin_lock", 0) != 0) {
                                    authSecurity?.isEnabled = true
                                    mShareDataUtils.setOptionString("security", "pin")
                                    mShareDataUtils.setOptionString("auth_security", "pin")
                                    security.value = "pin"
                                    security.summary = "pin"
                                    authSecurity?.summary = "pin"
                                } else {
                                    authSecurity?.isEnabled = false
                                    mShareDataUtils.setOptionString("security", "none")
                                    mShareDataUtils.setOptionString("auth_security", "none")
                                    mShareDataUtils.setOptionBoolean("fingerprint_lock", false)
                                    mShareDataUtils.setOptionInt("pin_lock", 0)
                                    security.value = "none"
                                    security.summary = "none"
                                    authSecurity?.summary = "none"
                                }
                            }
                            .init()
                            .start()
                    }
                    // Only fingerprint is saved at once; for any other choice the callbacks set the
                    // value that the authentication result leaves.
                    newValue == "fingerprint"
                }
            }

            // The version summary is a fixed string, not read from the installed package.
            version?.summary = "8.5.0"

            privacy?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // The privacy page is opened through openBrowserHelper rather than a direct view
                // intent.
                openBrowserHelper(requireContext(), Uri.parse("https://app-support.example/privacy-policy"))
                true
            }

            logout?.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                // Logout is delegated to showLogoutDialog with the hosting activity; returning
                // true marks the click as handled.
                showLogoutDialog(requireActivity())
                true
            }
        }
    }

}
