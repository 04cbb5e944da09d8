/*
 * Runs the gift card entry step: the user types a gift card code, or later a CVV, and submits it
 * through GiftCartAreaViewModel. The view model's two LiveData streams drive what happens next:
 * the screen switches to CVV entry, the OTP screen is launched, or the card data is copied onto
 * the hosting GiftCartActivity before navigating to giftCartUsageFragment. The isCVV flag set by
 * updateUI decides which view-model call a submit makes. Text watchers enable the submit button
 * only at the exact input length. The OTP launcher's result either finishes the same hand-off to
 * the usage screen or pops back.
 */
package mobi.ixlato.network.v1.giftCart.giftCartArea

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentGiftCartAreaBinding
import mobi.ixlato.network.giftCart.giftCartArea.GiftCartAreaViewModel
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.giftCart.giftActivity.GiftCartActivity
import mobi.ixlato.network.v1.listener.ActionType
import mobi.ixlato.network.v1.listener.AlertClickListener
import mobi.ixlato.network.v1.listener.AlertType
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity

class GiftCartAreaFragment : BaseFragment() {

    lateinit var binding: FragmentGiftCartAreaBinding
    private var giftCartAreaViewModel: GiftCartAreaViewModel? = null
    /**
     * Set only by updateUI; onClick reads it to choose between checkCustomerGiftCard and
     * verifyOTP.
     */
    private var isCVV = false
    private var stateDefine = true
    private var observersAdded = false
    /**
     * Assigned in initOtpLauncher, which runs before any response can launch it; launching it
     * unassigned would throw UninitializedPropertyAccessException.
     */
    lateinit var giftCardOtpLauncher:ActivityResultLauncher<Intent>

    override fun onCreateViewFinished(inflater: LayoutInflater?, container: ViewGroup?, savedInstance: Bundle?): View {
        // ViewModelProviders.of(this) scopes the view model to the fragment, so a recreated view
        // gets the same instance and the observers already attached to it.
        giftCartAreaViewModel = ViewModelProviders.of(this).get(GiftCartAreaViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_gift_cart_area, container, false)
        // Starts disabled; only the active text watcher enables it once the input has the required
        // length.
        binding.btnSubmitGift.isEnabled = false
        // isCVV is still false on first creation, so the code-entry layout and giftCartTextWatcher
        // are set up.
        updateUI(isCVV)
        // The fragment is the click listener for both views; onClick tells them apart by view id.
        binding.btnSubmitGift.setOnClickListener(this)
        binding.tvMyNetworkLink.setOnClickListener(this)

        // Observers live with the fragment, so they are added once and not again when the view is recreated.
        if (!observersAdded) {
            observersAdded = true
            initObserver()
        }
        initOtpLauncher()

        return binding.root
    }

