/*
 * Shows recommended products from the Segmentify SDK as cards with an image, name, current price,
 * optional struck-through old and label prices, and a discount badge. The owner picks one of two
 * item layouts with an integer code. Each bind sets or hides every price and badge view, because
 * rows are recycled. A tap sends a Segmentify click event when both an instance id and a product
 * id are known, then opens the product detail screen.
 */
package mobi.ixlato.network.v1.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.segmentify.segmentifyandroidsdk.model.ProductRecommendationModel
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.utils.PriceFormatter
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.invisible
import mobi.ixlato.network.v1.utils.visible

/**
 * layoutManager is an integer layout code, not a RecyclerView layout manager: 1 selects the
 * product-suggestion item layout and any other value selects the search-suggestion layout.
 */
class SegmentifyProductsAdapter(
    private val context: Context,
    private val segmentifyProductList: List<ProductRecommendationModel>,
    private val instanceId: String?,
    private val layoutManager: Int
) :
    RecyclerView.Adapter<SegmentifyProductsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivProductSuggestion: ImageView = itemView.findViewById(R.id.ivProductSuggestion)
        private val atvSuggestionItemName: TextView = itemView.findViewById(R.id.atvSuggestionItemName)
        private val atvSuggestionProductDiscountRate: TextView = itemView.findViewById(R.id.atvSuggestionProductDiscountRate)
        private val thirdPrice: TextView = itemView.findViewById(R.id.tvStrikethroughPrice)
        private val secondPrice: TextView = itemView.findViewById(R.id.tvStrikethroughSecondPrice)
        private val actualPrice: TextView = itemView.findViewById(R.id.tvActualPrice)

        fun bind(context: Context, segmentifyProduct: ProductRecommendationModel, instanceId: String?) {

            // Read before the branches below: when this param is present, the badge shows it
            // instead of a rate computed from the prices.
            val discountRateKey: String? = segmentifyProduct.params?.get("discountRate")?.toString()

            // dontTransform keeps the image's own proportions, and the ALL disk cache strategy
            // caches both the source and the decoded image.
            Glide.with(itemView.context)
                .load(segmentifyProduct.image)
                .placeholder(R.drawable.placeholder)
                .dontTransform()
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )
                .into(ivProductSuggestion)

            atvSuggestionItemName.text = segmentifyProduct.name
            actualPrice.text = PriceFormatter.formatPriceWithLiraSign(segmentifyProduct.price)

            val actualPriceInt = segmentifyProduct.price

            // An old price of null or 0.0 means there is no discount. That case takes the else
            // branch, which hides the badge and both struck-through prices. The 0.0 check also
            // keeps the percentage calculation from dividing by zero.
            if (segmentifyProduct.oldPrice != null && segmentifyProduct.oldPrice != 0.0) {

                val discountRateApp =
                    segmentifyProduct.params?.get("discountRateApp")?.toString()
                // A missing or empty discountRateApp and the value "true" (toBoolean ignores case)
                // both give a solid red badge with white text. Any other value gives red text
                // inside a red border drawable.
                if (discountRateApp.isNullOrEmpty()) {
                    atvSuggestionProductDiscountRate.setTextColor(
                        ContextCompat.getColor(
                            atvSuggestionProductDiscountRate.context,
                            R.color.white
                        )
                    )
                    atvSuggestionProductDiscountRate.background = null
                    atvSuggestionProductDiscountRate.setBackgroundColor(
                        ContextCompat.getColor(
                            atvSuggestionProductDiscountRate.context,
                            R.color.product_discount_red
                        )
                    )
                } else if (discountRateApp.toBoolean()) {
                    atvSuggestionProductDiscountRate.setTextColor(
                        ContextCompat.getColor(
                            atvSuggestionProductDiscountRate.context,
                            R.color.white
                        )
                    )
                    atvSuggestionProductDiscountRate.background = null
                    atvSuggestionProductDiscountRate.setBackgroundColor(
                        ContextCompat.getColor(
                            atvSuggestionProductDiscountRate.context,
                            R.color.product_discount_red
                        )
                    )
                } else {
                    atvSuggestionProductDiscountRate.setTextColor(
                        ContextCompat.getColor(
                            atvSuggestionProductDiscountRate.context,
                            R.color.product_discount_red
                        )
                    )
                    atvSuggestionProductDiscountRate.background =
                        ContextCompat.getDrawable(
                            atvSuggestionProductDiscountRate.context,
                            R.drawable.border_red
                        )
                }

                // Made visible again here because a recycled holder may have been hidden by the
                // no-discount branch.
                atvSuggestionProductDiscountRate.visible()

                // The percent sign comes before the number. For example, oldPrice 200.0 and price
                // 150.0 give (50 / 200) * 100 = 25, shown as "%25". A discountRate param of "12.7"
                // is cut to 12 and shown as "%12".
                atvSuggestionProductDiscountRate.text =
                    buildString {
                        append('%')
                        append(
                            if (discountRateKey.isNullOrEmpty()) {
                                // Throws a NullPointerException if price is null. "%.0f" rounds
                                // the rate to a whole number in the default locale.
                                String.format("%.0f", ((segmentifyProduct.oldPrice!! - actualPriceInt!!) / segmentifyProduct.oldPrice!!) * 100)
                            } else {
                                discountRateKey.toDouble().toInt()
                            }
                        )
                    }

                // Without a labelprice param, only the old price is shown struck through. With
                // one, the struck-through prices swap roles: thirdPrice shows the old price and
                // secondPrice shows the label price. Either way, both views are struck through.
                segmentifyProduct.oldPrice?.let {
                    secondPrice.visible()
                    secondPrice.text = PriceFormatter.formatPriceWithLiraSign(it)
                    secondPrice.paintFlags = secondPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    val thirdPriceKey = segmentifyProduct.params?.get("labelprice")?.toString()
                    if (thirdPriceKey.isNullOrEmpty()) {
                        thirdPrice.invisible()
                    } else {
                        thirdPrice.visible()
                        thirdPrice.text = PriceFormatter.formatPriceWithLiraSign(it)
                        // Throws a NumberFormatException if the labelprice param is not numeric
                        // text.
                        secondPrice.text = PriceFormatter.formatPriceWithLiraSign(thirdPriceKey.toDouble())
                        // This copies secondPrice's flags, which already include the
                        // strike-through from above, so the result still strikes through
                        // thirdPrice. Adding the flag with "or" on every rebind does no harm.
                        thirdPrice.paintFlags = secondPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            } else {
                // Uses gone for the badge and invisible for the prices, so the badge gives up its
                // space while the price views keep theirs.
                atvSuggestionProductDiscountRate.gone()
                thirdPrice.invisible()
                secondPrice.invisible()
            }
            itemView.setOnClickListener {
                val productId = segmentifyProduct.productId

                // The click event needs both ids, but navigation below needs only the product id.
                if (instanceId != null && productId != null) {
                    SegmentifyAnalyticManager.segmentifySendClick(productId, instanceId)
                }

                // toLong throws if the product id is not numeric. A null product id makes the tap
                // do nothing beyond the analytics check.
                productId?.let { it1 ->
                    NavigationHelper
                        .getInstance()
                        .startProductDetailActivityWithVariant(context, it1.toLong())
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (layoutManager == 1) {
                    R.layout.facelift_product_suggestion_item
                } else {
                    R.layout.facelift_search_suggestion_item
                },
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {

        return segmentifyProductList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val segmentifyProduct = segmentifyProductList[position]

        holder.bind(context, segmentifyProduct, instanceId)
    }
}
