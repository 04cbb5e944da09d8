/*
 * Turns cart screen actions into navigation and UI side effects. A CartUiAction goes in through
 * invoke, and each action type maps to exactly one effect. Some effects start an Activity through
 * NavigationHelper or context.startActivity. Others launch an Intent through one of the two result
 * launchers so the result returns to the caller's registered callback. The rest show a Toast or
 * write the shared price-info focus state. The handler keeps no state of its own beyond the
 * references it is built with, so a new instance per action behaves the same as a reused one.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.google.gson.Gson
import mobi.ixlato.network.v1.activity.HopiActivity
import mobi.ixlato.network.v1.activity.HopiCodeActivity
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.netpoints.NetPointsActivity
import mobi.ixlato.network.v1.utils.Constant

/**
 * Implements the suspend function type, so an instance can be called directly as handler(action).
 * The cartRouteAction extension below does exactly that. Its arguments are positional, so swapping
 * the two launchers would send results to the wrong callback.
 */
internal class CartRouteActionHandler(
    private val context: Context,
    private val hopiLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val focusToPriceInfo: MutableState<Boolean>,
    private val netPointsLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : suspend (CartUiAction) -> Unit {
    /**
     * Handles one action per call. Netpoints and the Hopi app are opened through launchers that
     * report a result, while HopiActivity, HopiCodeActivity and the NavigationHelper screens are
     * started without a result path back here.
     */
    override suspend fun invoke(action: CartUiAction) {
        when (action) {
            is CartUiAction.OpenGiftCard -> {
                // Forwards six of the action's values positionally, so their order must match the
                // helper's parameter list.
                NavigationHelper.getInstance().startGiftCartActivity(context,
                    action.totalPriceWithoutDiscount,
                    action.totalPriceWithoutShipmentAndDiscountApplied,
                    action.giftCartType,
                    action.isGiftEntered,
                    action.cardNumber,
                    action.giftCardAmount)
            }

            is CartUiAction.OpenNetpoints -> {
                val intent = Intent(context, NetPointsActivity::class.java)
                val gson = Gson()
                // Intent extras cannot carry an arbitrary object, so customerInfo is sent as a
                // Gson JSON string that the receiving screen has to parse back.
                intent.putExtra("customerInfo", gson.toJson(action.customerInfo))
                intent.putExtra("ShipmentAndDiscountApplied", action.discountAppliedPrice)
                intent.putExtra("netpointsCardAmount", action.netpointsCardAmount)
                // Launched through netPointsLauncher so the Netpoints screen's result reaches the
                // callback that launcher was registered with.
                netPointsLauncher.launch(intent)
            }

            is CartUiAction.OpenHopiCodeLauncher -> {
                val uniqueClientKey = "YOUR_HOPI_CLIENT_ID"
                val connectPath = "connect"
                val hopiScheme = "hopi"
                val uri = Uri.parse("$hopiScheme://$connectPath?clientId=$uniqueClientKey")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // If no activity can handle the deep link, launch throws an exception and control
                // drops to the manual-entry fallback below. The exception is usually
                // ActivityNotFoundException, but any Exception is caught.
                try {
                    hopiLauncher.launch(intent)

                } catch (e: Exception) {
                    // Hopi app can't be opened, fall back to manual code entry
                    val hopiCodeIntent = Intent(context, HopiCodeActivity::class.java)
                    // The receiving screen must read these exact keys, some of which are literals
                    // and some Constant values. Renaming one on either side silently drops that
                    // value.
                    hopiCodeIntent.putExtra("HOPI_SCREEN", "HOPI_SCREEN_TOKEN")
                    hopiCodeIntent.putExtra(
                        Constant.HOPI_CODE_APPLIED_BEFORE,
                        action.couponCode
                    )
                    hopiCodeIntent.putExtra(
                        Constant.HOPI_DESC_APPLIED_BEFORE,
                        action.hopiCampaignTitle
                    )
                    hopiCodeIntent.putExtra(Constant.BASKET_AMOUNT, action.subTotal)
                    hopiCodeIntent.putExtra(
                        "BONUS_AMOUNT",
                        action.bonusAmount
                    )
                    hopiCodeIntent.putExtra(
                        "TOTAL_HOPI_PRICE",
                        action.totalHopiPrice
                    )
                    hopiCodeIntent.putExtra("hopi_price_enabled", action.isHopiPriceEnabled)
                    // Started with startActivity rather than a launcher, so nothing from
                    // HopiCodeActivity comes back through hopiLauncher. No new-task flag is set,
                    // so context has to be an Activity.
                    context.startActivity(hopiCodeIntent)
                }
            }

            is CartUiAction.OpenResultHopiLauncher -> {
                val intent = Intent(context, HopiActivity::class.java)
                intent.putExtra("hopiConnectAccessToken", action.hopiAccessToken)
                intent.putExtra("HOPI_BASKET_RESULT", action.campaignAppliedPrice)
                intent.putExtra(Constant.HOPI_CODE_APPLIED_BEFORE, action.couponCode)
                intent.putExtra(Constant.HOPI_DESC_APPLIED_BEFORE, action.hopiCampaignTitle)
                intent.putExtra("TOTAL_HOPI_PRICE", action.totalHopiPrice)
                intent.putExtra("BONUS_AMOUNT", action.bonusAmount)
                // Passes the access token together with the applied price and campaign data. As
                // with the fallback above, no result is returned here.
                context.startActivity(intent)
            }

            is CartUiAction.LoginBeforeCheckout -> {
                // Uses fixed flags only; this branch reads nothing from the action itself.
                NavigationHelper.getInstance().startLoginBeforeCheckoutActivityDirect(context,
                    false, true, false)
            }

            is CartUiAction.GoCheckout -> {
                NavigationHelper.getInstance()
                    .startCheckoutMainActivityDirect(context, action.isMasterpassEnabled)
            }

            is CartUiAction.ShowMessage -> {
                // Toast.makeText needs a thread with a Looper, so this action must be handled on
                // the main thread.
                val toast =
                    Toast.makeText(context, action.message, Toast.LENGTH_SHORT)
                toast.show()
            }

            is CartUiAction.FocusToPriceInfo -> {
                // Writes Compose state, so any composable reading focusToPriceInfo sees the new
                // value on its next recomposition.
                focusToPriceInfo.value = action.focus
            }

            is CartUiAction.OpenImfBalanceEntryPage -> {
                NavigationHelper.getInstance()
                    .startImfCardBalanceEntryActivity(context, action.requiresOtp, action.amount)
            }
        }
    }
}

/**
 * Runs this action through a [CartRouteActionHandler] built from the route's context, launchers
 * and price-info focus state.
 */
internal suspend fun CartUiAction.cartRouteAction(
    context: Context,
    hopiRequestLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    scrollToPriceInfo: MutableState<Boolean>,
    baremInfoLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) = CartRouteActionHandler(context, hopiRequestLauncher, scrollToPriceInfo, baremInfoLauncher)(this)