    /**
     * Both observers use the fragment as lifecycle owner rather than the view's, which is why
     * onCreateViewFinished guards this call with observersAdded.
     */
    private fun initObserver() {
        giftCartAreaViewModel?.giftCartResponseLiveData?.observe(this, {
            it.onLoading {
                showLoadingIndicator()
            }.onSuccess(success = {
                hideLoadingIndicator()
                if (it.isSuccess == true) {
                    if (it.result != null) {
                        // Outcomes are checked in order: CVV required with no card shows CVV
                        // entry. No CVV, no card and not yet OTP-verified opens the OTP screen. A
                        // returned card goes to the usage screen. Any other combination, such as a
                        // null cvvRequired with no card, only hides the loader.
                        if (it.result?.cvvRequired == true && it.result?.giftCard == null) {
                            updateUI(true)
                        } else if (it.result?.cvvRequired == false && it.result?.giftCard == null && it.result?.isOtpVerified == false) {
                            // The phone is stored on the activity only when the response carries
                            // one; the cast throws ClassCastException if the fragment is hosted by
                            // another activity.
                            it.result?.customerPhone?.let { phone -> (activity as GiftCartActivity).userPhone = phone }
                            val intent = Intent(requireContext(), OtpActivity::class.java)
                            intent.putExtra("otpVerificationType", "GiftCard")
                            intent.putExtra("phone", it.result?.customerPhone)
                            // The OTP screen's answer comes back through the callback registered
                            // in initOtpLauncher.
                            giftCardOtpLauncher.launch(intent)
                        } else if (it.result?.giftCard != null) { // gift card kullanımı sayfasına git
                            (activity as GiftCartActivity).giftCardInfo = it.result
                            (activity as GiftCartActivity).giftCardTypeIsA = it.result?.giftCard?.GiftCardType == 1
                            (activity as GiftCartActivity).getToolbar().tvPageTitle.text = getString(R.string.title_gift_card)
                            findNavController().navigate(R.id.giftCartUsageFragment)
                        }
                    }
                } else {
                    // A failure message that contains the app-link text gets a dialog with an
                    // action; every other failure message is shown as the coupon field's error.
                    if (it.message != null && it.message?.contains(getString(R.string.my_app_link)) == true) {
                        showAlertWithAction(
                            AlertType.ACTIVATION_ALERT,
                            it.message,
                            object :
                                AlertClickListener {
                                override fun onAlertActionListener(
                                    actionType: ActionType,
                                    alertDialog: GenericDialog
                                ) {
                                    when (actionType) {
                                        ActionType.ACTION_ONE -> {
                                            val uri = getString(R.string.htpp_my_app_link)
                                            // The first action opens the link through ACTION_VIEW
                                            // and leaves the dialog open; only the second action
                                            // dismisses it.
                                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                                        }
                                        ActionType.ACTION_SECOND -> {
                                            alertDialog.dismiss()
                                        }
                                        else -> {
                                        }
                                    }
                                }

                            }
                        )
                    } else {
                        // The error stays visible until a watcher's onTextChanged sees a length
                        // other than the full one and disables it.
                        binding.tilCoupon.error = it.message
                        binding.tilCoupon.isErrorEnabled = true
                    }
                }
            }).onError({
                hideLoadingIndicator()
                showToast(it?.message.toString())
            })
        })

        // Handles the verifyOTP response sent from CVV mode: any result goes straight to the usage
        // screen, with the same activity fields set as for a returned card.
        giftCartAreaViewModel?.verifyOTPResponseLiveData?.observe(this, {
            it.onLoading {
                showLoadingIndicator()
            }.onSuccess(success = {
                hideLoadingIndicator()
                if (it.result != null) {
                    (activity as GiftCartActivity).giftCardInfo = it.result
                    (activity as GiftCartActivity).giftCardTypeIsA = it.result?.giftCard?.GiftCardType == 1
                    (activity as GiftCartActivity).getToolbar().tvPageTitle.text = getString(R.string.title_gift_card)
                    findNavController().navigate(R.id.giftCartUsageFragment)
                } else {
                    // A null or empty message leaves the field unchanged, so the user sees only
                    // the loader disappear.
                    if (it.message != null && it.message?.length!! > 0) {
                        binding.tilCoupon.isErrorEnabled = true
                        binding.tilCoupon.error = it.message
                    }
                }
            }).onError({
                hideLoadingIndicator()
                showToast(it?.message.toString())
            })
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnSubmitGift.id -> {
                if (!isCVV) {
                    // In code-entry mode spaces are stripped before sending, and the answer
                    // arrives in giftCartResponseLiveData.
                    giftCartAreaViewModel?.checkCustomerGiftCard(Utils.getBasketToken(), binding.etCouponCode.text.toString().replace(" ", ""))
                } else {
                    // In CVV mode the same field holds the CVV; its answer arrives in
                    // verifyOTPResponseLiveData.
                    giftCartAreaViewModel?.verifyOTP(Utils.getBasketToken(), binding.etCouponCode.text.toString().replace(" ", "").trim())
                }

            }
            binding.tvMyNetworkLink.id -> {
                val uri = getString(R.string.htpp_my_app_link)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            }
        }
    }

    /**
     * Reports the same layout that onCreateViewFinished inflates.
     */
    override fun getViewId(): Int = R.layout.fragment_gift_cart_area

    /**
     * Lazy, so updateUI attaches the one instance created on first use.
     */
    private val giftCartTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only an exact length of TOTAL_SYMBOLS enables submit; any shorter or longer text
                // disables it and hides the field error.
                if (s?.length == Constant.TOTAL_SYMBOLS) {
                    binding.btnSubmitGift.isEnabled = true
                    binding.btnSubmitGift.background = context?.getDrawable(R.drawable.button_active_black)
                    binding.btnSubmitGift.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    binding.btnSubmitGift.isEnabled = false
                    binding.btnSubmitGift.background = context?.getDrawable(R.drawable.button_disabled_gray)
                    binding.btnSubmitGift.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                    binding.tilCoupon.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {
                // When Utils.isInputCorrect rejects the text, the whole content is replaced by the
                // string buildCorrectString makes from up to TOTAL_DIGITS digits and the divider
                // constants. That edit fires the watchers again, so the rebuilt text must pass
                // isInputCorrect to end the cycle.
                if (!Utils.isInputCorrect(s, Constant.TOTAL_SYMBOLS, Constant.DIVIDER_MODULO, Constant.DIVIDER)) {
                    s.replace(0, s.length, Utils.buildCorrectString(Utils.getDigitArray(s, Constant.TOTAL_DIGITS), Constant.DIVIDER_POSITION, Constant.DIVIDER))
                }
            }
        }
    }

