/*
 * Receives Huawei push callbacks. Each new push token is handed to Dengage, while incoming
 * messages only reach the base handler.
 */
package mobi.ixlato.network.v1.utils

import com.dengage.sdk.Dengage
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class NetworkHuaweiMessagingService : HmsMessageService() {

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        Dengage.setToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
    }

}
