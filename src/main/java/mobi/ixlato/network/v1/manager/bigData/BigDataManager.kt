/*
 * Collects app analytics events and posts them as JSON to a big-data endpoint, using one of two
 * paths. In the first, user, page-view, checkout and favorite events are built in one shared
 * mutable Bundle: a global-attribute setter starts a fresh bundle, user and product helpers add
 * keys, and a converter turns the bundle into JSON before an asynchronous send. In the second,
 * product views and basket operations are built as typed models, serialized with Gson and sent
 * without touching the bundle. User and checkout events can send a second PAGE_VIEW event right
 * after their own.
 */
package mobi.ixlato.network.v1.manager.bigData

import android.os.Build
import android.os.Bundle

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.ProductDetailResult
import mobi.ixlato.network.v1.model.ProductViewEventModel
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.VisibleAttribute
import mobi.ixlato.network.v1.utils.toMD5
import mobi.ixlato.network.v2.data.model.event.BasketOperationsEventModel
import mobi.ixlato.network.v2.data.model.response.cart.CartProductModel
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteItemModel
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only one instance exists, and every bundle-based event method works on the same bundle. Each
 * event must be fully built and sent before the next event method starts, because each one begins
 * by replacing the bundle.
 */
object BigDataManager {

    /**
     * Holds the payload of the current bundle-based event. The global-attribute setters replace it
     * with a new Bundle, so keys from an earlier event are not carried into the next one; the
     * other helpers only add keys to the current instance.
     */
    var bundle = Bundle()
    /**
     * Chooses the device label written by both global-attribute setters. The two setters spell it
     * differently: "HUAWEI"/"ANDROID" here, and "Huawei"/"Android" for favorites and page views.
     */
    var isHuawei: Boolean = false

    /**
     * Starts a new event bundle with host, event name, local time, time zone id, device and OS
     * data, app version, the stored client uuid as userID, and a platform label chosen by
     * BuildConfig.IS_NETWORK. Call it before setUserAttribute and the event's own keys, because it
     * throws away the previous bundle.
     */
    private fun setGlobalAttributes(eventName: String) {
        bundle = Bundle()
        bundle.putString("hostname", "shop.example")
        bundle.putString("name", eventName)

        bundle.putString("eventTime", getTimeNow(DATEPATTERN))
        bundle.putString("eventTZ", TimeZone.getDefault().id.toString())

        // These keys are written as EMPTY so that every event from this setter carries them.
        bundle.putString("cookieID", EMPTY)
        bundle.putString("pageUrl", EMPTY)
        bundle.putString("Referrer", EMPTY)
        bundle.putString("device", if(isHuawei){"HUAWEI"}else{"ANDROID"})
        bundle.putString("os", "ANDROID")
        bundle.putString("browser", "Android")
        bundle.putString("userAgent", EMPTY)
        bundle.putString("osversion", Build.VERSION.RELEASE)
        bundle.putString("appversion", "2.5.1")
        bundle.putString("userID", NetWorkApplication.getClientPreferences().uuid)

        bundle.putString("platform", if(BuildConfig.IS_NETWORK)"NETWORK APP" else "DIVARESE APP")
    }

    /**
     * Used by page-view and favorite events. It adds table_name set to the event name, but leaves
     * out cookieID, pageUrl, Referrer, userAgent and appversion. pageView writes its placeholder
     * keys itself afterwards.
     */
    private fun setGlobalAttributesForFavorites(eventName: String) {
        bundle = Bundle()
        bundle.putString("hostname", "shop.example")
        bundle.putString("name", eventName)
        bundle.putString("table_name", eventName)
        bundle.putString("eventTime", getTimeNow(DATEPATTERN))
        bundle.putString("eventTZ", TimeZone.getDefault().id.toString())
        bundle.putString("device", if(isHuawei){"Huawei"}else{"Android"})
        bundle.putString("os", "Android")
        bundle.putString("browser", "Android")
        bundle.putString("osversion", Build.VERSION.RELEASE)
        bundle.putString("userID", NetWorkApplication.getClientPreferences().uuid)
        bundle.putString("platform", if(BuildConfig.IS_NETWORK)"NETWORK APP" else "DIVARESE APP")
    }

