// Stand-in for the Dengage SDK (not served by any registry here): called members only.
package com.dengage.sdk

import android.app.Activity
import android.util.Log
import com.dengage.sdk.util.ContextHolder

/** Keeps the push token, contact key and current screen in memory; there is no Dengage server here. */
object Dengage {
    private var token: String? = null
    private var contactKey: String? = null
    /** The screen last named through [setNavigation]. */
    var screenName: String? = null
        private set

    fun setToken(token: String?) {
        this.token = token
    }

    fun getToken(): String? = token

    fun setContactKey(contactKey: String?) {
        this.contactKey = contactKey
    }

    /** In-app messages come from the Dengage server, which is not reachable: none are shown. */
    fun getInAppMessages() {
        Log.d("Dengage", "getInAppMessages: contact=$contactKey")
    }

    fun setNavigation(activity: Activity, screenName: String?, requestCode: Int?) {
        ContextHolder.context = activity.applicationContext
        this.screenName = screenName
    }
}
