/*
 * Implements the analytics contract with empty bodies, so every call returns without effect and
 * instanceId never invokes its listener.
 */
package mobi.ixlato.network.v2.util.analytics

import android.content.Context
import android.os.Bundle

class HMSAnalytics(ctx: Context) : BaseAnalytics() {
    override fun logEvent(eventName: String, params: Bundle?) {
    }

    override fun setUserProperty(name: String, value: String?) {
    }

    override fun setUserId(id: String?) {
    }

    override fun clearData() {
    }

    override fun instanceId(listener: (id: String) -> Unit) {
    }
}