    /**
     * Adds only the user fields that are non-null, so a null user leaves only the global
     * attributes. gender, birthdate and email pass through toMD5. fullName and userName are stored
     * as they are, and userName holds the plain email.
     */
    private fun setUserAttribute(userModel: User?)
    {
        if (userModel != null)
        {
            userModel.externalSystemCode?.let {
                bundle.putString("mdmID", it)
            }
            userModel.genderName?.let {
                bundle.putString("gender", it.toMD5())
            }
            userModel.guid?.let {
                bundle.putString("ecomId", it)
            }
            userModel.fullName?.let {
                bundle.putString("fullName", it)
            }
            if (userModel.birthday != null)
            {
                bundle.putString("birthdate", userModel.birthday!!.toMD5())
            }
            userModel.email?.let {
                bundle.putString("email", it.toMD5())
                bundle.putString("userName", it)
            }
        }
    }

    /**
     * Adds a smaller user set for favorite events: mdmID, ecomId and the toMD5 form of email, each
     * only when present.
     */
    private fun setUserAttributeForFavorites(userModel: User?)
    {
        if (userModel != null)
        {
            userModel.externalSystemCode?.let {
                bundle.putString("mdmID", it)
            }
            userModel.guid?.let {
                bundle.putString("ecomId", it)
            }
            userModel.email?.let {
                bundle.putString("email", it.toMD5())
            }
        }
    }

    /**
     * Sends the external code twice: as the string crmid and, when it parses as a Long, as
     * crmid_int. For example, "10452" gives crmid "10452" and crmid_int 10452. "C-10452" fails to
     * parse, the exception is swallowed, and only crmid is written. ecomId and ecomid_int both
     * come from id, one as text and one as Int.
     */
    private fun setUserAttributeForPageView(userModel: User?){
        if (userModel != null)
        {
            if(userModel.externalSystemCode != null && userModel.externalSystemCode.isNullOrEmpty().not())
            {
                bundle.putString("crmid", userModel.externalSystemCode)
                try
                {
                    bundle.putLong("crmid_int", userModel.externalSystemCode!!.toLong())
                }
                catch (ignore: Exception)
                {}
            }
            bundle.putString("ecomId", userModel.id.toString())
            bundle.putInt("ecomid_int", userModel.id)
            userModel.email?.let {
                bundle.putString("email", it.toMD5())
            }
        }
    }

    /**
     * Sends a USER_OPERATIONS event, then a PAGE_VIEW for the steps listed. The order matters:
     * pageView rebuilds the shared bundle, so sendEventToBigData must read it first. A null step
     * sends nothing and matches no branch, and an unlisted step sends only the first event. For
     * example, "login" maps to category "signin" and "register" to "signup".
     */
    fun userOperation(step:String?, userModel: User?) {
        setGlobalAttributes("USER_OPERATIONS")
        setUserAttribute(userModel)
        bundle.putString("step", step)
        bundleKeySetLogged()
        sendEventToBigData(step)
        when (step) {
            "login" -> pageView("signin", userModel)
            "logout" -> pageView("signout", userModel)
            "user_info" -> pageView("user_info", userModel)
            "register" -> pageView("signup", userModel)
            "update" -> pageView("update", userModel)
            "home" -> pageView("home", userModel)
            "address" -> pageView("address", userModel)
        }
    }

    /**
     * Sends a PAGE_VIEW through the JSONObject-based converter. Numeric keys such as ecomid_int
     * therefore stay numbers in the payload, while convertBundleToJSON turns every value into
     * text.
     */
    fun pageView(category: String, userModel: User?) {
        setGlobalAttributesForFavorites("PAGE_VIEW")
        setUserAttributeForPageView(userModel)
        bundle.putString("category", category)
        bundle.putString("pageUrl", EMPTY)
        bundle.putString("sessionID", EMPTY)
        bundle.putString("subCategory", EMPTY)
        bundle.putString("cookieID", EMPTY)
        bundle.putString("Referrer", EMPTY)
        bundleKeySetLogged()
        sendEventToBigData()
    }

