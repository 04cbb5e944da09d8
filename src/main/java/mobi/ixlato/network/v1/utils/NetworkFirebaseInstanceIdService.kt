/*
 * Firebase messaging service that passes push tokens on to other services. When created, it
 * fetches the current token and hands it to Adjust, but only if the task succeeded with a non-null
 * result. Each new token goes to both Dengage and Adjust.
 */
package mobi.ixlato.network.v1.utils

import android.util.Log

import com.adjust.sdk.Adjust
import com.dengage.sdk.Dengage
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class NetworkFirebaseInstanceIdService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()

        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            Log.i("tokenfirebase", "Firebase token task completed")
            if (!task.isSuccessful || task.result == null) {
                return@addOnCompleteListener
            }
            Log.i("token", "Push token received")
            Adjust.setPushToken(task.result, applicationContext)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Dengage.setToken(token)
        Adjust.setPushToken(token, applicationContext)
    }

    /**
     * Incoming messages get only the base class handling.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

    }
}
