/*
 * Hosts the gift card navigation graph and holds the checkout amounts, flags and card number it
 * reads from its starting intent. When a gift card was already entered and a card number came with
 * the intent, the view model is asked to check that card first. The LiveData observer then shows
 * or hides loading. On a successful answer with a result, it stores the card info and phone and
 * navigates to the usage fragment. It reveals the nav host once a success answer arrives, or
 * straight away when no check is needed.
 */
package mobi.ixlato.network.v1.giftCart.giftActivity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityGiftCartBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.giftCart.giftCartUsage.GiftCartUsageFragment
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.visible

class GiftCartActivity : BaseActivity() {

    internal lateinit var binding: ActivityGiftCartBinding
    private var giftCartViewModel: GiftCartViewModel? = null
    var giftCardAmount: Double = 0.00
    var isGiftEntered: Boolean = false
    var totalAmountWithoutShipmentDiscount: Double = 0.0
    var totalAmountWithoutDiscount: Double = 0.0
    var giftCardTypeIsA: Boolean = false
    var userPhone: String = ""
    var giftCardInfo: GiftCartVerifyOTPResponseModel? = null
    var cardNumber: String = ""

    /**
     * This is resolved on first use, so it must not be read before setContentView in
     * onCreateFinished has created the host.
     */
    private val navHostFragment: NavHostFragment by lazy {
        (supportFragmentManager.findFragmentById(R.id.gift_card_nav_host_fragment)) as NavHostFragment
    }

    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    /**
     * finish() runs after the default handling, so a single back press closes the whole activity
     * even if the default handling only popped a fragment.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * This looks only at the nav host's first child fragment. It throws if the host has no
     * fragment attached yet.
     */
    fun isSmsVerify(): Boolean {
        return (navHostFragment.childFragmentManager.fragments[0] is GiftCartUsageFragment)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_gift_cart
    }

    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.giftCartToolbar
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_cart)
        // The observer is attached before the check below is started, so the check's Loading,
        // Success and Error results all reach it.
        giftCartViewModel = ViewModelProviders.of(this).get(GiftCartViewModel::class.java)
        initObserver()
        binding.apply {
            giftCartToolbar.rlToolBarBackground.background = resources.getDrawable(R.color.secondary_light_gray)
            giftCartToolbar.tvPageTitle.text = getString(R.string.title_gift_card)
            giftCartToolbar.ivBackArrow.visibility = View.VISIBLE
            giftCartToolbar.ivBackArrow.setOnClickListener {
                onBackPressed()
            }
        }

        // Missing extras fall back to 0.0 or false.
        totalAmountWithoutDiscount = intent.getDoubleExtra("totalPriceWithoutDiscount", 0.0)
        totalAmountWithoutShipmentDiscount = intent.getDoubleExtra("totalPriceWithoutShipmentAndDiscountApplied", 0.0)
        giftCardAmount = intent.getDoubleExtra("giftCardAmount", 0.0)
        giftCardTypeIsA = intent.getBooleanExtra("giftCartType", false)
        isGiftEntered = intent.getBooleanExtra("isGiftEntered", false)
        // cardNumber keeps its empty default when the extra is absent.
        if (intent != null && intent.getStringExtra("cardNumber") != null) {
            cardNumber = (intent.getStringExtra("cardNumber"))!!
        }
        // For example, isGiftEntered true with a non-empty card number starts the check and leaves
        // the nav host to the observer. If either is missing, the host is shown with its start
        // destination.
        if (isGiftEntered && cardNumber.isNotEmpty()) {
            giftCartViewModel?.checkCustomerGiftCard(Utils.getBasketToken(), cardNumber)
        } else {
            binding.giftCardNavHostFragment.visible()
        }
    }

    private fun initObserver() {
        giftCartViewModel?.giftCartResponseLiveData?.observe(this, Observer { result ->
            result.onLoading {
                showLoadingIndicator()
            }
                .onSuccess {
                    hideLoadingIndicator()
                    if (it.isSuccess) {
                        if (it.result != null) {
                            giftCardInfo = it.result
                            navController.navigate(R.id.giftCartUsageFragment)
                            it.result?.customerPhone?.let { phone ->
                                userPhone = phone
                            }
                        }
                    } else {
                        showAlert(it.message)
                    }
                    // This runs for both accepted and rejected cards, but not on the error branch
                    // below.
                    binding.giftCardNavHostFragment.visible()
                }.onError {
                    hideLoadingIndicator()
                    // A missing error message shows as the text "null".
                    showToast(it?.message.toString())
                }
        })
    }

    fun getToolbar(): ToolbarbaseBinding {
        return binding.giftCartToolbar
    }
}
