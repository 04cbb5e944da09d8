/*
 * Declares the analytics operations implemented by GAnalytics and HMSAnalytics; instanceId
 * delivers its id through a callback.
 */
package mobi.ixlato.network.v2.util.analytics

import android.os.Bundle

abstract class BaseAnalytics {
    abstract fun logEvent(eventName:String,params:Bundle?)
    abstract fun setUserProperty(name:String,value:String?)
    abstract fun setUserId(id:String?)
    abstract fun clearData()
    abstract fun instanceId(listener:(id:String)->Unit)
}
