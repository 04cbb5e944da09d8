/*
 * Shows a list of recommended products shared under a guid taken from the intent, and lets the
 * user add them to the basket one at a time or all at once, or change a row's variant or colour.
 * onCreateFinished binds the layout, gets the view model, asks it for the container and registers
 * four LiveData observers. Each observer changes the rows in the view model's productList and
 * calls updateProductsAndUI or setUIDetails. Both of those run checkStock before
 * updateBottomSticky, because checkStock sets bottomStickyStatus and totalAvaiableAmount, which
 * the bottom bar then shows. The adapter's action callbacks send requests back through the view
 * model, which closes the loop.
 */
package mobi.ixlato.network.v1.onlineGMC

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityOnlineGmcBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.onlineGMC.request.RecommendedAllAddedRequestModel
import mobi.ixlato.network.v1.model.onlineGMC.request.RecommendedProductsRequest
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationAddCartResponse
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemDetailResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationOtherColorProducts
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationVariantAttribute
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendedContainerResponseModel
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

/**
 * Keeps the screen state in fields shared by the observers, the adapter callback and the bottom
 * button, so every change to a row must be followed by updateProductsAndUI for the counts and
 * bottom bar to match.
 */
class OnlineGMCActivity : BaseActivity() {
    lateinit var binding: ActivityOnlineGmcBinding
    var onlineGMCViewModel: OnlineGMCViewModel? = null
    private var recommendedContainerModel: RecommendedContainerResponseModel? = null
    /**
     * Set only by the single-item AddToCart action; the single add-to-cart observer indexes
     * productList with it, so it stays -1 until a row has been added on its own.
     */
    var selectedProductPosition = -1
    /**
     * Written only by checkStock and read by updateBottomSticky and the bottom button click, which
     * picks its action from it.
     */
    private var bottomStickyStatus = BottomStatus.ADD_TO_CART
    /**
     * Rebuilt from scratch on each checkStock: rows whose current variant is in stock and not yet
     * added.
     */
    private val avaiableProducts = mutableListOf<RecommendationItemResponseModel>()
    /**
     * Filled by checkStock only while it is 0; updateProductsAndUI resets it first, so each
     * refresh recounts it.
     */
    private var totalAvaiableAmount: Int = 0
    val addedProducts = mutableListOf<RecommendedProductsRequest>()
    /**
     * Together with firstAvaiableCount, records how many rows were available on the first
     * checkStock only; later checks compare the added count against that first figure.
     */
    private var isFirstViewed = true
    private var firstAvaiableCount = 0
    /**
     * Set true when "add all" is pressed, which makes checkStock force ADDED_TO_CART. It is
     * cleared when nothing qualifies, when the request fails, or when the ADDED_TO_CART bar has
     * been drawn.
     */
    private var isAddedAllProduct = false
    /**
     * The guid from the intent; it is sent with the container request and with every add-to-cart
     * request.
     */
    private var sharerGuid = ""
    /**
     * The added flag of the row whose colour is being changed, saved before the flag is cleared so
     * the error path can put it back.
     */
    private var changedProductWasAdded = false