    /**
     * Builds a typed model and serializes it with serializeNulls, so every missing value still
     * appears as a key with null. The JSON text is parsed back into a JsonObject before it is
     * sent. This path leaves the shared bundle untouched.
     */
    fun productView(productId: Int, shareUrl: String? ,sizeStock : Boolean?, step: String, labelPrice: Double?, firstPrice: Double, initialPrice :Double?, variantID: Int?, userId: Int? , externalSystemCode : String?, year:Int?, season:String?){
        val productViewModelEvent = createProductViewEventModel(productId, shareUrl, sizeStock, step, labelPrice, firstPrice, initialPrice, variantID, userId, externalSystemCode, year, season)
        val json = GsonBuilder().serializeNulls().create().toJson(productViewModelEvent)
        sendEventToBigDataNew(json)
    }

    /**
     * Parameter-to-field mapping is not one to one: firstPrice goes to initialPrice, and the
     * initialPrice argument goes to campaignPrice. A null sizeStock is sent as the text "null".
     */
    private fun createProductViewEventModel(productId: Int, shareUrl: String?, sizeStock: Boolean?, step: String, labelPrice: Double?, firstPrice: Double, initialPrice :Double?, variantID: Int?, userId: Int?, externalSystemCode : String?, year:Int?, season:String?): ProductViewEventModel {
        return ProductViewEventModel(
            name = "PRODUCT_VIEW",
            eventTime = getTimeNow(DATEPATTERN),
            eventTZ = TimeZone.getDefault().id.toString(),
            sessionID = try {
                // If reading the session id throws anything, the exception is caught and sessionID
                // becomes null; the event is still sent.
                NetWorkApplication.getApplication().sessionId.toString().uppercase(Locale.getDefault())
            } catch (e: Exception) { null },
            companyName = if (BuildConfig.IS_NETWORK) "Network" else "Divarese",
            platform = if (BuildConfig.IS_NETWORK) "NETWORK APP" else "DIVARESE APP",
            osVersion = Build.VERSION.RELEASE,
            appBrowserVersion = "2.5.1",
            lowstock_alert = sizeStock.toString(),
            oldPrice = labelPrice,
            initialPrice = firstPrice,
            campaignPrice = initialPrice,
            ecomId = userId,
            crmId = externalSystemCode,
            step = step,
            productId = productId,
            productVariantId = variantID,
            productSeason = season,
            productYear = year,
            pageUrl = shareUrl
        )
    }

    /**
     * With the defaults, lowStockAlert is sent as the text "false" (a null is sent as "null") and
     * quantity is 1. The crm id is not a parameter: it is taken from the user through
     * getExternalSystemCodeAsLong.
     */
    fun sendBasketOperations(productId: Int, pageUrl: String? , step: String, variantID: Int?, userId: Int?, labelPrice: Double?, firstPrice: Double, initialPrice :Double?, lowStockAlert:Boolean? = false, eventSource:String, userModel:User?, quantity: Int? =1){
        val basketOperationsEventModel = createBasketOperationsEventModel(productId, pageUrl, step, variantID, userId, labelPrice, firstPrice, initialPrice, getExternalSystemCodeAsLong(userModel), lowStockAlert, eventSource, quantity)
        val json = GsonBuilder().serializeNulls().create().toJson(basketOperationsEventModel)
        sendEventToBigDataNew(json)
    }

