/*
 * Carries one cart summary sent by the server. Gson fills each property from the JSON key named in
 * its @SerializedName annotation, so the Kotlin property names can change freely but the key
 * strings cannot. The cart's items arrive as CartProductModel entries, and the discount and
 * payment breakdowns reuse OrderDiscountsSummary and OrderPaymentSummary from the order response
 * package.
 */
package mobi.ixlato.network.v2.data.model.response.cart

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.response.order.OrderDiscountsSummary
import mobi.ixlato.network.v2.data.model.response.order.OrderPaymentSummary

/**
 * Some amounts arrive as String and others as Double, so callers must parse the String ones before
 * doing arithmetic with them. Only the properties declared with a question mark are expected to be
 * absent. Gson builds objects reflectively and does not check Kotlin nullability, so a missing
 * non-null key can still leave null at runtime. The TotalCampainHopiDiscount key is matched
 * exactly as written, whatever the property is named.
 */
data class CartResponseModel(
    @SerializedName("VatExcludedTotal")
    val vatExcludedTotal: String,
    @SerializedName("SubTotal")
    val subTotal: String,
    @SerializedName("Cargo")
    val cargo: String,
    //Indirim Tutarı
    @SerializedName("TotalCampaignDiscount")
    val totalCampaignDiscount: String,
    //Kampanya Sonrası Tutar
    @SerializedName("CampaignAppliedPrice")
    val campaignAppliedPrice: String,
    //Bonus Tutarı
    @SerializedName("BonusAmount")
    val bonusAmount: String,
    @SerializedName("BonusKey")
    val bonusKey: String,
    @SerializedName("CouponCode")
    val couponCode: String,
    @SerializedName("GroupedItemList")
    val groupedItemList: List<CartProductModel>,
    @SerializedName("HopiCampaignTitle")
    val hopiCampaignTitle: String,
    @SerializedName("TotalCampainHopiDiscount")
    val totalCampaignHopiDiscount: String,
    @SerializedName("TotalHopiPrice")
    val totalHopiPrice: Double,
    @SerializedName("IsHopiPriceEnabled")
    val isHopiPriceEnabled: Boolean,
    @SerializedName("TotalWithoutAnyDiscount")
    val totalWithoutAnyDiscount: Double,
    @SerializedName("HasGiftCardTypeA")
    val hasGiftCardTypeA: Boolean,
    @SerializedName("TotalAmountWithoutShipmentAndDiscountApplied")
    val totalAmountWithoutShipmentAndDiscountApplied: Double,
    @SerializedName("GiftCardAmount")
    val giftCardAmount: Double,
    @SerializedName("TotalLabelDiscount")
    val totalLabelDiscount: Double,
    @SerializedName("GiftCardNo")
    val giftCardNo: String?,
    @SerializedName("IsAllPaymentWithHopi")
    val isAllPaymentWithHopi: Boolean?,
    @SerializedName("IsAllPaymentWithGiftCard")
    val isAllPaymentWithGiftCard: Boolean?,
    @SerializedName("TotalWithoutAnyDiscountV2")
    val totalWithoutAnyDiscountV2: Double,
    @SerializedName("TotalLabelDiscountV2")
    val totalLabelDiscountV2: Double,
    @SerializedName("MergeGiftPackages")
    val mergeGiftPackages: Boolean?,
    @SerializedName("NetpointsCardAmount")
    val netpointsCardAmount: Double,
    @SerializedName("NetpointsCardNo")
    val netpointsCardNo: String,
    @SerializedName("ImfCardAmount")
    val imfCardAmount: Double,
    @SerializedName("ImfCardNo")
    val imfCardNo: String,
    @SerializedName("IsAllPaymentWithImfCard")
    val isAllPaymentWithImfCard: Boolean?,
    @SerializedName("PaymentMessage")
    val paymentMessage: String?,
    @SerializedName("CampaignDiscountSummary")
    val discountsSummary: OrderDiscountsSummary,
    @SerializedName("PaymentSummary")
    val paymentSummary: List<OrderPaymentSummary>
    )
