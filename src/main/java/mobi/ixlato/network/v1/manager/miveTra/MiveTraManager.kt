/*
 * Builds string-keyed parameter maps for page-level tracking and passes them, along with events,
 * deep links and items, to the object returned by NetWorkApplication.getMiveTra(). Each get...Map
 * method starts from getMutualParams and adds its own keys. The singleton shares one piece of
 * state, wis_device_id, which executeMiveTra fills from getuid or from SharedPreferences.
 * getMutualParams reads that field, so maps built before the first executeMiveTra call have no
 * uid2. The three forwarding wrappers catch any Exception and only log it.
 */
package mobi.ixlato.network.v1.manager.miveTra

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log

import java.util.LinkedHashMap

import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v2.presentation.productdetail.model.ProductUiModel

object MiveTraManager {

    /**
     * Held in memory only. Each executeMiveTra call with a non-empty uid sets it, either from the
     * stored preference or, the first time, from getuid.
     */
    private var wis_device_id: String = ""
    fun executeMiveTra(
        context: Context,
        items: Map<String, String>
    ) {
        val miveTra = NetWorkApplication.getMiveTra()
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("app_defaults", Context.MODE_PRIVATE)
        // The first non-empty uid is written to the "app_defaults" preferences and then kept, so
        // later calls load the stored value even if getuid now returns something else. When getuid
        // returns "", neither branch runs and wis_device_id keeps its current value.
        if (miveTra.getuid(context) != "" && sharedPreferences.getString("wis_device_id", "") == "") {
            wis_device_id = miveTra.getuid(context)
            sharedPreferences.edit().putString("wis_device_id", wis_device_id).apply()
        } else if (miveTra.getuid(context) != "" && sharedPreferences.getString(
                "wis_device_id",
                ""
            ) != ""
        ) {
            wis_device_id = sharedPreferences.getString("wis_device_id", "").toString()
        }
        // execute runs whatever the branches above decided, including when getuid is empty.
        miveTra.execute(context, items)
    }

    fun getMutualParams(pageName: String, deepLink: String): Map<String, String> {
        // LinkedHashMap keeps keys in insertion order and is mutable, which lets the other
        // get...Map methods cast the result to MutableMap and add keys. A read-only map here would
        // make those puts fail.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["p"] = pageName
        val user = NetWorkApplication.getClientPreferences().getUser()

        params["cuid"] = user?.externalSystemCode.orEmpty()
        // When getUser returns null, cuid falls back to "" and usrnl is set to "0".
        params["usrnl"] = if (user != null) "1" else "0"
        params["ls"] = "_"
        params["_enable_push"] = "1"
        // uid2 is sent only after executeMiveTra has run in this process with a non-empty uid.
        // Before that, wis_device_id is still "".
        if (wis_device_id != "") {
            params["uid2"] = wis_device_id
        }
        params["_anid"] = NetWorkApplication.getClientPreferences().getUUID()
        return params
    }

    fun getHomeMap(
        pageName: String,
        deepLink: String
    ): Map<String, String> {
        return getMutualParams(pageName, deepLink)
    }

    fun getProductDetailMap(
        pageName: String,
        deepLink: String,
        productDetailModel: ProductUiModel
    ): Map<String, String> {
        // This is the same base map as getHomeMap, with product keys added after the shared ones.
        val params = getMutualParams(
            pageName, deepLink
        ) as MutableMap<String, String>
        params["pid"] = productDetailModel.id.toString()
        params["pttl"] = productDetailModel.title
        params["pimg"] = productDetailModel.images.firstOrNull().orEmpty()
        // A price of exactly 0.0 counts as absent. For example, firstPrice 149.9 gives pprc
        // "149.9", while secondPrice 0.0 leaves pmprc out entirely.
        if (productDetailModel.firstPrice != 0.0) {
            params["pprc"] = productDetailModel.firstPrice.toString()
        }
        if (productDetailModel.secondPrice != 0.0) {
            params["pmprc"] = productDetailModel.secondPrice.toString()
        }
        params["pbrand"] = productDetailModel.brand
        // Only the first color and the first image are sent, and an empty list yields "".
        params["pcolor"] = (productDetailModel.colors.firstOrNull()?.toString() ?: "")
        params["pgender"] = productDetailModel.detailInfoData?.gender.orEmpty()
        params["pseas"] = productDetailModel.detailInfoData?.season.orEmpty()
        params["pyear"] = productDetailModel.detailInfoData?.year.orEmpty()
        if (productDetailModel.categoryName != null) {
            params["pmain_category"] = productDetailModel.categoryName
        }
        // A category id of 0 is skipped just like null, so pmain_category_id never carries "0".
        if (productDetailModel.categoryId != null && productDetailModel.categoryId != 0) {
            params["pmain_category_id"] = productDetailModel.categoryId.toString()

        }
        if (productDetailModel.groupId != null) {
            params["pproduct_group_id"] = productDetailModel.groupId
        }
        return params
    }

    fun getBasketMap(
        pageName: String,
        deepLink: String,
        totalAmount: Double
    ): Map<String, String> {
        val params = getMutualParams(
            pageName, deepLink
        ) as MutableMap<String, String>
        // The amount uses Double.toString formatting, so a total of 250 is sent as "250.0".
        // getOrderCompletedMap instead passes its amount string through unchanged.
        params["am"] = totalAmount.toString()
        return params
    }

    fun getOrderCompletedMap(
        pageName: String,
        deepLink: String,
        totalAmountString: String,
        orderCode: String
    ): Map<String, String> {
        val params = getMutualParams(
            pageName, deepLink
        ) as MutableMap<String, String>
        params["am"] = totalAmountString
        params["trid"] = orderCode
        return params
    }

    fun getSearchMap(
        pageName: String,
        deepLink: String,
        searchKey: String,
        searchResultCount: Int
    ): Map<String, String> {
        val params = getMutualParams(
            pageName, deepLink
        ) as MutableMap<String, String>
        params["skw"] = searchKey
        params["sresn"] = searchResultCount.toString()
        return params
    }

    fun getCategoryMap(
        pageName: String,
        deepLink: String,
        category: String,
        searchResultCount: Int
    ): Map<String, String> {
        val params = getMutualParams(
            pageName, deepLink
        ) as MutableMap<String, String>
        params["pcatc"] = category
        params["sresn"] = searchResultCount.toString()
        return params
    }

    /**
     * Failures, including any thrown by getMiveTra itself, are caught here, so callers can fire
     * events without guarding the call.
     */
    fun createEvent(eventName: String) {
        try {
            NetWorkApplication.getMiveTra().createEvent(eventName)
        } catch (e: Exception) {
            Log.i("Network", e.localizedMessage)
        }
    }

    fun trackDeeplink(activity: Activity, uri: Uri, bundle: Bundle?) {
        try {
            NetWorkApplication.getMiveTra().trackDeepLink(activity, uri, bundle)
        } catch (e: Exception) {
            Log.i("Network", e.localizedMessage)
        }
    }

    fun addItem(
        productID: String,
        productCount: String,
        productPrice: String,
        category: String,
        title: String
    ) {
        try {
            NetWorkApplication.getMiveTra().addItem(productID, productCount, productPrice, category, title)
        } catch (e: Exception) {
            Log.i("Network", e.localizedMessage)
        }
    }


}
