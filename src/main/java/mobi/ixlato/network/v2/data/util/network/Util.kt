/*
 * Builds the app's User-Agent string anew on each read, from the build flag, the device brand and
 * model, the Android release and a value based on the current time.
 */
package mobi.ixlato.network.v2.data.util.network

import android.os.Build
import mobi.ixlato.network.BuildConfig
import java.util.Calendar

object Util {
    val customUserAgent: String
        get() {
            val calendar: Calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12. With hours 0 to 23 the
            // product ranges from 0 to 276; for example, March at 14:00 gives BGRP/42.
            val month: Int = calendar.get(Calendar.MONTH) + 1
            val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
            // BGRP value is the current month times the hour of day
            val multiplied = (month * hour)
            val version: String = if (BuildConfig.IS_NETWORK) "Network/2.5.1" else "Divarese/2.5.1"
            val developmentInfo =
                Build.BRAND + " " + Build.MODEL
            return version + " Android/Android" + Build.VERSION.RELEASE + " CHZ/(" + developmentInfo + ")" + " BGRP/" + multiplied
        }
}
