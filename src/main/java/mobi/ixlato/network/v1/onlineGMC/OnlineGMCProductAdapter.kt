/*
 * Binds a list of recommended products to RecyclerView cards showing the brand, name, image,
 * prices, a size spinner, colour swatches and a basket button. onBindViewHolder resets the item's
 * status and calls setProductDetails, which fills the texts and image and runs setPriceDetails,
 * initProductVariant, findDefaultVariant and initColourCircles in that order before attaching the
 * spinner listener. Per-item state (productStatus, selectedItemVariant, isAdded, the variant list
 * and its stock flags) is kept on the model objects and changed in place. updateProductStatus
 * turns productStatus into the look of the button, spinner and warning area. User choices leave
 * through the listener as OnlineGMCActions for the owner to act on.
 */
package mobi.ixlato.network.v1.onlineGMC

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.adapter.OnlineGMCSpinnerAdapter
import mobi.ixlato.network.v1.adapter.ProductDetailColorAdapter
import mobi.ixlato.network.v1.model.VisibleAttribute
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemDetailResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.Variant
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.ImageManager
import mobi.ixlato.network.v1.utils.Utils

/**
 * The product models are not copied, so every change made while binding shows up in the caller's
 * list. The listener receives AddToCart, ChangeProductVariant and ChangeProductColour actions.
 */
