/*
 * Reports searches to the Facebook SDK through an injected AppEventsLogger.
 */
package mobi.ixlato.network.v2.util.eventLogger

import android.os.Bundle

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject

class FacebookEventLoggerImpl @Inject constructor(
    private val logger: AppEventsLogger
) : FacebookEventLogger {
    /**
     * Passes the keyword unchanged as the standard search-string parameter of the standard
     * searched event, with no other parameters.
     */
    override fun logSearch(searchKeyword: String) {
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchKeyword)
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundle)
    }
}
