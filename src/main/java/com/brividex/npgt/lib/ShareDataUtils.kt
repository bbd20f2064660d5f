/*
 * Keeps app settings and the session in one preferences store named "_merrybills", with typed
 * getters and setters on top. The store is encrypted on API 23 and later with an AES-256-GCM
 * master key, and is a plain private store on older versions. Helpers turn the user, a network map
 * and an OAuth token into JSON strings with Config.json() and read them back. The instance
 * registers itself as a change listener when it is built and passes each changed key to onChange.
 */
package com.brividex.npgt.lib

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.brividex.npgt.Config
import com.brividex.npgt.api.model.OAuth
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.api.model.user.UserAPI
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.joda.time.DateTime

class ShareDataUtils(
    val context: Context,
    val onChange: ((key: String) -> Unit)? = null
) : OnSharedPreferenceChangeListener {
    //Shared Prefs
    private val prefs: SharedPreferences = providesSharedPreference()
    /**
     * One editor is shared by every setter, and each setter calls apply() right away, so no edits
     * build up between calls.
     */
    private val editor: SharedPreferences.Editor = prefs.edit()

    init {
        // SharedPreferences holds its listeners only weakly, so onChange stops firing once this
        // instance is garbage-collected.
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    private fun providesSharedPreference(): SharedPreferences =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EncryptedSharedPreferences.create(
                context,
                "_merrybills",
                getMasterKey(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } else {
            context.getSharedPreferences("_merrybills", Context.MODE_PRIVATE)
        }

    private fun getMasterKey(): MasterKey {
        return MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }

    fun all(): MutableMap<String, *> {
        return prefs.all
    }

    fun has(key: String): Boolean {
        return prefs.contains(key)
    }

    fun removeKey(key: String) = editor.remove(key).apply()

    fun getOptionString(key: String, default: String? = null): String? =
        prefs.getString(key, default)

    fun getOptionInt(key: String, default: Int = -1): Int = prefs.getInt(key, default)

    fun getOptionBoolean(key: String, default: Boolean = false): Boolean =
        prefs.getBoolean(key, default)

    fun getOptionFloat(key: String, default: Float = 0.0f): Float = prefs.getFloat(key, default)

    fun getOptionLong(key: String, default: Long = 0L): Long = prefs.getLong(key, default)

    fun setOptionString(key: String, value: String?) = editor.putString(key, value).apply()

    fun setOptionInt(key: String, value: Int) = editor.putInt(key, value).apply()

    fun setOptionBoolean(key: String, value: Boolean) =
        editor.putBoolean(key, value).apply()

    fun setOptionFloat(key: String, value: Float) = editor.putFloat(key, value).apply()

    fun setOptionLong(key: String, value: Long) = editor.putLong(key, value).apply()

    // Read once when the instance is created
    val appIsActive = getOptionBoolean("appIsActive")
    /**
     * Decodes the stored user on every call, so it returns false only when KEY_USER is absent.
     */
    fun isLoggedIn() = getUser() != null
    /**
     * Read once at construction, so a later saveLoginJson does not update it; it is -1 when no id
     * has been stored.
     */
    val userID = getOptionInt(KEY_USER_ID)

    /**
     * Returns false and writes nothing if the response or its user is null. Otherwise it writes
     * the id and the JSON through two separate apply calls, so listeners see two changes.
     */
    fun saveLoginJson(apiResponse: UserAPI?): Boolean {
        if (null == apiResponse) return false
        val user = apiResponse.userData.user
        if (null == user) return false

        val jsonUserData = Config.json().encodeToString(User.serializer(), user)

        setOptionInt(KEY_USER_ID, user.id)
        setOptionString(KEY_USER, jsonUserData)
        return true
    }

    fun getUser(): User? {
        // This first read only checks that the key is present; the value is read again to decode
        // it.
        getOptionString(KEY_USER) ?: return null
        return Config.json().decodeFromString(User.serializer(), getOptionString(KEY_USER)!!)
    }

    fun getNetworks(): HashMap<String, List<String>> {
        // Returns an empty map when nothing has been saved.
        getOptionString("networks") ?: return hashMapOf()
        return Config.json().decodeFromString(getOptionString("networks")!!)
    }

    fun saveNetworks(networks: HashMap<String, List<String>>) {
        setOptionString("networks", Config.json().encodeToString(networks))
    }

    fun saveTokenJson(oAuth: OAuth?): Boolean {
        if (null == oAuth) return false
        oAuth.accessToken
        // Changes the passed object before it is stored: expiresAt is set to now plus expiresIn
        // seconds, so 3600 gives a time one hour ahead.
        oAuth.expiresAt = DateTime.now().plusSeconds(oAuth.expiresIn)

        setOptionString(KEY_TOKEN, Config.json().encodeToString(OAuth.serializer(), oAuth))
        return true
    }

    fun getToken(): OAuth? {
        getOptionString(KEY_TOKEN) ?: return null
        return Config.json().decodeFromString(OAuth.serializer(), getOptionString(KEY_TOKEN)!!)
    }

    companion object {
        const val KEY_USER = "userData"
        const val KEY_USER_ID = "userID"
        const val KEY_TOKEN = "api_token"
    }

    /**
     * Changes reported with a null key are not passed to onChange.
     */
    override fun onSharedPreferenceChanged(sharedPref: SharedPreferences?, key: String?) {
        if (key != null) {
            onChange?.invoke(key)
        }
    }
}
