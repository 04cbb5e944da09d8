/*
 * Holds five compile-time string keys, inlined at each use site, for force-update settings and
 * launch mode.
 */
package mobi.ixlato.network.v1.model

object RemoteConfigConstants {
    const val FORCE_UPDATE = "android_force_update"
    const val VERSION_CODE = "latest_android_version_code"
    const val MESSAGE = "android_force_update_message"
    const val MESSAGE_TITLE = "android_force_update_message_title"
    const val LAUNCH_MODE = "android_launch_mode"
}
