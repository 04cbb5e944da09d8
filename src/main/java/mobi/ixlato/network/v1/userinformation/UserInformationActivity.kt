/*
 * Shows the user-information screen by inflating its layout through data binding and setting the
 * toolbar title and the back action. It registers the screen name with Dengage under
 * DENGAGE_CLICK_REQ_CODE. A result that comes back under that code with a data URI goes to
 * NavigationHelper, which opens the main activity for that deeplink.
 */
package mobi.ixlato.network.v1.userinformation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dengage.sdk.Dengage
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityUserInformation2Binding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.utils.Constant

class UserInformationActivity : BaseActivity() {
    override fun getContentViewId(): Int {
        return R.layout.activity_user_information2
    }

    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.toolbarbase
    }

    /**
     * Assigned in onCreateFinished, and getToolBarBinding reads it, so reading it before then
     * throws the lateinit access exception.
     */
    lateinit var binding: ActivityUserInformation2Binding

    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_information2)

        binding.titleCenter = getString(R.string.userInformation_title_cc)
        // The toolbar's start image simply closes this screen.
        binding.startImageClick = View.OnClickListener {
            finish()
        }
        Dengage.setNavigation(
            this,
            "customerinfo",
            Constant.DENGAGE_CLICK_REQ_CODE
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results under the Dengage request code that carry an intent are handled; anything
        // else falls through to the base behaviour alone.
        if (Constant.DENGAGE_CLICK_REQ_CODE != null
            && requestCode == Constant.DENGAGE_CLICK_REQ_CODE
            && data != null
        ) {
            val targetUrl = data.data
            // An intent without a data URI is ignored, so no navigation happens.
            if (targetUrl != null) {
                NavigationHelper.getInstance().startMainActivityDirectFromAdjustDeeplink(
                    this,
                    targetUrl
                )
            }
        }
    }
}
