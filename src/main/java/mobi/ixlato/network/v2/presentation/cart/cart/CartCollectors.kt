/*
 * Each factory captures the CartViewModel and any request arguments, and returns a suspend lambda
 * for one result stream. Twelve of them build a new handler for each emitted value, and six call a
 * method on the view model directly, so those carry no state between emissions beyond what the
 * view model keeps. Arguments captured when a collector is made, such as a product, a coupon code
 * or a redirect flag, apply to every value its stream emits.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.cart.CartConfig
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfOtpInformationResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.BaremInfo
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateCartItemsCampaignRewardResult
import mobi.ixlato.network.v2.data.model.response.netpoints.CustomerInfo
import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

// The collectors CartViewModel hands to collectLatest; each forwards to its result handler.

internal fun favoriteBadgeCollector(viewModel: CartViewModel): suspend (Int?) -> Unit =
    { FavoriteBadgeUpdater(viewModel).update(it ?: 0) }

internal fun netPointsRewardCollector(viewModel: CartViewModel): suspend (NetworkResult<CalculateCartItemsCampaignRewardResult?>) -> Unit =
    { GetNetPointsRewardResultHandler(viewModel).handle(it) }

/**
 * A null emission is skipped; only a non-null result reaches the config handler.
 */
internal fun cartConfigCollector(viewModel: CartViewModel): suspend (NetworkResult<CartConfig?>?) -> Unit =
    { it?.let { result -> GetCartConfigResultHandler(viewModel).handle(result) } }

internal fun cartCollector(viewModel: CartViewModel): suspend (NetworkResult<CartResponseModel?>) -> Unit =
    { GetCartResultHandler(viewModel).handle(it) }

/**
 * The product is captured when the collector is made, so the result is handled for that item even
 * if the user picks another one later.
 */
internal fun addProductToFavoriteCollector(viewModel: CartViewModel, product: OrderItemUiModel): suspend (NetworkResult<Any?>) -> Unit =
    { viewModel.handleAddProductToFavoriteResult(it, product) }

internal fun deleteProductFromCartCollector(viewModel: CartViewModel, product: OrderItemUiModel): suspend (NetworkResult<Any?>) -> Unit =
    { viewModel.handleDeleteProductFromCartResult(it, product) }

/**
 * This one builds a single CartStatusUpdateHandler when the collector is made and reuses it for
 * every emission, so any state that handler keeps carries over from one result to the next.
 */
internal fun updateCartCollector(viewModel: CartViewModel, quantity: Int, productId: Int): suspend (NetworkResult<Any?>) -> Unit =
    CartStatusUpdateHandler(viewModel, quantity, productId)::invoke

/**
 * A null itemIds reaches the view model as an empty string, and the same happens in the next
 * collector.
 */
internal fun createProductRecommendationCollector(viewModel: CartViewModel, itemIds: String?): suspend (NetworkResult<ProductRecommendationResponseModel?>) -> Unit =
    { viewModel.handleCreateProductRecommendationResult(it, itemIds.orEmpty()) }

internal fun sendRecommendationCollector(
    viewModel: CartViewModel,
    itemIds: String?,
    recommendation: ProductRecommendationResponseModel,
    receiverEmail: String
): suspend (NetworkResult<Boolean?>) -> Unit =
    { SendRecommendationResultHandler(viewModel, itemIds.orEmpty(), recommendation, receiverEmail).handle(it) }

internal fun showCouponDialogCollector(viewModel: CartViewModel): suspend (NetworkResult<List<CouponResponseModel?>?>) -> Unit =
    { ShowCouponDialogResultHandler(viewModel).handle(it) }

internal fun addCouponCodeToCartCollector(viewModel: CartViewModel, isManual: Boolean, couponCode: String): suspend (NetworkResult<Any?>) -> Unit =
    { viewModel.handleAddCouponCodeResult(it, isManual, couponCode) }

internal fun removeCouponFromBasketCollector(viewModel: CartViewModel): suspend (NetworkResult<Any?>) -> Unit =
    { RemoveCouponResultHandler(viewModel).handle(it) }

internal fun getHopiTokenCollector(viewModel: CartViewModel): suspend (NetworkResult<String?>) -> Unit =
    { GetHopiTokenResultHandler(viewModel).handle(it) }

internal fun removeHopiCollector(viewModel: CartViewModel, redirectToGiftCard: Boolean): suspend (NetworkResult<Any?>) -> Unit =
    { RemoveHopiResultHandler(viewModel, redirectToGiftCard).handle(it) }

internal fun removeNetPointsCollector(viewModel: CartViewModel, redirectToGiftCard: Boolean): suspend (NetworkResult<Any?>) -> Unit =
    { RemoveNetPointsResultHandler(viewModel, redirectToGiftCard).handle(it) }

/**
 * Both redirect flags reach the handler unchanged; the handler decides which follow-up runs after
 * the removal.
 */
internal fun removeGiftCardCollector(viewModel: CartViewModel, redirectToHopi: Boolean, redirectToNetPoints: Boolean): suspend (NetworkResult<Any?>) -> Unit =
    { RemoveGiftCardResultHandler(viewModel, redirectToHopi, redirectToNetPoints).handle(it) }

internal fun checkCustomerInfoCollector(viewModel: CartViewModel): suspend (NetworkResult<CustomerInfo?>) -> Unit =
    { viewModel.handleCheckCustomerInfoResult(it) }

/**
 * As with the cart config, a null emission is skipped.
 */
internal fun baremInfoCollector(viewModel: CartViewModel): suspend (NetworkResult<BaremInfo?>?) -> Unit =
    { it?.let { result -> viewModel.handleGetBaremInfoResult(result) } }

internal fun showImfCardCollector(viewModel: CartViewModel): suspend (NetworkResult<ImfOtpInformationResponseModel?>) -> Unit =
    { ShowImfCardResultHandler(viewModel).handle(it) }

/**
 * Returns a new callback on each call, not linked to any view model.
 */
internal fun initSegmentifyCallback() = CartSegmentifyCallback()
