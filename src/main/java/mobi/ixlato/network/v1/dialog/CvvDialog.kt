/*
 * Shows a dialog with no title bar using the CVV information layout, which closes on a tap outside
 * it or on its close icon.
 */
package mobi.ixlato.network.v1.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.DialogCvvInformationBinding

class CvvDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogCvvInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cvv_information, null, false)

        // The no-title feature must be requested before setContentView, because a window rejects
        // feature requests once its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        setCanceledOnTouchOutside(true)

        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
    }

}