    /**
     * As with product views, firstPrice fills initialPrice and the initialPrice argument fills
     * campaignPrice.
     */
    private fun createBasketOperationsEventModel(productId: Int, pageUrl: String? ,step: String, variantID: Int?, userId: Int?, labelPrice: Double?, firstPrice: Double, initialPrice :Double?, externalSystemCode : Long?, lowStockAlert:Boolean? = false, eventSource:String, quantity:Int?): BasketOperationsEventModel {
        return BasketOperationsEventModel(
            name = "BASKET_OPERATIONS",
            eventTime = getTimeNow(DATEPATTERN),
            eventTZ = TimeZone.getDefault().id.toString(),
            sessionID = try {
                NetWorkApplication.getApplication().sessionId.toString().uppercase(Locale.getDefault())
            } catch (e: Exception) { null },
            companyName = if (BuildConfig.IS_NETWORK) "Network" else "Divarese",
            platform = if (BuildConfig.IS_NETWORK) "NETWORK APP" else "DIVARESE APP",
            osVersion = Build.VERSION.RELEASE,
            appBrowserVersion = "2.5.1",
            ecomId = userId,
            crmId = externalSystemCode,
            step = step,
            productId = productId,
            productVariantId = variantID,
            quantity = quantity,
            lowstock_alert = lowStockAlert.toString(),
            eventSource = eventSource,
            oldPrice = labelPrice,
            initialPrice = firstPrice,
            campaignPrice = initialPrice,
            pageUrl = pageUrl
            )
    }

    /**
     * Returns null when the user is null, the code is null, or parsing throws. For example,
     * "880012" gives 880012L and "X1" gives null.
     */
    private fun getExternalSystemCodeAsLong(userModel: User?): Long? {
        return try {
            userModel?.externalSystemCode?.toLong()
        } catch (e: Exception) {
            null
        }
    }

    private fun calculateSizeStock(variantID: Int?, productModel: ProductDetailResult?): Int {
        return if (variantID != null) {
            productModel?.visibleAttributeList?.find {
                val visibleAttribute = it as VisibleAttribute
                visibleAttribute.variantID == variantID
            }?.quantity
        } else {
            productModel?.visibleAttributeList?.filter {
                it.codeName == "size"
            }?.sumOf { it.quantity }
        } ?: 0
    }

    /**
     * Sends a CHECKOUT event holding the cart as a productList of nested bundles plus totalPrice,
     * then a PAGE_VIEW for the steps listed. The step "customer" is reported as category
     * "address". A null step sends neither event.
     */
    fun checkout(basketProductItemList: List<CartProductModel>?, userModel: User?, step:String, orderNo : String?){
        setGlobalAttributes("CHECKOUT")
        setUserAttribute(userModel)
        bundle.putString("orderNo", orderNo)
        bundle.putString("step", step)
        bundle.putParcelableArrayList("productList", setProductListBundle(basketProductItemList))
        bundleKeySetLogged()
        sendEventToBigData(step)
        when(step){
            "basket" -> pageView("basket",userModel)
            "customer" -> pageView("address",userModel)
            "payment" -> pageView("payment",userModel)
            "purchase" -> pageView("purchase",userModel)
        }
    }

    /**
     * Sends a favorite event under the name the caller passes in. From the product it keeps only
     * productId and currency.
     */
    fun favoriteOperation(step: String?, productModel: ProductDetailResult?, userModel: User?, quantity: Int, eventName: String, productSize: String?)
    {
        setGlobalAttributesForFavorites(eventName)
        setUserAttributeForFavorites(userModel)
        bundle.putInt("quantity", quantity)
        bundle.putString("step", step)
        bundle.putString("productsize", productSize)
        if (productModel != null)
        {
            setProductModelToBundleForFavorites(productModel)
        }
        bundleKeySetLogged()
        sendEventToBigData(step)
    }

    /**
     * Works like favoriteOperation but reads the id from a cart product. Here currency is written
     * only when a product is given; the ProductDetailResult helper writes it every time.
     */
    fun favoriteOperationV3(step: String?, productModel: CartProductModel?, userModel: User?, quantity: Int, eventName: String, productSize: String?)
    {
        setGlobalAttributesForFavorites(eventName)
        setUserAttributeForFavorites(userModel)
        bundle.putInt("quantity", quantity)
        bundle.putString("step", step)
        bundle.putString("productsize", productSize)

        if (productModel != null)
        {
            bundle.putString("productId", productModel.id.toString())
            bundle.putString("currency", "TRY")
        }
        bundleKeySetLogged()
        sendEventToBigData(step)
    }

