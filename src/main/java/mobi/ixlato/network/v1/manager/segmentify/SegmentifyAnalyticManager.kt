/*
 * Maps app events and models onto the Segmentify SDK's SegmentifyManager, which is imported here,
 * so these calls reach the SDK rather than the object of the same name in this package. Each
 * method turns its arguments into what the SDK call needs and sends it at once. Where the SDK call
 * takes a model, the method first builds a user, basket, checkout or banner model. No state is
 * kept between calls. Basket and checkout models are always tagged with lang "TR", and the
 * checkout-style sends pass callbacks that drop the returned recommendations.
 */
package mobi.ixlato.network.v1.manager.segmentify

import com.segmentify.segmentifyandroidsdk.SegmentifyManager
import com.segmentify.segmentifyandroidsdk.model.BannerGroupViewModel
import com.segmentify.segmentifyandroidsdk.model.BannerOperationsModel
import com.segmentify.segmentifyandroidsdk.model.BasketModel
import com.segmentify.segmentifyandroidsdk.model.CheckoutModel
import com.segmentify.segmentifyandroidsdk.model.InternalBannerModel
import com.segmentify.segmentifyandroidsdk.model.ProductModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.model.UserModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import mobi.ixlato.network.v1.model.Banner
import mobi.ixlato.network.v1.model.RegisterRequest
import mobi.ixlato.network.v2.data.model.response.cart.CartProductModel

object SegmentifyAnalyticManager {
    /**
     * The same email value is passed as both SDK arguments, and logout below does the same.
     */
    fun segmentifyLogin(email: String?) {
        SegmentifyManager.sendUserLogin(email, email)
    }

    fun segmenifyLogOut(email: String?) {
        SegmentifyManager.sendUserLogout(email, email)
    }

    /**
     * First and last name are joined with no separator, so "ab" and "cd" give "abcd". Gender 1
     * maps to M and 3 to F, and any other value or a null request maps to an empty string. A
     * birthday of 01/02/1990 is sent as 01.02.1990, and a missing one as an empty string.
     */
    fun segmentifySignUp(registerRequestUserModel: RegisterRequest?) {
        SegmentifyManager.sendUserRegister(
            registerRequestUserModel?.email,
            registerRequestUserModel?.firstName + registerRequestUserModel?.lastName,
            registerRequestUserModel?.email,
            registerRequestUserModel?.cellPhone,
            if (registerRequestUserModel?.gender == 1) "M" else (if (registerRequestUserModel?.gender == 3) "F" else ""),
            "",
            registerRequestUserModel?.birthday?.replace('/', '.') ?: ""
        )
    }

    /**
     * Sends the given values with step update, and null quantity or price are assigned as they
     * are.
     */
    fun segmentifyCartUpdate(productId: String?, quantity: Int?, price: Double?) {
        val basketModel = BasketModel()
        basketModel.step = "update"
        basketModel.lang = "TR"
        basketModel.productId = productId
        basketModel.quantity = quantity
        basketModel.price = price
        SegmentifyManager.sendAddOrRemoveBasket(basketModel)
    }


    fun segmentifyCartAdd(productId: String?, quantity: Int?, price: Double?) {
        val basketModel = BasketModel()
        basketModel.step = "add"
        basketModel.lang = "TR"
        basketModel.productId = productId
        basketModel.quantity = quantity
        // Unlike update and remove, a null price is not assigned, so the model keeps the price
        // BasketModel starts with.
        if (price != null) {
            basketModel.price = price
        }
        SegmentifyManager.sendAddOrRemoveBasket(basketModel)
    }

    /**
     * Builds the same model as update but with step remove, using the quantity exactly as the
     * caller passes it.
     */
    fun segmentifyCartRemove(productId: String?, quantity: Int?, price: Double?) {
        val basketModel = BasketModel()
        basketModel.step = "remove"
        basketModel.productId = productId
        basketModel.quantity = quantity
        basketModel.price = price
        basketModel.lang = "TR"
        SegmentifyManager.sendAddOrRemoveBasket(basketModel)
    }

