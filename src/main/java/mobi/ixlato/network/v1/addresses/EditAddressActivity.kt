/*
 * Shows a data-bound screen titled with the my-addresses string, whose toolbar start image closes
 * the activity; it keeps no other state.
 */
package mobi.ixlato.network.v1.addresses

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.EditAddressActivityBinding

class EditAddressActivity : AppCompatActivity() {
    lateinit var binding: EditAddressActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.edit_address_activity
        )

        binding.titleCenter = getString(R.string.title_my_addresses)

        // finish drops this activity, returning to whatever screen sits below it.
        binding.mainToolbar.setStartImageClick {
            this@EditAddressActivity.finish()
        }
    }
}
