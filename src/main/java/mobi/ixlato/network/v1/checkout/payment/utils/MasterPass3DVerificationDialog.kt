package mobi.ixlato.network.v1.checkout.payment.utils

import android.app.Dialog
import android.content.Context
import cardtek.masterpass.attributes.MasterPassWebView
import mobi.ixlato.network.R

/**
 * Dialog that hosts the bank's 3-D Secure page of a Masterpass payment in the web view
 * R.id.wvMasterPassVerification. The content is set at construction, so the web view can be looked
 * up before the dialog is shown.
 */
class MasterPass3DVerificationDialog(context: Context) : Dialog(context) {
    init {
        setContentView(MasterPassWebView(context).apply { id = R.id.wvMasterPassVerification })
    }
}
