/*
 * Builds a configurable dialog from a GenericDialogConfiguration: each text field that is null
 * hides its view, and each non-null one is shown and set. Button and link clicks are forwarded to
 * an OnBtnActionListener, which callers attach after construction. The dialog does not dismiss
 * itself on those clicks, only through the close icon or an outside tap when it is closeable.
 */
package mobi.ixlato.network.v1.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.DialogGenericBinding
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class GenericDialog(context: Context, private val configuration: GenericDialogConfiguration) :
    Dialog(context) {

    private lateinit var binding: DialogGenericBinding

    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit setListener
     * below, which has the same erased signature.
     */
    @set:JvmName("assignListener")
    var listener: OnBtnActionListener? = null

    fun setListener(listener: OnBtnActionListener) {
        this.listener = listener
    }

    /**
     * Callbacks for the dialog's actions; both the negative and the negative-register buttons
     * report through onNegativeClick, so the listener cannot tell them apart.
     */
    interface OnBtnActionListener {
        fun onPositiveClick()
        fun onNegativeClick()
        fun onContractClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_generic, null, false)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)

        // Applied after setContentView so the dialog spans the full screen width and sizes its
        // height to the content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        // When the dialog is not closeable, neither an outside tap nor the close icon can dismiss
        // it.
        if (configuration.isCloseable) {
            setCanceledOnTouchOutside(true)
            binding.ivTopRight.visible()
            binding.ivTopRight.setOnClickListener {
                this.dismiss()
            }
        } else {
            setCanceledOnTouchOutside(false)
            binding.ivTopRight.gone()
        }

        if (configuration.title == null) binding.tvTitle.gone() else {
            binding.tvTitle.visible()
            binding.tvTitle.setText(configuration.title)
        }

        if (configuration.message == null) binding.tvMessage.gone() else {
            binding.tvMessage.visible()
            binding.tvMessage.setText(configuration.message)
        }

        if (configuration.positiveBtnText == null) binding.btnPositive.gone() else {
            binding.btnPositive.visible()
            binding.btnPositive.setText(configuration.positiveBtnText)

            binding.btnPositive.setOnClickListener {
                listener?.onPositiveClick()
            }
        }

        if (configuration.negativeBtnText == null) binding.btnNegative.gone() else {
            binding.btnNegative.visible()
            binding.btnNegative.setText(configuration.negativeBtnText)

            binding.btnNegative.setOnClickListener {
                listener?.onNegativeClick()
            }
        }

        if (configuration.negativeRegisterBtnText == null) binding.btnNegativeRegister.gone() else {
            binding.btnNegativeRegister.visible()
            binding.btnNegativeRegister.setText(configuration.negativeRegisterBtnText)

            binding.btnNegativeRegister.setOnClickListener {
                listener?.onNegativeClick()
            }
        }

        if (configuration.registerAymarkaText == null) binding.tvAymarkaRegister.gone() else {
            // The clickable span covers the fixed character range 151 to 157, so
            // registerAymarkaText needs at least 157 characters or setSpan throws.
            val span = SpannableString(configuration.registerAymarkaText)
            span.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        listener?.onContractClicked()
                        // Disables the view for 1000 ms after a click so rapid repeated taps do
                        // not fire onContractClicked several times.
                        view.isEnabled = false
                        Handler().postDelayed({ view.isEnabled = true }, 1000)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isFakeBoldText = false
                        ds.isUnderlineText = true
                    }
                },
                151, 157, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvAymarkaRegister.visible()
            binding.tvAymarkaRegister.setText(span)
            // A tap anywhere on the text view also reports onContractClicked, with the same
            // one-second lockout as the span.
            binding.tvAymarkaRegister.setOnClickListener {
                listener?.onContractClicked()
                it.isEnabled = false
                Handler().postDelayed({ it.isEnabled = true }, 1000)
            }
        }
    }

}