class OnlineGMCProductAdapter(
    val context: Context,
    private val productList: List<RecommendationItemResponseModel>,
    val listener : (OnlineGMCActions) -> Unit
) : RecyclerView.Adapter<OnlineGMCProductAdapter.ProductListViewHolder>() {

    /**
     * Looks up each view of the card layout once, so binding does not repeat findViewById.
     */
    class ProductListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivProductImage: ImageView = itemView.findViewById(R.id.ivProductImage)
        var tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        var tvProductDescription: TextView = itemView.findViewById(R.id.tvProductDescription)
        var tvProductDiscountValue: TextView = itemView.findViewById(R.id.tvProductDiscountValue)
        var tvProductOldPrice: TextView = itemView.findViewById(R.id.tvProductOldPrice)
        var tvProductNewPrice: TextView = itemView.findViewById(R.id.tvProductNewPrice)
        var rlWarningArea: RelativeLayout = itemView.findViewById(R.id.rlWarningArea)
        var tvWarningMessage: TextView = itemView.findViewById(R.id.tvWarningMessage)
        var spProductSize: Spinner = itemView.findViewById(R.id.spProductSize)
        var btnAddToCard: Button = itemView.findViewById(R.id.btnAddToCard)
        var tvOutOfStock: TextView = itemView.findViewById(R.id.tvOutOfStock)
        var rvProductDetailColor: RecyclerView = itemView.findViewById(R.id.rvProductDetailColor)
        var tvColorName: TextView = itemView.findViewById(R.id.tvColorName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_online_gmc_products, parent, false)
        return ProductListViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * The status is reset to ADD_TO_CART on every bind, so a status left by an earlier bind does
     * not carry over. findDefaultVariant then recomputes it from stock and isAdded.
     */
    override fun onBindViewHolder(holder: ProductListViewHolder, position: Int) {
        val currentProduct = productList[position]
        currentProduct.productStatus = ProductStatus.ADD_TO_CART
        // A new list is made for each bind. initColourCircles fills it, and the swatch click
        // callback later indexes into this same list.
        var colorList: MutableList<VisibleAttribute> = ArrayList()
        if (currentProduct != null) {
            setProductDetails(holder, currentProduct, colorList)
        }

        // With a variant selected, AddToCart is sent only when isAdded is exactly false, so a null
        // or true isAdded makes the click do nothing. With no variant selected, a toast asks for a
        // size instead.
        holder.btnAddToCard.setOnClickListener {
            if (currentProduct.selectedItemVariant != null) {
                if (currentProduct.isAdded != null) {
                    if (!currentProduct.isAdded!!) {
                        listener.invoke(OnlineGMCActions.AddToCart(currentProduct, position))
                    }
                }
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.warning_size_selection),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setProductDetails(
        holder: ProductListViewHolder,
        currentProduct: RecommendationItemResponseModel,
        colorList: MutableList<VisibleAttribute>
    ) {
        // When several attributes have the codeName "brand", the last one wins. When none does,
        // the TextView keeps whatever text it already holds.
        if (!currentProduct.product?.attributeList.isNullOrEmpty()) {
            currentProduct.product?.attributeList?.forEach {
                if (it.codeName == "brand") {
                    holder.tvProductName.text = it.valueText
                }
            }
        }

        if (!currentProduct.product?.displayName.isNullOrEmpty()) {
            holder.tvProductDescription.text = currentProduct.product?.displayName
        }

        // Only the first media entry is searched, and the last file in it with sizeCode "mobile"
        // gives the URL. The empty string is passed to the image loader when no such file exists.
        var imageUrl = ""
        if (currentProduct.product?.mediaList != null) {
            if (currentProduct.product?.mediaList!!.isNotEmpty()) {
                currentProduct.product?.mediaList!![0]?.let { mediaList ->
                    mediaList.productMediaFileDOList?.forEach { productMediaFileDO ->
                        if (productMediaFileDO?.sizeCode == "mobile") {
                            imageUrl = productMediaFileDO.CDNPath.toString()
                        }
                    }
                }
            }
        }
        ImageManager.getInstance().loadImageFromURL(
            context,
            RequestOptions(),
            imageUrl,
            holder.ivProductImage
        )

        // The order matters. The placeholder must be inserted into the variant list before
        // findDefaultVariant, because the spinner positions it selects count that placeholder at
        // index 0.
        if (currentProduct.product != null) {
            setPriceDetails(holder, currentProduct.product!!)
        }
        if (currentProduct.product?.variantList != null) {
            initProductVariant(holder, currentProduct.product?.variantList!!)
        }
        findDefaultVariant(holder, currentProduct)
        initColourCircles(holder, currentProduct, colorList)

        // The first selection callback comes from attaching the listener, so it is ignored
        var check = 0
        holder.spProductSize.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                p: Int,
                id: Long
            ) {
                // check lives in this listener object, and a new listener is attached on every
                // bind, so the first callback is skipped again after each rebind.
                check++
                if (check > 1) {
                    // The variant equal to the spinner's selected item is looked up by its index,
                    // so the placeholder position never changes selectedItemVariant.
                    currentProduct.product?.variantList?.forEachIndexed { position, variant ->
                        if (variant == holder.spProductSize.selectedItem && position > 0) {
                            // A first-attribute quantity other than zero counts as in stock.
                            // The placeholder at index 0 is skipped. The pick is stored as
                            // selectedItemVariant whether or not it is in stock.
                            if (variant.attributeList?.get(0)?.quantity != 0) {
                                holder.spProductSize.setSelection(position)
                                currentProduct.isAdded = false
                                currentProduct.productStatus = ProductStatus.ADD_TO_CART
                            } else {
                                currentProduct.productStatus =
                                    ProductStatus.STOCK_OUT_CAUSE_OF_SIZE_COLOR
                            }
                            currentProduct.selectedItemVariant = variant
                        }
                    }
                    // This is sent even when the placeholder is picked and no variant matched,
                    // together with the holder's current adapter position.
                    listener.invoke(OnlineGMCActions.ChangeProductVariant(currentProduct, holder.adapterPosition))
                    // Restyles the card right away from the status just chosen, without waiting
                    // for a rebind.
                    updateProductStatus(holder, currentProduct)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Fills colorList with the product's own "color" attributes first, then one entry for each
     * other-colour product whose colour attribute has a non-null quantity. The label shows the
     * actualValueText of the last own "color" attribute and stays hidden when there is none.
     */
    private fun initColourCircles(
        holder: ProductListViewHolder,
        currentProduct: RecommendationItemResponseModel,
        colorList: MutableList<VisibleAttribute>
    ) {
        colorList.clear()
        holder.tvColorName.visibility = View.GONE
        if (currentProduct?.product?.attributeList?.size!! > 0) {
            currentProduct?.product?.attributeList?.forEach {
                if (it.codeName != null && it.codeName == "color") {
                    colorList.add(it)
                    holder.tvColorName.visibility = View.VISIBLE
                    holder.tvColorName.text =
                        context.getString(R.string.request_color) + " " + it.actualValueText
                }
            }
        }

        // Entries from other-colour products are converted to VisibleAttribute so that both kinds
        // can share one swatch adapter.
        if (currentProduct.otherColorProducts != null) {
            currentProduct.otherColorProducts?.forEach { otherColourProduct ->
                var colorAttribute = otherColourProduct.colorAttribute
                if (colorAttribute != null && colorAttribute.codeName != null && colorAttribute.codeName == "color") {
                    if (colorAttribute.quantity != null) {
                        colorList.add(
                            VisibleAttribute(
                                colorAttribute.id, colorAttribute.productId,
                                colorAttribute.customValueText,
                                colorAttribute.displayName, colorAttribute.valueText, colorAttribute.valueText,
                                colorAttribute.quantity!!,
                                colorAttribute.style
                            )
                        )
                    }
                }
            }
        }
        // Swatches are laid out COLOR_PER_ROW to a row. When there are no colours the adapter is
        // cleared, so a reused card shows no swatches left from another product.
        if (colorList.size > 0) {
            var adapter = ProductDetailColorAdapter(context,
                colorList,
                object : ProductDetailColorAdapter.ViewHolderClickListener {
                    // Writes the swatch's productID and variantID into the selected variant, which
                    // does nothing when none is selected. It then reports the swatch's productID
                    // so the owner can switch to that colour.
                    override fun onItemClick(itemView: View, adapterPosition: Int) {
                        currentProduct.selectedItemVariant?.productID =
                            colorList!![adapterPosition].productID
                        currentProduct.selectedItemVariant?.ID =
                            colorList!![adapterPosition].variantID

                        listener.invoke(OnlineGMCActions.ChangeProductColour(currentProduct, colorList!![adapterPosition].productID))
                    }
                })
            holder!!.rvProductDetailColor.adapter = adapter
            var layoutman = GridLayoutManager(context, Constant.COLOR_PER_ROW, GridLayoutManager.VERTICAL, false)
            holder.rvProductDetailColor.layoutManager = layoutman
        } else {
            holder.rvProductDetailColor.adapter = null
        }
    }

    /**
     * Selects the variant whose ID equals variantId and sets the stock flags on all the others.
     * Example: variants [placeholder, S qty 0, M qty 3, L qty 0] with variantId M. The spinner
     * moves to position 2, the status stays ADD_TO_CART, and S and L get isStockOut = true.
     */
    private fun findDefaultVariant(
        holder: ProductListViewHolder,
        currentProduct: RecommendationItemResponseModel
    ) {
        currentProduct.product?.variantList?.forEachIndexed { position, variant ->
            if (variant.ID == currentProduct.variantId) {
                // Stock is judged only by the first attribute's quantity. The default variant is
                // stored as selectedItemVariant even when it is out of stock.
                if (variant.attributeList?.get(0)?.quantity != 0) {
                    holder.spProductSize.setSelection(position)
                    currentProduct.productStatus = ProductStatus.ADD_TO_CART
                } else {
                    currentProduct.productStatus = ProductStatus.STOCK_OUT_CAUSE_OF_SIZE_COLOR
                    variant!!.attributeList!![0].isStockOut = true
                }
                currentProduct.selectedItemVariant = variant
            } else {
                // A quantity of 0 sets the flag and a positive quantity clears it. Any other value
                // leaves the flag as it was.
                if (variant.attributeList?.get(0)?.quantity == 0) {
                    variant!!.attributeList!![0].isStockOut = true
                } else if (variant.attributeList?.get(0)?.quantity!! > 0) {
                    variant!!.attributeList!![0].isStockOut = false
                }
            }
        }

        // The first variant is the "choose size" placeholder, so it is left out of the count
        if (currentProduct.product?.variantList?.filter { it.attributeList?.get(0)?.isStockOut!! }?.size == currentProduct.product?.variantList?.size?.minus(1)){
            currentProduct.productStatus = ProductStatus.STOCK_OUT
        }
        // Being in the basket takes precedence over every stock state chosen above.
        if (currentProduct.isAdded!!) {
            currentProduct.productStatus = ProductStatus.ADDED_TO_CART
        }

        updateProductStatus(holder, currentProduct)
    }

    /**
     * Adds a "choose size" placeholder Variant at index 0 of the model's own list, then gives that
     * list to the spinner.
     */
    private fun initProductVariant(
        holder: ProductListViewHolder,
        variantList: MutableList<Variant>
    ) {
        if (variantList != null) {
            var chooseSizeAttribute = mutableListOf<VisibleAttribute>()
            chooseSizeAttribute.add(
                VisibleAttribute(
                    -1, -1,
                    -1, context.getString(R.string.text_choose_size), context.getString(R.string.text_choose_size),
                    context.getString(R.string.text_choose_size),context.getString(
                        R.string.text_choose_size),-1, null)
            )
            val chooseSize = Variant(chooseSizeAttribute, null, null, -1, false)
            // The insert happens only when the first entry lacks the placeholder's ID, so binding
            // the same item again does not add a second placeholder.
            if (variantList[0].ID != chooseSize.ID) {
                variantList.add(0, chooseSize)
            }
            var adapter = OnlineGMCSpinnerAdapter(context, variantList)
            holder.spProductSize.adapter = adapter
            holder.spProductSize.visibility = View.VISIBLE
        }
    }

    /**
     * Each price view is shown only for a non-null, non-zero value. Example: actual 80.0,
     * strike-through 100.0, discount 20 shows "% 20", the struck-through 100 and 80. With discount
     * 0, only the actual price is shown.
     */
    private fun setPriceDetails(
        holder: ProductListViewHolder,
        currentProduct: RecommendationItemDetailResponseModel
    ) {
        holder.tvProductDiscountValue.visibility =
            if (currentProduct.discountRate == null || currentProduct.discountRate == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        holder.tvProductOldPrice.visibility =
            if (currentProduct.strikeThroughPrice == null || currentProduct.strikeThroughPrice == 0.0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        holder.tvProductNewPrice.visibility =
            if (currentProduct.actualPrice == null || currentProduct.actualPrice == 0.0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // This later assignment decides the final visibility of the old price. It also hides the
        // old price when it equals the actual price or when there is no discount.
        holder.tvProductOldPrice.visibility =
            if (currentProduct.actualPrice == currentProduct.strikeThroughPrice
                || currentProduct.strikeThroughPrice == null || currentProduct.strikeThroughPrice == 0.0
                || currentProduct.discountRate == null || currentProduct.discountRate == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }

        when {
            // Without a discount, only the new price text is set, and the old price and discount
            // texts keep whatever they held before.
            currentProduct.discountRate == null || currentProduct.discountRate == 0 -> {
                if (currentProduct.actualPrice != null && currentProduct.actualPrice != 0.0) {
                    Utils.setPriceFormat(currentProduct.actualPrice, holder.tvProductNewPrice)
                }
            }
            else -> {
                holder.tvProductDiscountValue.text =
                    "% " + currentProduct.discountRate
                // The strike-through flag is added to the existing paint flags, not set in their
                // place, so the other flags are kept.
                holder.tvProductOldPrice.paintFlags =
                    holder.tvProductOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                if (currentProduct.strikeThroughPrice != null && currentProduct.strikeThroughPrice != 0.0) {
                    Utils.setPriceFormat(
                        currentProduct.strikeThroughPrice,
                        holder.tvProductOldPrice
                    )

                }

                if (currentProduct.actualPrice != null && currentProduct.actualPrice != 0.0) {
                    Utils.setPriceFormat(currentProduct.actualPrice, holder.tvProductNewPrice)
                }
            }
        }
    }

    /**
     * Each status branch sets the same group of properties (background, text, size, padding,
     * colour, spinner, stock label, warning area, enabled, letter spacing). That lets a reused
     * card change state fully. A null status matches no branch and leaves the views unchanged.
     */
    fun updateProductStatus(
        holder : ProductListViewHolder,
        currentProduct: RecommendationItemResponseModel
    ) {
        when (currentProduct.productStatus) {
                ProductStatus.ADD_TO_CART -> {
                    holder.btnAddToCard.background =
                        ContextCompat.getDrawable(context, R.drawable.button_rounded)
                    holder.btnAddToCard.text = context.getString(R.string.add_to_basket)
                    holder.btnAddToCard.textSize = 14f
                    holder.btnAddToCard.setPadding(0, 0, 0, 0)
                    holder.btnAddToCard.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder.spProductSize.visibility = View.VISIBLE
                    holder.tvOutOfStock.visibility = View.GONE
                    holder.btnAddToCard.isEnabled = true
                    holder.rlWarningArea.visibility = View.GONE
                    holder.btnAddToCard.letterSpacing = 0.01f
                }

                // The button stays enabled, but the click handler sends AddToCart only while
                // isAdded is false, so here it has no effect.
                ProductStatus.ADDED_TO_CART -> {
                    holder.btnAddToCard.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.added_basket_border_button
                        )
                    holder.btnAddToCard.text = context.getString(R.string.added_to_basket)
                    holder.btnAddToCard.setPadding(40, 0, 0, 0)
                    holder.btnAddToCard.textSize = 14f
                    holder.btnAddToCard.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                    holder.spProductSize.visibility = View.VISIBLE
                    holder.tvOutOfStock.visibility = View.GONE
                    holder.rlWarningArea.visibility = View.GONE
                    holder.btnAddToCard.isEnabled = true
                    holder.btnAddToCard.letterSpacing = 0.03f
                }

                // Every variant is out of stock, so the spinner is hidden, the out-of-stock label
                // is shown and the button is disabled.
                ProductStatus.STOCK_OUT -> {
                    holder.btnAddToCard.background =
                        ContextCompat.getDrawable(context, R.drawable.passive_bordered_button)
                    holder.btnAddToCard.text = context.getString(R.string.stock_out)
                    holder.btnAddToCard.textSize = 14f
                    holder.btnAddToCard.setPadding(0, 0, 0, 0)
                    holder.btnAddToCard.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder.spProductSize.visibility = View.GONE
                    holder.tvOutOfStock.visibility = View.VISIBLE
                    holder.rlWarningArea.visibility = View.GONE
                    holder.btnAddToCard.isEnabled = false
                    holder.btnAddToCard.letterSpacing = 0.01f
                }

                // Only the picked size is out of stock. The warning names that size from the
                // selected variant's first attribute, and the spinner goes back to the placeholder
                // so another size can be picked.
                ProductStatus.STOCK_OUT_CAUSE_OF_SIZE_COLOR -> {
                    holder.btnAddToCard.background =
                        ContextCompat.getDrawable(context, R.drawable.passive_bordered_button)
                    holder.btnAddToCard.text = context.getString(R.string.no_stock_with_color)
                    holder.btnAddToCard.textSize = 10f
                    holder.btnAddToCard.setPadding(0, 0, 0, 0)
                    holder.btnAddToCard.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder.rlWarningArea.visibility = View.VISIBLE
                    holder.tvWarningMessage.text = context.getString(
                        R.string.out_of_size,
                        currentProduct?.selectedItemVariant?.attributeList?.get(0)?.valueText
                    )
                    holder.spProductSize.visibility = View.VISIBLE
                    holder.spProductSize.setSelection(0)
                    holder.tvOutOfStock.visibility = View.GONE
                    holder.btnAddToCard.isEnabled = false
                    holder.btnAddToCard.letterSpacing = 0f
                }

                else -> {}
            }
    }
}