    /**
     * When both productModel and product are given, both write productId. The FavoriteItemModel id
     * is applied second, so it is the one sent.
     */
    fun favoriteOperationV2(step: String?, productModel: ProductDetailResult?, userModel: User?, quantity: Int, product: FavoriteItemModel?, eventName: String, productSize: String?)
    {
        setGlobalAttributesForFavorites(eventName)
        setUserAttributeForFavorites(userModel)
        bundle.putInt("quantity", quantity)
        bundle.putString("step", step)
        bundle.putString("productsize", productSize)
        if (productModel != null)
        {
            setProductModelToBundleForFavorites(productModel)
        }
        if (product != null)
        {
            setProductToBundleForFavorites(product)
        }
        bundleKeySetLogged()
        sendEventToBigData(step)
    }

    /**
     * For product-list items, productsize is always EMPTY.
     */
    fun favoriteOperationProductList(step: String?, userModel: User?, quantity: Int, product: ProductItemUiModel?, eventName: String)
    {
        setGlobalAttributesForFavorites(eventName)
        setUserAttributeForFavorites(userModel)
        bundle.putInt("quantity", quantity)
        bundle.putString("step", step)
        bundle.putString("productsize", EMPTY)
        if (product != null)
        {
            setProductToBundleForFavorites(product)
        }
        bundleKeySetLogged()
        sendEventToBigData(step)
    }

    /**
     * Builds one bundle per cart item holding productId, the price as text and the quantity. It
     * also writes totalPrice into the shared bundle, so it must run after setGlobalAttributes. A
     * null list gives an empty array and a totalPrice of 0.0.
     */
    private fun setProductListBundle(basketProductItemList: List<CartProductModel>?): ArrayList<Bundle> {
        val bundleList: ArrayList<Bundle> = arrayListOf()
        var totalAmount = 0.0

        basketProductItemList?.forEach {
            val productBundle = Bundle()
            productBundle.putString("productId", it.id.toString())
            productBundle.putString("price", it.actualPriceToShowOnScreen.toString())
            productBundle.putInt("quantity", it.quantity)

            // Throws NullPointerException when actualPriceToShowOnScreen is null. The amount added
            // to the total is the strike-through price when it is non-zero and differs from the
            // actual price; otherwise it is the actual price. For example, actual 80.0 with
            // strike-through 100.0 adds 100.0, and actual 80.0 with strike-through 0.0 adds 80.0.
            var price = it.actualPriceToShowOnScreen!!
            if (it.actualPriceToShowOnScreen == it.totalStrikeThroughPrice || it.totalStrikeThroughPrice == 0.0){
                price = it.actualPriceToShowOnScreen!!
            }else{
                // A null totalStrikeThroughPrice also lands in this branch and throws at the
                // non-null assertion.
                price = it.totalStrikeThroughPrice!!
            }

            totalAmount+=price
            bundleList.add(productBundle)
        }

        bundle.putDouble("totalPrice", totalAmount)

        return bundleList
    }

