/*
 * Declares optional callbacks with empty default bodies for user updates, navigation setup,
 * bottom-menu clicks and tagged shared data, so implementers override only what they use.
 */
package com.brividex.npgt

import com.brividex.npgt.api.model.user.User
import com.brividex.npgt.lib.ShareDataUtils
import com.brividex.npgt.ui.view.bottomnavigation.MeowBottomNavigation

interface AppStaticContract {

    fun onUserListener(user: User) {}

    fun setupNavigation(appStaticBar: AppStaticLayout) {}
    fun onClickMenuListener(appStaticBar: AppStaticLayout, item: MeowBottomNavigation.Model) {}

    fun onSharedDataListener(tag: String, data: ShareDataUtils) {}

}
