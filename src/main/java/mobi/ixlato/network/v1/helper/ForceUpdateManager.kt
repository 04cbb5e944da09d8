/*
 * Reads a forced-update flag from Firebase Remote Config and, when an update is required, passes
 * the remote title and message to the caller's callback. The check is asynchronous. The callback
 * runs later from the fetch completion listener, or never runs if the fetch fails, the flag is
 * false or the version threshold is not passed.
 */
package mobi.ixlato.network.v1.helper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import mobi.ixlato.network.R

/**
 * Remote-config check for a required app update.
 */
object ForceUpdateManager {

    @JvmStatic
    fun checkForceUpdate(onSuccess: (String, String) -> Unit) {

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetched values are cached for up to 3600 seconds, so a remote change can take up to an
        // hour to reach a device that fetched recently.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Values from this XML resource apply to any key that is not set remotely.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        val updateRequired: Boolean = remoteConfig.getBoolean("android_force_update")
                        if (updateRequired) {
                            val oldVersionCode: String = remoteConfig.getString("latest_android_version_code")
                            // The prompt shows only when the remote value is above 90114. For
                            // example, 90115 prompts and 90114 does not. A non-numeric value is
                            // caught below.
                            if (Integer.parseInt(oldVersionCode) > 90114) {
                                val updateTitle: String = remoteConfig.getString("android_force_update_message_title")
                                val updateMessage: String = remoteConfig.getString("android_force_update_message")

                                onSuccess.invoke(updateTitle, updateMessage)
                            }
                        }
                    } catch (ignored: NumberFormatException) {
                        // Malformed version code in remote config: no update prompt
                    }
                }
            }
    }
}
