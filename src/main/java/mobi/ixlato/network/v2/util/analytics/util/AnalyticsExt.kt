/*
 * Chooses the analytics backend for a Context: GAnalytics when Google Play Services reports
 * SUCCESS, otherwise HMSAnalytics. It also holds the device-platform key and its android and
 * huawei values.
 */
package mobi.ixlato.network.v2.util.analytics.util

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import mobi.ixlato.network.v2.util.analytics.BaseAnalytics
import mobi.ixlato.network.v2.util.analytics.GAnalytics
import mobi.ixlato.network.v2.util.analytics.HMSAnalytics

const val ANALYTICS_DEVICE_PLATFORM = "device_platform"
const val PLATFORM_ANDROID = "android"
const val PLATFORM_HUAWEI = "huawei"

fun Context.getAnalytics(): BaseAnalytics {

    // Any other result, such as missing, disabled or outdated services, falls back to
    // HMSAnalytics.
    return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
        GAnalytics(this)
    } else {
        HMSAnalytics(this)
    }
}
