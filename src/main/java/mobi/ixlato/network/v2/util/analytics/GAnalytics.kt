/*
 * Sends analytics to Firebase Analytics: each method forwards to the FirebaseAnalytics instance
 * obtained from the given context.
 */
package mobi.ixlato.network.v2.util.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class GAnalytics(ctx: Context) : BaseAnalytics() {
    val analytics = FirebaseAnalytics.getInstance(ctx)

    override fun logEvent(eventName: String, params: Bundle?) {
        val defaultParams = Bundle()
        defaultParams.putString("device_platform","android")

        // Reset before every event so each logged event carries device_platform=android alongside
        // its own params.
        analytics.setDefaultEventParameters(defaultParams)
        analytics.logEvent(eventName,params)
    }

    override fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name,value)
    }

    override fun setUserId(id: String?) {
        analytics.setUserId(id)
    }

    override fun clearData() {
        analytics.resetAnalyticsData()
    }

    override fun instanceId(listener: (String) -> Unit) {
        // The id arrives asynchronously; on failure or a null result the listener is never called.
        analytics.appInstanceId.addOnCompleteListener {
            if (it.isSuccessful) {
                it.result?.let(listener)
            }
        }
    }
}
