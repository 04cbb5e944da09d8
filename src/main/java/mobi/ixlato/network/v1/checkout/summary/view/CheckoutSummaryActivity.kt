/*
 * Shows a read-only checkout summary: the basket's grouped items in a list, then a breakdown of
 * subtotal, discounts, cargo and final price. On creation the activity binds its layout and
 * subscribes to the view model's basketData stream. It then requests the basket, optionally for a
 * pickup location passed in the intent. Loading results toggle the indicator, and a successful
 * result fills the adapter and the price rows. An error, or a success without a basket, shows a
 * toast and closes the screen.
 */
package mobi.ixlato.network.v1.checkout.summary.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityCheckoutSummaryBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.checkout.summary.view.adapter.CheckoutSummaryAdapter
import mobi.ixlato.network.v1.checkout.summary.repository.CheckoutSummaryRepository
import mobi.ixlato.network.v1.checkout.summary.viewmodel.CheckoutSummaryViewModel
import mobi.ixlato.network.v1.checkout.summary.viewmodel.CheckoutSummaryViewModelFactory
import mobi.ixlato.network.v1.model.Basket
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.formatDouble
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.setPriceFormat
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

class CheckoutSummaryActivity : BaseActivity() {

    private lateinit var binding: ActivityCheckoutSummaryBinding
    /**
     * Lazy, so a single adapter instance is reused across repeated success results.
     */
    private val checkoutSummaryAdapter: CheckoutSummaryAdapter by lazy { CheckoutSummaryAdapter() }
    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.toolbarFake
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_checkout_summary
    }

    /**
     * The factory builds the view model with a new repository, and viewModels keeps that instance
     * across configuration changes.
     */
    private val viewModel: CheckoutSummaryViewModel by viewModels {
        CheckoutSummaryViewModelFactory(CheckoutSummaryRepository())
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        // Binding must be assigned before observers are registered, because every observer branch
        // reads the lateinit binding.
        initializeView()
        initializeObservers()
        // -1 marks an absent extra and becomes null: an extra of 12 calls getBasket(12), while no
        // extra calls getBasket(null).
        val pickupLocationID = intent.getIntExtra("pickupLocationID", -1)
        viewModel.getBasket(if (pickupLocationID != -1) pickupLocationID else null)
    }

    private fun initializeView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout_summary)
        binding.lifecycleOwner = this
        binding.closePageClick = View.OnClickListener { finish() }

        // The summary header inside the shared price block is hidden on this screen.
        gone(binding.priceSummary.tvSummaryHeader)
    }

    private fun initializeObservers() {
        viewModel.basketData.observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                    showLoadingIndicator()
                }
                is Result.Success -> {
                    hideLoadingIndicator()
                    // The adapter is attached on each success before the list is submitted.
                    binding.rvSummaryItems.adapter = checkoutSummaryAdapter
                    // The basket is unwrapped from the response envelope's result field.
                    val basket = (result.value as BaseResponseModel<*>).result as Basket?
                    // A success result without a Basket is handled like a failed load.
                    if (basket == null) {
                        showToast(getString(R.string.error_occurred_loading_basket_data))
                        finish()
                    } else {
                        checkoutSummaryAdapter.submitList(basket.groupedItemList)
                        setBasketPrices(basket)
                    }
                }
                is Result.Error -> {
                    hideLoadingIndicator()
                    showToast(getString(R.string.error_occurred_loading_basket_data))
                    finish()
                }
            }
        }
    }

    private fun setBasketPrices(basketData: Basket) {
        binding.priceSummary.apply {
            tvSubTotal.setPriceFormat(basketData.totalWithoutAnyDiscountV2)

            // Rows whose amount is zero are hidden rather than shown as zero; for example, a
            // totalLabelDiscountV2 of 0.0 hides rlLabelDiscount.
            if (basketData.totalLabelDiscountV2 != 0.0) {
                tvDiscountTotal.text = Utils.getPriceFormat(basketData.totalLabelDiscountV2)
                visible(rlLabelDiscount)
            } else {
                gone(rlLabelDiscount)
            }

            // Campaign amounts arrive as formatted strings, so zero is detected by comparing with
            // the zero_turkish_liras_equal text, ignoring case. Any other text is shown through
            // the short_line_arg format.
            if (!getString(R.string.zero_turkish_liras_equal).equals(
                    basketData.totalCampaignDiscount,
                    ignoreCase = true
                )
            ) {
                tvCampaignDiscount.text =
                    getString(R.string.short_line_arg, basketData.totalCampaignDiscount)
                visible(llCampaignDiscount)
            } else {
                gone(llCampaignDiscount)
            }

            if (!getString(R.string.zero_turkish_liras_equal).equals(
                    basketData.totalCampainHopiDiscount,
                    ignoreCase = true
                )
            ) {
                tvCampaignHopiDiscount.text =
                    getString(R.string.short_line_arg, basketData.totalCampainHopiDiscount)
                visible(llCampaignHopiDiscount)
            } else {
                gone(llCampaignHopiDiscount)
            }

            // Unlike the campaign rows, this comparison is case-sensitive, and a null bonusAmount
            // also hides the row.
            if (basketData.bonusAmount != null && basketData.bonusAmount != getString(R.string.zero_turkish_liras_equal)) {
                tvHopiUsage.text = getString(R.string.short_line_arg, basketData.bonusAmount)
                visible(llHopiUsage)
            } else {
                gone(llHopiUsage)
            }

            if (basketData.giftCardAmount != 0.0) {
                tvGiftCartDiscount.text = getString(
                    R.string.short_line_arg,
                    Utils.getPriceFormat(basketData.giftCardAmount)
                )
                visible(rlGiftCard)
            } else {
                gone(rlGiftCard)
            }

            // The label follows the parsed amount: above 0.0 it shows price_cargo, otherwise
            // free_cargo. tvCargoPrice always shows the cargo string as received.
            val cargo = basketData.cargo.formatDouble()
            tvCargo.text =
                if (cargo > 0.0) resources.getString(R.string.price_cargo) else resources.getString(
                    R.string.free_cargo
                )
            tvCargoPrice.text = basketData.cargo

            if (basketData.netpointsCardAmount != 0.0) {
                // The minus sign is prepended directly here instead of going through
                // short_line_arg.
                tvNetPointsDiscount.text = "-" + Utils.getPriceFormat(basketData.netpointsCardAmount)
                visible(rlNetPointsCard)
            } else {
                gone(rlNetPointsCard)
            }

            // Qualified with binding because tvPriceSum sits outside the priceSummary block that
            // apply targets.
            binding.tvPriceSum.text = basketData.campaignAppliedPrice
        }
    }
}