    private val cvvTextWatcher: TextWatcher by lazy {
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same gate as the code watcher, but against CARD_CVC_TOTAL_SYMBOLS.
                if (s?.length == Constant.CARD_CVC_TOTAL_SYMBOLS) {
                    binding.btnSubmitGift.isEnabled = true
                    binding.btnSubmitGift.background = context?.getDrawable(R.drawable.button_active_black)
                    binding.btnSubmitGift.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                } else {
                    binding.btnSubmitGift.isEnabled = false
                    binding.btnSubmitGift.background = context?.getDrawable(R.drawable.button_disabled_gray)
                    binding.btnSubmitGift.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
                    binding.tilCoupon.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Extra characters are cut off at CARD_CVC_TOTAL_SYMBOLS. The delete fires
                // onTextChanged again, which then sees the exact length and enables submit.
                if (s.length > Constant.CARD_CVC_TOTAL_SYMBOLS) {
                    s.delete(Constant.CARD_CVC_TOTAL_SYMBOLS, s.length)
                }

            }
        }
    }

    /**
     * false shows gift card code entry and true shows CVV entry; both set isCVV and the toolbar
     * title, and each attaches its own watcher.
     */
    fun updateUI(isOTP: Boolean) {
        if (!isOTP) {
            binding.textView4.text = getString(R.string.giftcard_hello)
            binding.tvGiftCartMessage.text = getString(R.string.gift_cart_message)
            binding.tilCoupon.hint = getString(R.string.enter_gift_cart_title)
            binding.rlGiftCartArea.visible()
            isCVV = false
            binding.tvMyNetworkLink.gone()
            binding.etCouponCode.addTextChangedListener(giftCartTextWatcher)
            (activity as GiftCartActivity).getToolbar().tvPageTitle.text = getString(R.string.title_gift_card)
        } else {
            binding.textView4.text = getString(R.string.enter_three_digit_cvv)
            binding.tvGiftCartMessage.text = getString(R.string.giftcard_cvv_message)
            binding.tilCoupon.hint = getString(R.string.your_cvv_code)
            binding.rlGiftCartArea.gone()
            isCVV = true
            // Clearing the field keeps a typed gift code from being counted as CVV input, and the
            // resulting text change disables submit.
            binding.etCouponCode.text?.clear()
            binding.etCouponCode.clearFocus()
            binding.tvMyNetworkLink.gone()
            binding.etCouponCode.addTextChangedListener(cvvTextWatcher)
            (activity as GiftCartActivity).getToolbar().tvPageTitle.text = getString(R.string.title_gift_card_approve)
        }
    }

    /**
     * RESULT_OK reads the OTP screen's JSON from the "verifyResponse" extra and copies it onto the
     * activity. RESULT_CANCELED pops this screen off the back stack, and any other result code
     * does nothing.
     */
    private fun initOtpLauncher() {
        giftCardOtpLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            when(result.resultCode){
                Activity.RESULT_OK -> {
                    var giftCardVerifyResponse:GiftCartVerifyOTPResponseModel? = null
                    val resultData:String? = result.data?.getStringExtra("verifyResponse")
                    try {
                        giftCardVerifyResponse = Gson().fromJson(resultData,GiftCartVerifyOTPResponseModel::class.java)
                        (activity as GiftCartActivity).giftCardInfo = giftCardVerifyResponse
                        (activity as GiftCartActivity).giftCardTypeIsA = giftCardVerifyResponse.giftCard?.GiftCardType == 1
                    }catch (e:Exception){}
                    findNavController().navigate(R.id.giftCartUsageFragment)
                }
                Activity.RESULT_CANCELED -> {
                    findNavController().popBackStack()
                }
            }
        }
    }

}