    private fun setProductModelToBundle(productModel: ProductDetailResult?)
    {
        if (productModel != null)
        {
            bundle.putString("productId", productModel.id.toString())
        }

        if (productModel != null)
        {
            bundle.putString("variantId", productModel.variantID.toString())
        }

        if (productModel != null)
        {
            productModel.breadCrumb?.let {
                bundle.putString("categories", it)
            }
        }

        bundle.putString("inStock", productModel?.isOutOfStock.toString())

        if (productModel != null)
        {
            productModel.firstProductImageURL?.let {
                bundle.putString("image", it)
            }
        }

        if (productModel != null)
        {
            productModel.brandName?.let {
                bundle.putString("brand", it)
            }
        }

        if (productModel != null)
        {
            bundle.putString("price", productModel.actualPriceToShowOnScreen.toString())
        }

        if (productModel != null)
        {
            bundle.putString("oldPrice", productModel.strikeThroughPriceToShowOnScreen.toString())
        }
        val colorForBigData = arrayListOf<String>()
        val sizeForBigData = arrayListOf<String>()


        if (productModel != null)
        {
            productModel.visibleAttributeList?.forEach {visibleAttribute ->

                if (visibleAttribute.displayName.isNullOrEmpty().not() && visibleAttribute.displayName.equals("renk", true)){
                    colorForBigData.add(visibleAttribute.valueText)
                }

                if (visibleAttribute.displayName.isNullOrEmpty().not() && visibleAttribute.displayName.equals("beden", true)){
                    sizeForBigData.add(visibleAttribute.valueText)
                }

                if (visibleAttribute.attributeID == 29)
                {
                    bundle.putString("gender", visibleAttribute.actualValueText)
                }
            }
        }
        bundle.putStringArrayList("colors", colorForBigData)
        bundle.putStringArrayList("sizes", sizeForBigData)
    }

    private fun setProductModelToBundleV2(productModel: CartProductModel?)
    {
        if (productModel != null)
        {
            bundle.putString("productId", productModel.id.toString())
        }

        if (productModel != null)
        {
            bundle.putString("variantId", productModel.variantID.toString())
        }

        if (productModel != null)
        {
            productModel.breadCrumb?.let {
                bundle.putString("categories", it)
            }
        }

        if (productModel != null)
        {
            productModel.cartItemPictureUrl?.let {
                bundle.putString("image", it)
            }
        }

        if (productModel != null)
        {
            productModel.brandName?.let {
                bundle.putString("brand", it)
            }
        }

        if (productModel != null)
        {
            bundle.putString("price", productModel.actualPriceToShowOnScreen.toString())
        }

        if (productModel != null)
        {
            bundle.putString("oldPrice", productModel.totalStrikeThroughPrice.toString())
        }
        val colorForBigData = arrayListOf<String>()
        val sizeForBigData = arrayListOf<String>()


        if (productModel != null)
        {
            productModel.visibleAttributeList?.forEach {visibleAttribute ->
                if (visibleAttribute.displayName.isNullOrEmpty().not() && visibleAttribute.displayName.equals("renk", true)){
                    colorForBigData.add(visibleAttribute.valueText)
                }

                if (visibleAttribute.displayName.isNullOrEmpty().not() && visibleAttribute.displayName.equals("beden", true)){
                    sizeForBigData.add(visibleAttribute.valueText)
                }
            }
        }
        bundle.putStringArrayList("colors", colorForBigData)
        bundle.putStringArrayList("sizes", sizeForBigData)
    }

    private fun getOldPrice(productModel: ProductDetailResult?) : Double?{
        if (productModel != null && productModel.isLabelPriceActive && productModel.isSeasonPriceActive.not()){ //  Normal
            return null
        }else if (productModel != null && productModel.isLabelPriceActive && productModel.isSeasonPriceActive){ // Sezon
            return productModel.labelPrice
        }
        return null
    }

    private fun getInitialPrice(productModel: ProductDetailResult?) : Double?{
        if (productModel != null && productModel.isSeasonPriceActive){ // Sezon
            return productModel.seasonPrice
        }else if (productModel != null && productModel.isLabelPriceActive && productModel.isSeasonPriceActive.not()){ // Normal
            return productModel.labelPrice
        }else if (productModel != null && productModel.isLabelPriceActive.not() && productModel.isSeasonPriceActive.not()){ // Actual price
            return productModel.actualPrice
        }
        return null
    }

    /**
     * Always writes currency "TRY", even for a null model. productId is written only when a model
     * is present.
     */
    private fun setProductModelToBundleForFavorites(productModel: ProductDetailResult?)
    {
        if (productModel != null)
        {
            bundle.putString("productId", productModel.id.toString())
        }

        bundle.putString("currency", "TRY")

    }

