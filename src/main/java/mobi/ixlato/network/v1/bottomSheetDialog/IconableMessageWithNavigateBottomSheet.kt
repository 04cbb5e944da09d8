/*
 * Shows a short-lived message bottom sheet. Its icon, remote image, header, message and underlined
 * navigation button each appear only when their constructor value is non-null. onCreateView
 * inflates the binding and fills these views before returning the root. Calling show also
 * schedules a main-thread runnable that dismisses the dialog three seconds later, and onDismiss
 * removes that runnable so a sheet closed earlier is not dismissed again.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobi.ixlato.network.databinding.BottomSheetIconableMessageWithNavigateBinding
import mobi.ixlato.network.v1.utils.ImageManager
import android.content.DialogInterface

class IconableMessageWithNavigateBottomSheet(
    private val icon: Int? = null,
    private val image: String? = null,
    private val message: String? = null,
    private val buttonTitle: String? = null,
    private val headerMessage: String? = null,
    private val navigationListener: NavigationListener? = null
) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetIconableMessageWithNavigateBinding

    /**
     * Bound to the main looper, so the delayed dismissal runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable {
        // Auto-dismiss after a delay once shown
        dialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetIconableMessageWithNavigateBinding.inflate(inflater, container, false)
        setUIElements()
        return binding.root
    }

    private fun setUIElements() {
        icon?.let {
            binding.ivIcon.visibility = View.VISIBLE
            // Looks up the drawable from the icon resource id; if no context is attached, the
            // background is set to null.
            binding.ivIcon.background = context?.getDrawable(icon)
        }

        image?.let {
            binding.ivProduct.visibility = View.VISIBLE
            ImageManager.getInstance().loadImageFromURL(context, RequestOptions(), it, binding.ivProduct)

        }

        headerMessage?.let {
            binding.tvHeaderMessage.visibility = View.VISIBLE
            binding.tvHeaderMessage.text = headerMessage
        }

        message?.let {
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = message
        }

        buttonTitle?.let {
            // Wraps the title in underline tags, which HtmlCompat parses into styled text for the
            // button.
            val buttonHtmlText = "<u>${it}</u> "
            binding.btnNavigate.visibility = View.VISIBLE
            binding.btnNavigate.text = HtmlCompat.fromHtml(buttonHtmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // The listener is set even when no button title was given, and dismiss runs before the
        // navigation callback.
        binding.btnNavigate.setOnClickListener {
            dismiss()
            navigationListener!!.onClickListener()
        }

    }


    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Only this show overload schedules the auto-dismiss, and it does so after the fragment
        // transaction is committed.
        startDismiss()
    }

    private fun startDismiss() {
        try {
            handler.postDelayed(runnable, 3000)
        } catch (e: Exception) {
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handler.removeCallbacks(runnable)
    }
}
