/*
 * Hosts the password screen by inflating its data-binding layout, setting the centred title and
 * making the toolbar's start image close the screen.
 */
package mobi.ixlato.network.v1.passwordoperations

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityPasswordOperationsBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity

class PasswordOperationsActivity : BaseActivity() {
    lateinit var binding: ActivityPasswordOperationsBinding

    override fun getContentViewId(): Int = R.layout.activity_password_operations

    override fun getToolBarBinding(): ToolbarbaseBinding = binding.toolbarbase

    /**
     * This is where binding is assigned, so getToolBarBinding must not run before this method or
     * the lateinit access throws.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(
            this@PasswordOperationsActivity,
            R.layout.activity_password_operations
        )
        binding.titleCenter = getString(R.string.btn_profile_password)
        binding.setStartImageClick { finish() }
    }
}