    override fun getContentViewId(): Int {
        return R.layout.activity_online_gmc
    }

    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.onlineGmcToolbar
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_gmc)
        // The view model must exist before getIntentValues, because its request goes through a
        // safe call and would be skipped silently if the view model were still null.
        onlineGMCViewModel = ViewModelProvider(this).get(OnlineGMCViewModel::class.java)
        getIntentValues()
        setToolbar()
        initObserver()
        findViewById<Button>(R.id.btnAddProductsToCart).setOnClickListener {
            // In STOCK_OUT the button is hidden by updateBottomSticky, so that branch does
            // nothing.
            when (bottomStickyStatus) {
                BottomStatus.ADD_TO_CART -> {
                    // The list is rebuilt each time, so a repeated press sends only rows that are
                    // still unadded.
                    addedProducts.clear()
                    isAddedAllProduct = true
                    recommendedContainerModel?.productRecommendationItems?.forEach { item ->
                        item.product?.variantList?.forEach {
                            // Uses the same test as checkStock, so the request covers exactly the
                            // rows counted as available. The row's variantId must match one of its
                            // product's variants, the row must not be added, and that variant's
                            // first attribute quantity must not be 0. For example, a row with
                            // variantId 7 and variant 7 at quantity 3 is sent. A null attribute
                            // list makes the comparison null != 0, so that row is sent too.
                            if (it.ID == item.variantId && !item.isAdded!! && it.attributeList?.get(0)?.quantity != 0) {
                                addedProducts.add(RecommendedProductsRequest(item.productId.toString(), item.variantId, item.productItemId.toString()))
                            }
                        }

                    }
                    // With nothing to send, the flag is undone so checkStock does not show the "go
                    // to basket" state, and a warning about size selection is shown.
                    if (addedProducts.size != 0) {
                        val dataModel = RecommendedAllAddedRequestModel(sharerGuid, addedProducts)
                        onlineGMCViewModel?.addAllItemToCart(Utils.getBasketToken(), dataModel)
                    } else {
                        isAddedAllProduct = false
                        showToast(getString(R.string.warning_size_selection))
                    }
                }
                // Once everything is processed, the button leads to the basket and closes this
                // screen.
                BottomStatus.ADDED_TO_CART -> {
                    NavigationHelper.getInstance().startBasketActivityDirect(this)
                    finish()
                }
                else -> {
                }
            }
        }
    }

    private fun getIntentValues() {
        // With a missing or empty guid, no request is made and the screen keeps its default
        // toolbar title and an empty list.
        if (!intent.getStringExtra("guid").isNullOrEmpty()) {
            sharerGuid = intent.getStringExtra("guid")!!
            onlineGMCViewModel?.getRecommendedListContainerModel(Utils.getBasketToken(), sharerGuid)
        }
    }

    private fun initObserver() {
        onlineGMCViewModel?.recommendedContainerLiveData?.observe(this, recommendedContainerObserver)
        onlineGMCViewModel?.recommendedOtherColourProductLiveData?.observe(this, recommendedOtherColourProductObserver)
        onlineGMCViewModel?.recommendedAddCartLiveData?.observe(this, recommendedAddCartObserver)
        onlineGMCViewModel?.recommendedAddAllProductsCartLiveData?.observe(this, recommendedAddAllCartObserver)
    }

    /**
     * A failed container load closes the screen after the message is shown.
     */
    private val recommendedContainerObserver = Observer<Result<BaseResponseModel<RecommendedContainerResponseModel>>> { result ->
        result.onLoading {
            showLoadingIndicator()
        }.onSuccess {
            hideLoadingIndicator()
            // The view model list is replaced only when the response has items; setUIDetails still
            // runs for any non-null result.
            if (it.result?.productRecommendationItems != null) {
                onlineGMCViewModel?.productList = it.result!!.productRecommendationItems!!
            }
            it.result?.let { responseModel -> setUIDetails(responseModel) }
        }.onError {
            hideLoadingIndicator()
            showToast(it?.message.toString())
            finish()
        }
    }

    /**
     * Handles the single-row add. On success it marks the remembered row as added and copies the
     * chosen variant's ID and productID into the row, so the later match and stock checks use the
     * variant that was actually added.
     */
    private val recommendedAddCartObserver = Observer<Result<BaseResponseModel<RecommendationAddCartResponse>>> { result ->
        result.onLoading {
            showLoadingIndicator()
        }.onSuccess {
            hideLoadingIndicator()
            if (it.isSuccess) {
                onlineGMCViewModel?.productList?.get(selectedProductPosition)?.isAdded = true
                onlineGMCViewModel?.productList?.get(selectedProductPosition)?.variantId = onlineGMCViewModel?.productList?.get(selectedProductPosition)?.selectedItemVariant?.ID
                onlineGMCViewModel?.productList?.get(selectedProductPosition)?.productId = onlineGMCViewModel?.productList?.get(selectedProductPosition)?.selectedItemVariant?.productID
                updateProductsAndUI()
                binding.rvProducts.adapter?.notifyDataSetChanged()
            } else {
                // When the server reports failure, the row is left unchanged and the screen stays
                // open.
                showToast(it.message.toString())
            }
        }.onError {
            hideLoadingIndicator()
            showToast(it?.message.toString())
            finish()
        }
    }

    /**
     * Handles "add all". Because the requests hold the product id as a string, each row is matched
     * back by converting it to Int, and by variantId; only matched rows are marked as added.
     */
    private val recommendedAddAllCartObserver = Observer<Result<BaseResponseModel<RecommendationAddCartResponse>>> { result ->
        result.onLoading {
            showLoadingIndicator()
        }.onSuccess {
            hideLoadingIndicator()
            if (it.isSuccess) {
                onlineGMCViewModel?.productList?.forEach { recommendationModel ->
                    addedProducts.forEach { added ->
                        if (recommendationModel.productId == added.productId?.toInt() && recommendationModel.variantId == added.variantId) {
                            recommendationModel.isAdded = true
                            recommendationModel.variantId = recommendationModel.selectedItemVariant?.ID
                            recommendationModel.productId = recommendationModel.selectedItemVariant?.productID
                        }
                    }
                }
                updateProductsAndUI()
                binding.rvProducts.adapter?.notifyDataSetChanged()
            } else {
                // Clearing the flag lets checkStock compute the real state instead of forcing
                // ADDED_TO_CART.
                isAddedAllProduct = false
                showToast(it.message.toString())
            }
        }.onError {
            hideLoadingIndicator()
            showToast(it?.message.toString())
            finish()
        }
    }

    /**
     * Points the container at the view model's list, then resets the total so checkStock recounts
     * it. For example, 5 available rows become 4 after one single add.
     */
    fun updateProductsAndUI() {
        recommendedContainerModel?.productRecommendationItems = onlineGMCViewModel?.productList
        totalAvaiableAmount = 0
        recommendedContainerModel?.let { checkStock(it) }
        recommendedContainerModel?.let { updateBottomSticky(it) }
    }

    /**
     * Handles a loaded product in a new colour. The matching entry is the last otherColorProducts
     * item whose colorAttribute.productId equals selectedColorProductId. If there is none,
     * attrValue keeps a null colorAttribute and the colour list is left as it is.
     */
    private val recommendedOtherColourProductObserver = Observer<Result<RecommendationItemDetailResponseModel>> { result ->
        result.onLoading {
            showLoadingIndicator()
        }.onSuccess {
            hideLoadingIndicator()
            var attrValue = RecommendationOtherColorProducts()
            onlineGMCViewModel?.changedProduct?.otherColorProducts?.forEach {
                if (it.colorAttribute?.productId == onlineGMCViewModel?.selectedColorProductId) {
                    attrValue = it
                }
            }
            // The chosen colour leaves the other-colours list and the product's current colour takes its place
            if (attrValue.colorAttribute != null) {
                onlineGMCViewModel?.changedProduct?.otherColorProducts?.remove(attrValue)
                onlineGMCViewModel?.changedProduct?.product?.attributeList?.forEach { pAttr ->
                    if (pAttr.codeName != null && pAttr.codeName == "color") {
                        val colorAttr = RecommendationVariantAttribute(pAttr.codeName,
                                pAttr.customValueText,
                                pAttr.displayName,
                                pAttr.id,
                                pAttr.productID,
                                pAttr.quantity,
                                pAttr.valueText,
                                pAttr.variantID,
                                pAttr.style)
                        onlineGMCViewModel?.changedProduct?.otherColorProducts?.add(RecommendationOtherColorProducts(colorAttr, null, pAttr.productID, null, null, null))
                    }
                }
            }
            // Rows are found with ==, and the changed row takes the new productId and status and
            // the loaded product. Its variantId changes only when the chosen colour entry had one.
            // isAdded stays false, as set when the change was started.
            onlineGMCViewModel?.productList?.forEachIndexed { index, recommendationModel ->
                if (recommendationModel == onlineGMCViewModel?.changedProduct) {
                    onlineGMCViewModel?.productList!![index].productId = onlineGMCViewModel?.selectedColorProductId
                    if (attrValue.colorAttribute?.variantId != null) {
                        onlineGMCViewModel?.productList!![index].variantId = attrValue.colorAttribute?.variantId
                    }
                    onlineGMCViewModel?.productList!![index].productStatus = ProductStatus.ADD_TO_CART
                    onlineGMCViewModel?.productList!![index].product = it
                }
            }
            updateProductsAndUI()
            binding.rvProducts.adapter?.notifyDataSetChanged()
        }.onError {
            // A failed colour load hides the loader, shows the message, restores the row's added
            // flag and keeps the screen open, unlike the other error paths.
            hideLoadingIndicator()
            onlineGMCViewModel?.changedProduct?.isAdded = changedProductWasAdded
            showToast(getString(R.string.product_detail_error_when_loading))
        }
    }

    /**
     * Stores the container, so later refreshes through updateProductsAndUI work on it, and builds
     * the adapter. If the items are null, the adapter is set to null and the title falls back to
     * the plain text. With 4 items, the title is text_sales_list_arg filled with "4".
     */
    fun setUIDetails(recommendedContainerResponseModel: RecommendedContainerResponseModel) {
        recommendedContainerModel = recommendedContainerResponseModel
        checkStock(recommendedContainerResponseModel)
        updateBottomSticky(recommendedContainerResponseModel)
        binding.onlineGmcToolbar.tvPageTitle.text = if (recommendedContainerResponseModel.productRecommendationItems != null) getString(R.string.text_sales_list_arg, recommendedContainerResponseModel.productRecommendationItems?.size.toString()) else getString(R.string.text_sales_list)
        if (!recommendedContainerModel?.recommenderName.isNullOrEmpty()) {
            binding.tvSharedName.text = getString(R.string.selectable_products_title_with_shared, recommendedContainerModel?.recommenderName)
        } else {
            binding.tvSharedName.text = getString(R.string.selectable_products_title)
        }
        binding.rvProducts.adapter = recommendedContainerResponseModel.productRecommendationItems?.let {
            OnlineGMCProductAdapter(this,
                    it) {
                when (it) {
                    is OnlineGMCActions.AddToCart -> {
                        // Saved so the single add-to-cart observer knows which row to mark.
                        selectedProductPosition = it.position
                        onlineGMCViewModel?.addOneItemToCart(Utils.getBasketToken(), it.currentProduct.productItemId.toString(), sharerGuid, it.currentProduct.selectedItemVariant?.ID.toString())
                    }
                    is OnlineGMCActions.ChangeProductVariant -> {
                        // A size or variant change is kept locally with no request; only the
                        // counts and the bottom bar are refreshed.
                        onlineGMCViewModel?.productList?.get(it.position)?.variantId = it.currentProduct.selectedItemVariant?.ID
                        onlineGMCViewModel?.productList?.get(it.position)?.productId = it.currentProduct.selectedItemVariant?.productID
                        updateProductsAndUI()
                    }
                    is OnlineGMCActions.ChangeProductColour -> {
                        val productId = it.currentProduct.productId
                        // Choosing the colour the row already shows makes no request.
                        if (productId == null || productId != it.selectedColorProductId) {
                            onlineGMCViewModel?.changedProduct = it.currentProduct
                            changedProductWasAdded = it.currentProduct.isAdded == true
                            // The row counts as not added while its colour loads; the error path
                            // restores the saved flag.
                            onlineGMCViewModel?.changedProduct?.isAdded = false
                            onlineGMCViewModel?.selectedColorProductId = it.selectedColorProductId
                            onlineGMCViewModel?.getOtherColourForRecommendation(Utils.getBasketToken(), it.selectedColorProductId.toString())
                        }
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Sets the default title, which setUIDetails replaces once the container arrives; the back
     * arrow goes through onBackPressed.
     */
    private fun setToolbar() {
        binding.onlineGmcToolbar.ivBackArrow.visibility = View.VISIBLE
        binding.onlineGmcToolbar.tvPageTitle.visibility = View.VISIBLE
        binding.onlineGmcToolbar.tvPageTitle.text = getString(R.string.text_sales_list)
        binding.onlineGmcToolbar.ivBackArrow.setOnClickListener { onBackPressed() }
    }

    /**
     * Picks the bottom bar state from the rows. A row is processed when it is added or in either
     * stock-out status. STOCK_OUT is chosen when nothing is available, not all rows are processed,
     * and the added count differs from the first available count. ADDED_TO_CART is chosen when all
     * rows are processed. Anything else is ADD_TO_CART.
     */
    private fun checkStock(recommendedContainerResponseModel: RecommendedContainerResponseModel) {
        avaiableProducts.clear()
        recommendedContainerResponseModel.productRecommendationItems?.forEach { item ->
            item.product?.variantList?.forEach {
                if (it.ID == item.variantId && !item.isAdded!! && it.attributeList?.get(0)?.quantity != 0) {
                    avaiableProducts.add(item)
                }
            }
        }
        if (isFirstViewed) {
            isFirstViewed = false
            firstAvaiableCount = avaiableProducts.size
        }
        // isAdded!! throws for a row whose flag is null. When the item list is null, every count
        // below is null and the safe calls skip the !! arguments, so processedProduct equals the
        // null size and the state becomes ADDED_TO_CART.
        val addedProduct = recommendedContainerResponseModel.productRecommendationItems?.count { x -> x.isAdded!! }
        val stockOutOnlyProduct = recommendedContainerResponseModel.productRecommendationItems?.count { x -> x.productStatus == ProductStatus.STOCK_OUT }
        val stockOutCauseOfSizeColorProduct = recommendedContainerResponseModel.productRecommendationItems?.count { x -> x.productStatus == ProductStatus.STOCK_OUT_CAUSE_OF_SIZE_COLOR }
        val stockOutProduct = stockOutCauseOfSizeColorProduct?.plus(stockOutOnlyProduct!!)
        if (totalAvaiableAmount == 0) totalAvaiableAmount = avaiableProducts.size
        val processedProduct = addedProduct?.plus(stockOutProduct!!)
        // For example, 5 rows with none available, 1 added, 1 STOCK_OUT, and a first count of 3
        // give processed 2, which is not 5, and 1, which is not 3, so the state is STOCK_OUT. With
        // 2 added and 3 out of stock, processed is 5 and the state is ADDED_TO_CART.
        bottomStickyStatus = if (avaiableProducts.size == 0 && processedProduct != recommendedContainerResponseModel.productRecommendationItems?.size && addedProduct != firstAvaiableCount) {
            BottomStatus.STOCK_OUT
        } else if (processedProduct == recommendedContainerResponseModel.productRecommendationItems?.size) {
            BottomStatus.ADDED_TO_CART
        } else {
            BottomStatus.ADD_TO_CART
        }
        // After "add all", the finished state wins over whatever the counts give.
        if (isAddedAllProduct) bottomStickyStatus = BottomStatus.ADDED_TO_CART
    }

    /**
     * Shows and hides the bottom views for the state checkStock picked, so it must run after
     * checkStock.
     */
    private fun updateBottomSticky(recommendedContainerResponseModel: RecommendedContainerResponseModel) {
        when (bottomStickyStatus) {
            BottomStatus.ADD_TO_CART -> {
                // Builds an HTML sentence with the row count and totalAvaiableAmount in bold, for
                // example '6' rows of which '4' can be added.
                val productInformation = "<b> '" + (recommendedContainerResponseModel.productRecommendationItems?.size) + "' </b>  Üründen <b>'$totalAvaiableAmount'</b> Adedi Sepete Eklenebilir."
                findViewById<TextView>(R.id.tvProductsInformation).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvProductsInformation).text = Html.fromHtml(productInformation)
                findViewById<TextView>(R.id.tvProductsWarning).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnAddProductsToCart).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnAddProductsToCart).text = getString(R.string.added_all_product_to_basket)
                findViewById<TextView>(R.id.tvAddedInformation).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llStockOut).visibility = View.GONE
            }
            BottomStatus.ADDED_TO_CART -> {
                findViewById<TextView>(R.id.tvProductsInformation).visibility = View.GONE
                findViewById<TextView>(R.id.tvProductsWarning).visibility = View.GONE
                findViewById<Button>(R.id.btnAddProductsToCart).visibility = View.VISIBLE
                findViewById<Button>(R.id.btnAddProductsToCart).text = getString(R.string.text_go_basket)
                findViewById<TextView>(R.id.tvAddedInformation).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llStockOut).visibility = View.GONE
                // The forced state from "add all" lasts only until this bar has been drawn.
                isAddedAllProduct = false
            }
            // Hides the button entirely, which is why the click handler ignores STOCK_OUT.
            BottomStatus.STOCK_OUT -> {
                findViewById<TextView>(R.id.tvProductsInformation).visibility = View.GONE
                findViewById<TextView>(R.id.tvProductsWarning).visibility = View.GONE
                findViewById<Button>(R.id.btnAddProductsToCart).visibility = View.GONE
                findViewById<TextView>(R.id.tvAddedInformation).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llStockOut).visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Back, including the toolbar arrow, opens the main screen directly and closes this one
     * instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        NavigationHelper.getInstance().startMainActivityDirect(this)
        finish()
    }
}
