/*
 * Shows a user's profile, taking that user either as a parcelable extra or as an id extra.
 * onCreate picks the source: an id matching the signed-in mUser reuses mUser, any other id goes
 * through fetchData, and otherwise the parcelable is used. Each path ends by setting mCurrentUser,
 * whose observer passes non-null users to loadLayout to fill the views. fetchData wraps its
 * network call in appBusy and appFree.
 */
package com.brividex.npgt.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.RequestOptions
import com.brividex.npgt.AppStaticActivity
import com.brividex.npgt.GlideApp
import com.brividex.npgt.R
import com.brividex.npgt.api.enqueue
import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.auth.toApiError
import com.brividex.npgt.databinding.ActivityProfileBinding
import com.brividex.npgt.fromHtml
import com.brividex.npgt.humanReadable
import com.brividex.npgt.humanReadableDate
import com.brividex.npgt.toColorInt
import com.brividex.npgt.toHtml
import com.brividex.npgt.toValue
import com.brividex.npgt.walletFormat

class ProfileActivity : AppStaticActivity() {
    private lateinit var binding: ActivityProfileBinding
    /**
     * The id that fetchData requests; it stays 0 when the user arrives only as a parcelable.
     */
    private var mCurrentUserId = 0
    val mCurrentUser by lazy { MutableLiveData<User?>(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        selectMenu(ID_ACCOUNT)

        // When authRequired returns false, setup stops here, so no back listener or observer is
        // attached.
        if (!authRequired()) return

        binding.appStaticBar.onClickBackListener { onBackPressed() }
        val currentUser = intent.getParcelableExtra<User>("current_user")
        val currentUserId = intent.getIntExtra("current_user_id", 0)

        // With neither extra present, nothing is observed, so loadLayout never runs and the
        // profile stays unfilled.
        if (currentUser == null && currentUserId == 0) return

        // An id takes precedence over the parcelable when both are given; for example, id 7 with a
        // parcelable for user 9 shows user 7.
        if (currentUserId > 0) {
            mCurrentUserId = currentUserId
            if (currentUserId == mUser.id) mCurrentUser.value = mUser
            else fetchData()
        } else mCurrentUser.value = currentUser
        // LiveData delivers its current value to a newly active observer, so a user set above
        // still reaches loadLayout even though the observer is registered afterwards.
        mCurrentUser.observe(this) {
            if (it != null) loadLayout(it)
        }

    }

    fun loadLayout(user: User) {
        binding.scrollView.visibility = View.VISIBLE

        // The auth section shows only on the signed-in user's own profile or when mUser has the
        // "super-admin" role key.
        if (user.id != mUser.id && !mUser.myRoles.containsKey("super-admin")) binding.auth.visibility = View.GONE
        else binding.auth.visibility = View.VISIBLE

        val avatar = user.avatar
        if (avatar != null) {
            // An OutOfMemoryError while starting the image load is swallowed, and the avatar then
            // gets no click listener.
            try {
                GlideApp.with(this)
                    .load(avatar)
                    .placeholder(R.drawable.ic_male_avatar)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.avatar)

                binding.avatar.setOnClickListener {
                    val bundle = Bundle().apply { putString("image_url", user.avatar) }
                    gotoActivity(PictureActivity::class.java, bundle)
                }
            } catch (_: OutOfMemoryError) {
            }
        }

        if (user.isOnline) {
            binding.seen.text = fromHtml("Online")
            binding.avatar.setBorderColorEnd(R.color.green.toColorInt(this))
        } else {
            // If lastActivity is null, the text reads "Last seen: null".
            binding.seen.text = fromHtml("Last seen: ${user.lastActivity?.humanReadable()}")
            binding.avatar.setBorderColorEnd(R.color.red.toColorInt(this))
        }

        binding.appStaticBar.title = user.username
        binding.displayName.text = user.name
        binding.name.text = user.name
        binding.handle.text = "(@${user.username} ID: ${user.id})"
        binding.userId.text = user.id.toString()
        binding.username.text = user.username
        binding.gender.text = user.gender
        binding.email.text = user.email
        binding.phone.text = user.phone
        binding.dateOfBirth.text = user.dateOfBirth?.humanReadableDate()
        binding.walletBalance.text = user.walletBalance.walletFormat()
        binding.commissionBalance.text = user.commissionBalance.walletFormat()
        binding.businessName.text = user.businessName
        // The address parts are joined first, and toValue is applied to the whole string.
        binding.address.text =
            "${user.address}, ${user.city}, ${user.stateName} ${user.countryName}".toValue()
        binding.nokName.text = user.nokName
        binding.nokPhone.text = user.nokPhone
        binding.nokAddress.text =
            "${user.nokAddress}, ${user.nokCity}, ${user.nokStateName} ${user.nokCountryName}".toValue()
        // Only the map's values are shown, joined with ", "; for example, {"super-admin" to "Super
        // Admin"} gives "Super Admin".
        binding.role.text = user.myRoles.toList().joinToString { it.second }
        binding.bio.text = user.bio
        binding.regAt.text = user.createdAt.humanReadable().toHtml()

        binding.username.setIsCopyable(true)
        binding.userId.setIsCopyable(true)
        binding.email.setIsCopyable(true)
        binding.phone.setIsCopyable(true)
    }

    fun fetchData() {
        appBusy()
        api().user(mCurrentUserId).enqueue {
            // Both callbacks call appFree, so the busy state ends on success, on an HTTP error and
            // on a connection failure.
            onResponse {
                appFree()
                // A successful body without userData sets null, which the observer ignores.
                if (it.isSuccessful) mCurrentUser.value = it.body()?.userData?.user
                else showErrorDialog(it.toApiError())
            }
            onFailure {
                appFree()
                showInternetError()
            }
        }
    }
}
