/*
 * Shows a dialog for entering an SMS PIN, with a countdown that keeps sending enabled until it
 * expires and then offers a resend link. The host calls startTimer once a PIN is issued; that
 * resets the form and starts the countdown, which exists only after onCreate has run. Send, resend
 * and close clicks go through onClick to the IPinListener. Sending hides the content behind a
 * progress bar until the host calls startTimer or hideProgressDialog. On restore, the dialog
 * closes itself if the saved time has run past the shown countdown.
 */
package mobi.ixlato.network.v1.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.MasterpassDialogPinBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.model.DialogMessageType
import mobi.ixlato.network.v1.utils.IPinListener
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

@SuppressLint("InflateParams")
class DialogPinMasterpass(val activity: BaseActivity, customListener: IPinListener) : Dialog(activity), View.OnClickListener {

    val listener: IPinListener by lazy { customListener }

    private lateinit var countDownTimer: CountDownTimer

    /**
     * 180000 ms is 180 seconds, counted down in 1000 ms ticks.
     */
    val SMS_TIMER_MILLISECOND = 180000

    /**
     * Set by the timer; while true, btnSendPinClick shows the expiry error and does not call the
     * listener.
     */
    private var isTimeFinished = false

    /**
     * Wall-clock milliseconds written when state is saved and the only value put in the saved
     * bundle.
     */
    private var timestamp = 0L

    lateinit var binding: MasterpassDialogPinBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding must exist before setListeners and setCountDownTimer, which both use its
        // views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.masterpass_dialog_pin, null, false)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(binding.root)
        setListeners()
        // The timer is built here but not started; startTimer starts it.
        setCountDownTimer()
    }

    fun setCountDownTimer() {
        countDownTimer =
            object : CountDownTimer(SMS_TIMER_MILLISECOND.toLong(), 1000) {

                // After expiry the send button stays disabled until a later countdown ticks; the
                // resend click hides the link again.
                override fun onFinish() {
                    binding.btnSendPin.isEnabled = false
                    isTimeFinished = true
                    binding.tilMpSmsCode.error = context.getString(R.string.confirmation_code_expired)
                    binding.tvResendCode.visible()
                }

                override fun onTick(millisUntilFinished: Long) {
                    binding.btnSendPin.isEnabled = true
                    isTimeFinished = false
                    binding.btnSendPin.visibility = View.VISIBLE
                    // Whole seconds, truncated, and the label shows one less: 45800 ms gives 45
                    // and displays 44.
                    val remainingTime = (millisUntilFinished / 1000)
                    // Below one second the label is not updated and keeps its previous value.
                    if (remainingTime >= 1) {
                        binding.tvTimer.text = binding.tvTimer.context.getString(R.string.masterpass_timer_arg, (remainingTime - 1).toString())
                    }
                }
            }
    }

    override fun onSaveInstanceState(): Bundle {
        timestamp = System.currentTimeMillis()
        val bundle = Bundle()
        bundle.putLong("timestamp", timestamp)
        return bundle
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val currentTimestamp = savedInstanceState.getLong("timestamp")
        val difference = (System.currentTimeMillis() - currentTimestamp) / 1000
        // Reads the label as seconds and subtracts the seconds since saving: label 120 with 130 s
        // elapsed gives -10, so the dialog is dismissed.
        if (binding.tvTimer.text.toString().toInt() - difference < 0) {
            dismiss()
        }
    }


    private fun btnSendPinClick() {
        // An empty code or an expired timer shows a matching error and stops here; expiry takes
        // precedence when both hold.
        if (binding.masterPassSmsCode.isEmpty() || isTimeFinished) {
            if (isTimeFinished)
                binding.tilMpSmsCode.error = context.getString(R.string.confirmation_code_expired)
            else
                binding.tilMpSmsCode.error = context.getString(R.string.masterpass_uncomplete_sms)
            return
        }

        binding.tilMpSmsCode.error = null
        showProgressDialog()
        listener.pinEntered(binding.masterPassSmsCode)
    }

    private fun btnResendClick() {
        binding.tilMpSmsCode.error = null
        // The countdown is not restarted here; only startTimer restarts it.
        listener.pinReset()
        binding.tvResendCode.gone()
    }

    private fun btnCancelClick() {
        listener.pinCancelled()
    }

    override fun onClick(view: View?) {
        val id = view!!.id
        // Ids are compared with the three views registered in setListeners; any other id does
        // nothing.
        when {
            id == binding.btnSendPin.id -> btnSendPinClick()
            id == binding.tvResendCode.id -> btnResendClick()
            id == binding.ivClose.id -> btnCancelClick()
        }
    }

    private fun setListeners() {
        binding.btnSendPin.setOnClickListener(this)
        binding.tvResendCode.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    fun clearPinEditText() {
        binding.masterPassSmsCode.clear()
    }

    fun showProgressDialog() {
        // INVISIBLE keeps the content's layout space, so the dialog keeps its size while the
        // progress bar shows.
        binding.clContent.visibility = View.INVISIBLE
        binding.pbPinDialog.visible()
    }

    fun hideProgressDialog() {
        binding.clContent.visible()
        binding.pbPinDialog.gone()
    }

    fun startTimer(pinMessage: String?, dmt: DialogMessageType) {

        hideProgressDialog()
        binding.tvConfirmationInfo.text = pinMessage

        // BANK and MASTERPASS get their own titles; any other type gets the generic verify text.
        if (dmt == DialogMessageType.BANK) {
            binding.tvConfirmationTitle.text = context.getString(R.string.masterpass_bank_pin_verify_desc)
        } else if (dmt == DialogMessageType.MASTERPASS) {
            binding.tvConfirmationTitle.text = context.getString(R.string.masterpass_pin_verify_desc)
        } else {
            binding.tvConfirmationTitle.text = context.getString(R.string.masterpass_verify)
        }
        binding.masterPassSmsCode.clear()
        // Starts a full 180-second countdown, so startTimer must not be called before onCreate has
        // built countDownTimer.
        countDownTimer.start()
    }
}