    /**
     * The total is taken from the caller, not recomputed from the lines as the payment methods do.
     * A null or empty list sends an empty product list.
     */
    fun segmentifyViewCart(productList: List<CartProductModel>?, totalAmount: Double?) {
        var segmentifyBasketProductList = mutableListOf<ProductModel>()
        productList?.forEach {
            val segmentifyProductModel = ProductModel()

            segmentifyProductModel.price = it.actualPriceToShowOnScreen
            segmentifyProductModel.quantity = it.quantity
            // Lines are identified by id here, while the payment events use variantID, so one cart
            // line can carry different product ids in basket and checkout events.
            segmentifyProductModel.productId = it.id.toString()
            segmentifyBasketProductList.add(segmentifyProductModel)
        }
        var basketModel = CheckoutModel()
        basketModel.productList = ArrayList(segmentifyBasketProductList)
        basketModel.totalPrice = totalAmount
        basketModel.lang = "TR"
        // The empty callback discards the recommendations returned for the basket view.
        SegmentifyManager.sendViewBasket(basketModel,
            object : SegmentifyCallback<ArrayList<RecommendationModel>> {
                override fun onDataLoaded(data: ArrayList<RecommendationModel>) {}
            })

    }

    /**
     * The total is recomputed from the lines rather than passed in. Each line's
     * actualPriceToShowOnScreen is added times its quantity. Lines of 10.0 x2 and 25.5
     * x1 give 45.5. A null list sends 0.0 and no products.
     */
    fun segmentifyPaymentInfo(productList: List<CartProductModel>?) {
        var segmentifyBasketProductList = mutableListOf<ProductModel>()
        var totalAmount = 0.0
        productList?.forEach {
            totalAmount += it.actualPriceToShowOnScreen * it.quantity
            val segmentifyCartProductModel = ProductModel()
            segmentifyCartProductModel.price = it.actualPriceToShowOnScreen
            segmentifyCartProductModel.quantity = it.quantity
            // The variant id is sent as product id here, not the line id that segmentifyViewCart
            // uses.
            segmentifyCartProductModel.productId = it.variantID.toString()
            segmentifyBasketProductList.add(segmentifyCartProductModel)
        }
        var checkoutModel = CheckoutModel()
        checkoutModel.productList = ArrayList(segmentifyBasketProductList)
        checkoutModel.totalPrice = totalAmount
        checkoutModel.lang = "TR"
        SegmentifyManager.sendPaymentInformation(checkoutModel,
            object : SegmentifyCallback<ArrayList<RecommendationModel>> {
                override fun onDataLoaded(data: ArrayList<RecommendationModel>) {}
            })
    }

    /**
     * Builds the same lines and recomputed total as segmentifyPaymentInfo, then adds orderId as
     * the order number and sends the model as a purchase. A null list sends a 0.0 total with no
     * products.
     */
    fun segmentifyPaymentSuccess(productList: List<CartProductModel>?, orderId: String?) {
        var segmentifyBasketProductList = mutableListOf<ProductModel>()
        var totalAmount = 0.0
        productList?.forEach {
            val segmentifyCartProductModel = ProductModel()
            totalAmount += it.actualPriceToShowOnScreen * it.quantity
            segmentifyCartProductModel.price = it.actualPriceToShowOnScreen
            segmentifyCartProductModel.quantity = it.quantity
            segmentifyCartProductModel.productId = it.variantID.toString()
            segmentifyBasketProductList.add(segmentifyCartProductModel)
        }
        var checkoutModel = CheckoutModel()
        checkoutModel.productList = ArrayList(segmentifyBasketProductList)
        checkoutModel.totalPrice = totalAmount
        checkoutModel.orderNo = orderId
        checkoutModel.lang = "TR"
        SegmentifyManager.sendPurchase(checkoutModel,
            object : SegmentifyCallback<ArrayList<RecommendationModel>> {
                override fun onDataLoaded(data: ArrayList<RecommendationModel>) {}
            })
    }

    /**
     * Only username and email are set, both to the email, and the other UserModel fields keep
     * their defaults.
     */
    fun segmentifyUserUpdate(email: String?) {
        val segmentifyUserModel = UserModel()
        segmentifyUserModel.username = email
        segmentifyUserModel.email = email
        SegmentifyManager.sendUserUpdate(segmentifyUserModel)
    }