    /**
     * Overload for favorite items, following the same rules: productId when present, currency
     * every time.
     */
    private fun setProductToBundleForFavorites(favoriteItemModel: FavoriteItemModel?)
    {
        if (favoriteItemModel != null)
        {
            bundle.putString("productId", favoriteItemModel.id.toString())
        }

        bundle.putString("currency", "TRY")

    }

    /**
     * Overload for product-list items, following the same rules as the other two.
     */
    private fun setProductToBundleForFavorites(productModel: ProductItemUiModel?)
    {
        if (productModel != null)
        {
            bundle.putString("productId", productModel.id.toString())
        }

        bundle.putString("currency", "TRY")

    }

    /**
     * From API 26 up, it formats LocalDateTime using the default locale. Older devices use
     * SimpleDateFormat with a Turkish locale. Both give device local time, matching the eventTZ id
     * sent with it.
     */
    fun getTimeNow(datePattern:String): String {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentTime: LocalDateTime = LocalDateTime.now()
            currentTime.format(DateTimeFormatter.ofPattern(datePattern))
        } else {
            val date = Date()
            SimpleDateFormat(datePattern, Locale("tr")).format(date)
        }

    }

    private fun getCurrentTimeStamp(): Long {
        return System.currentTimeMillis() / 1000
    }

    /**
     * Turns the shared bundle into Gson JSON with every value as text. For example, quantity 2
     * becomes "2", totalPrice 180.0 becomes "180.0", and a null value becomes JSON null.
     */
    private fun convertBundleToJSON(keyStep:String): JsonObject {
        var obj = JsonObject()

        for (key in bundle.keySet()) {
            if (key == "productList") {
                val array = JsonArray()

                val jsonArray = bundle!!.get(key)
                // productList must hold an ArrayList of Bundle; any other type fails this cast.
                // Each nested bundle becomes an object whose values are also text.
                for (v in jsonArray as ArrayList<Bundle>) {
                    val subObj = JsonObject()

                    for (key2 in v.keySet()) {
                        subObj.addProperty(key2, v.get(key2).toString())
                    }

                    array.add(subObj)
                }

                obj.add(key, array)
            } else {
                obj.addProperty(key, bundle!!.get(key)?.toString())
            }
        }

        return obj
    }

    /**
     * Uses JSONObject.wrap, which keeps numbers and booleans as JSON numbers and booleans. Any key
     * whose value put rejects with JSONException is skipped without notice.
     */
    private fun convertBundleToJson(): JSONObject {
        var obj = JSONObject()

        for (key in bundle.keySet()) {
            try {
                obj.put(key, JSONObject.wrap(bundle.get(key)))
            } catch (e: JSONException) {

            }

        }
        return obj
    }

    /**
     * A null step sends nothing. The request is queued to run asynchronously, and both callbacks
     * are empty, so responses and failures are ignored.
     */
    private fun sendEventToBigData(keyStep:String?) {
        keyStep?.let {
            convertBundleToJSON(it)?.let {jsonObject ->
                val call = RestControllerFactory.getInstance().bigDataFactory.sendBigDataEvent(jsonObject)
                call?.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
                })
            }
        }
    }

    /**
     * asJsonObject throws IllegalStateException if the text is not a JSON object. The model
     * serializations passed in here produce objects.
     */
    private fun sendEventToBigDataNew(jsonString: String) {
        val jsonObject = JsonParser.parseString(jsonString).asJsonObject
        jsonObject?.let {
            val call = RestControllerFactory.getInstance().bigDataFactory.sendBigDataEvent(jsonObject)
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    /**
     * Sends whatever the bundle holds, with no step needed. pageView uses it, so its JSON is built
     * by the typed converter above.
     */
    private fun sendEventToBigData() {
        val rootException = JsonParser.parseString(convertBundleToJson().toString()).asJsonObject
        val call = RestControllerFactory.getInstance().bigDataFactory.sendBigDataEvent(rootException!!)
        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    private fun bundleKeySetLogged(){
    }

}
