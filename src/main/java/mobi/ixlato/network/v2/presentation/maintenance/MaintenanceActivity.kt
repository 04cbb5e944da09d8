/*
 * Shows the maintenance screen and turns each contact tap into a confirmation dialog that, on yes,
 * opens a social link, an email chooser or a phone call. The screen passes a type string to
 * socialMediaDialog, which builds a URL and message from string resources and wires up the
 * dialog's buttons. Phone calls reuse one ACTION_CALL intent, which is created at construction and
 * given its tel data by setPhoneCallIntent. On API 23 and above without CALL_PHONE, the call
 * starts later from onRequestPermissionsResult, so that intent must keep its data between the two
 * steps.
 */
package mobi.ixlato.network.v2.presentation.maintenance

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

class MaintenanceActivity : ComponentActivity() {
    /**
     * Reused for every call attempt; it is assigned in the init block and completed by
     * setPhoneCallIntent before any startActivity.
     */
    var callIntent: Intent
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            NetworkAndroidTheme {
                MaintenanceScreen() { type ->
                    socialMediaDialog(type)
                }
            }
        }
    }

    fun socialMediaDialog(type: String) {
        // Stays empty for "email", "phone" or any unlisted type. Only the else branch of the
        // positive action reads it, and for the four social types it is a base URL resource
        // followed by a path resource.
        var url: String = ""
        when (type) {
            "facebook" -> {
                url =
                    getString(R.string.second_facebook_url) + getString(R.string.text_network)
            }

            "instagram" -> {
                url =
                    getString(R.string.base_instagram_url) + getString(R.string.network_online_url)
            }

            "twitter" -> {
                url =
                    getString(R.string.base_twitter_url) + getString(R.string.network_tr_online_url)
            }

            "youtube" -> {
                url =
                    getString(R.string.base_youtube_url) + getString(R.string.user_network_tr_online_url)
            }
        }
        // Stays null for any type not listed below and is passed to the dialog as it is.
        var dialogMessage: String? = null
        when (type) {
            "facebook" -> {
                dialogMessage = getString(R.string.facebook_will_open)
            }

            "instagram" -> {
                dialogMessage = getString(R.string.instagram_will_open)
            }

            "twitter" -> {
                dialogMessage = getString(R.string.twitter_will_open)
            }

            "youtube" -> {
                dialogMessage = getString(R.string.youtube_will_open)
            }

            "email" -> {

                dialogMessage = getString(R.string.text_send_mail)
            }

            "phone" -> {
                dialogMessage = getString(R.string.call_customer_service)
            }

        }
        val dialog = GenericDialog(
            this,
            GenericDialogConfiguration(
                message = dialogMessage,
                isCloseable = true,
                title = getString(R.string.alert_title),
                positiveBtnText = getString(R.string.text_yes_dialog),
                negativeBtnText = getString(R.string.text_no_dialog),
            )
        )
        // The listener captures type and url, so the action chosen here stays fixed for this
        // dialog.
        dialog.listener = object : GenericDialog.OnBtnActionListener {
            override fun onPositiveClick() {
                when (type) {
                    "email" -> {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "plain/text"
                        intent.putExtra(
                            Intent.EXTRA_EMAIL,
                            arrayOf(getString(R.string.contact_text_email))
                        )
                        startActivity(
                            Intent.createChooser(
                                intent,
                                getString(R.string.text_send_mail),
                            )
                        )
                    }

                    "phone" -> {
                        // The data must be set before either branch starts the intent, including
                        // the deferred start in onRequestPermissionsResult.
                        setPhoneCallIntent()
                        // Runtime permission checks exist only from API 23; below that, declared
                        // permissions are granted at install, so the call starts at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(
                                    this@MaintenanceActivity,
                                    android.Manifest.permission.CALL_PHONE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // The answer arrives in onRequestPermissionsResult under this
                                // request code, and the dialog is dismissed without waiting for
                                // it.
                                requestPermissions(
                                    arrayOf(android.Manifest.permission.CALL_PHONE),
                                    MaintenanceActivity.CALL_PHONE_PERMISSION
                                )
                            } else {
                                startActivity(callIntent)
                            }
                        } else {
                            startActivity(callIntent)
                        }
                    }

                    else -> {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url),
                            )
                        )
                    }
                }
                // Runs after every branch, including the one that only asked for permission.
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }

            override fun onContractClicked() {}

        }
        dialog.show()
    }

    fun setPhoneCallIntent() {
        callIntent.data = Uri.parse(getString(R.string.contact_tel))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull handles an empty grant array, which happens when the request is interrupted.
        // A denial or another request code does nothing.
        if (requestCode == CALL_PHONE_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent)
        }
    }

    companion object {
        private const val CALL_PHONE_PERMISSION = 666
    }

    init {
        // Runs at construction, before onCreate, so callIntent is already set when any dialog is
        // built.
        callIntent = Intent(Intent.ACTION_CALL)
    }
}