    /**
     * The SDK receives the arguments in the reverse of this method's parameter order, with
     * instanceId first and productId second.
     */
    fun segmentifySendClick(productId: String, instanceId: String) {
        SegmentifyManager.sendClickView(instanceId, productId)
    }

    fun segmentifySendWidgetView(instanceId: String, interactionId: String) {
        SegmentifyManager.sendWidgetView(instanceId, interactionId);
    }

    /**
     * index becomes both the banner order and the group suffix, so index 2 is sent in group "Home
     * Page Slider 2". Click and update below build the same model with a different type and SDK
     * call.
     */
    fun sendBannerifyImpression(title: String, index: Int) {
        var bannerOperationsModel = BannerOperationsModel();
        bannerOperationsModel.bannerType = "impression";
        bannerOperationsModel.order = index; //Banner order in slider.
        bannerOperationsModel.title = title;
        bannerOperationsModel.group = "Home Page Slider ${index}"
        SegmentifyManager.sendBannerImpressionEvent(bannerOperationsModel);
    }

    fun sendBannerifyClick(title: String, index: Int) {
        var bannerOperationsModel = BannerOperationsModel();
        bannerOperationsModel.bannerType = "click";
        bannerOperationsModel.order = index; //Banner order in slider.
        bannerOperationsModel.title = title;
        bannerOperationsModel.group = "Home Page Slider ${index}"
        SegmentifyManager.sendBannerClickEvent(bannerOperationsModel);
    }

    fun sendBannerifyUpdate(title: String, index: Int) {
        var bannerOperationsModel = BannerOperationsModel();
        bannerOperationsModel.bannerType = "update";
        bannerOperationsModel.order = index; //Banner order in slider.
        bannerOperationsModel.title = title;
        bannerOperationsModel.group = "Home Page Slider ${index}"
        SegmentifyManager.sendBannerUpdateEvent(bannerOperationsModel);
    }

    /**
     * Flattens the slider into one banner list under the group "Home Page Slider", without the
     * index suffix that the single-banner events add.
     */
    fun sendBannerifyGroupView(list: List<Banner>) {
        var segmentifyBannerGroupViewModel = BannerGroupViewModel()
        segmentifyBannerGroupViewModel.group = "Home Page Slider"

        var segmentifyInternalBannerModelList = ArrayList<InternalBannerModel>()

        for (i in 0 until list.size) {

            // A banner with a non-null code is expanded into its item list entries. Its itemList
            // must then be non-null, or the !! throws a NullPointerException.
            if (list[i].code != null) {
                for (i2 in 0 until list[i].itemList!!.size) {
                    var segmentifyInternalBannerModel = InternalBannerModel()
                    segmentifyInternalBannerModel.title = list[i].itemList!![i2].title
                    // Order restarts at 1 inside each expanded banner, while plain banners use
                    // their 1-based position in list. For A with a code and items x and y,
                    // followed by B without one, x gets 1, y gets 2 and B gets 2.
                    segmentifyInternalBannerModel.order = i2 + 1
                    segmentifyInternalBannerModel.image = list[i].itemList!![i2].imageUrl
                    segmentifyInternalBannerModel.urls = ArrayList(listOf(list[i].itemList!![i2].link))
                    segmentifyInternalBannerModelList.add(segmentifyInternalBannerModel)
                }
            } else {
                var segmentifyInternalBannerModel = InternalBannerModel()
                segmentifyInternalBannerModel.title = list[i].title
                segmentifyInternalBannerModel.order = i + 1
                segmentifyInternalBannerModel.image = list[i].imageUrl
                // Each banner sends its single link wrapped in a one-element list.
                segmentifyInternalBannerModel.urls = ArrayList(listOf(list[i].link))
                segmentifyInternalBannerModelList.add(segmentifyInternalBannerModel)
            }
        }

        segmentifyBannerGroupViewModel.banners = segmentifyInternalBannerModelList

        SegmentifyManager.sendBannerGroupViewEvent(segmentifyBannerGroupViewModel)
    }
}
