/*
 * Hosts the contact screen in Compose, passing checkbox, tab and back events to the view model and
 * turning dial, mail and form-send events into Android intents. A submitted form is formatted into
 * a mail body and offered through a chooser of mail apps.
 */
package mobi.ixlato.network.v2.presentation.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity() {
    /**
     * Created through the viewModels delegate, so the same instance outlives configuration changes
     * of this activity.
     */
    val viewModel: ContactViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NetworkAndroidTheme {
                ContactScreen(
                    viewModel = viewModel,
                    onBackClick = { finish() },
                    onMailCbClicked = { viewModel.checkUncheckCbMail() },
                    onPhoneCbClicked = { viewModel.checkUncheckCbPhone() },
                    onTabClicked = { viewModel.selectTab(it) },
                    onDialAction = { dialAction(it) },
                    onMailAction = { sendMailAction(it) },
                    onClickSendForm = { name, mail, phone, message, contactType ->
                        sendMessageAction(name, mail, phone, message, contactType)
                    }
                )
            }
        }
    }

    private fun dialAction(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL reads the number from the intent data; the phone string is parsed unchanged,
        // so any tel: scheme must already be part of it.
        intent.data = Uri.parse(phone)
        startActivity(intent)
    }

    private fun sendMailAction(email: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // The message/rfc822 type narrows the chooser to apps that handle mail.
        intent.type = "message/rfc822"
        startActivity(Intent.createChooser(intent, getString(R.string.text_send_mail)))
    }

    private fun sendMessageAction(
        name: String,
        email: String,
        phone: String,
        msg: String,
        contactType: String
    ) {
        // The format resource is filled positionally with name, email, phone, msg and contactType,
        // in that order.
        var message = getString(R.string.write_us_message_arg, name, email, phone, msg, contactType)

        val SUBJECT = "default"
        val intent = Intent(Intent.ACTION_SEND)
        // The recipient is the address stored in resources; the user's own email appears only
        // inside the body.
        val emails = getString(R.string.contact_text_email)

        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emails))
        intent.putExtra(Intent.EXTRA_SUBJECT, SUBJECT)
        intent.putExtra(Intent.EXTRA_TEXT, message)

        intent.type = "message/rfc822"
        startActivity(Intent.createChooser(intent, getString(R.string.text_send_mail)))
    }
}
