/*
 * Loads the user's favourite products, removes entries and moves entries to the basket, reporting
 * each outcome as a FavoriteState posted to the shared state LiveData. The caller must set state
 * first; while it is null the requests still run, but their outcomes are dropped. Requests are
 * Retrofit enqueues whose results arrive later in callbacks. A successful add to cart starts a
 * favourite removal, and a successful removal starts a list reload, so one action can post several
 * states in turn.
 */
package mobi.ixlato.network.v1.favandbasket.data

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.viewstate.FavoriteState
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.FavoriteList
import mobi.ixlato.network.v1.model.ProductListItem
import mobi.ixlato.network.v1.model.VariantListItem
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

class FavoriteRepository {

    /**
     * postValue hands delivery to the main thread, so if several states are posted before it runs,
     * observers see only the last one.
     */
    var state: MutableLiveData<FavoriteState>? = null

    fun getFavList() {
        // Without a logged-in user no request is made and LoginNeeded is posted, since the request
        // needs the user's GUID.
        if (NetWorkApplication.getClientPreferences().user == null) {
            state?.postValue(FavoriteState.LoginNeeded)
            return
        }
        RestControllerFactory.getInstance().userFactory
            .getFavLists(NetWorkApplication.getClientPreferences().user.getGUID())
            .enqueue(object : NetworkCallback<BaseResponseModel<FavoriteList?>?>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<FavoriteList?>?>,
                    response: Response<BaseResponseModel<FavoriteList?>?>
                ) {
                    if (response.isSuccessful && response.body()!!.isSuccess()) {
                        if (response.body() != null && response.body()!!.getResult() != null) {
                            // The list is cached in client preferences. An empty or null product
                            // list posts ShowEmptyState; otherwise only the first product is sent
                            // as Detail, so a three-item list yields Detail for the item at index
                            // 0.
                            val favoriteList = response.body()!!.getResult()
                            NetWorkApplication.getClientPreferences().setFavoriteList(favoriteList)
                            if (favoriteList!!.getProductList().isNullOrEmpty()) {
                                state?.postValue(FavoriteState.ShowEmptyState)
                            } else {
                                val favoriteListItem = favoriteList.getProductList()[0]
                                if (favoriteListItem != null) {
                                    state?.postValue(FavoriteState.Detail(favoriteListItem))
                                }
                            }
                        }
                        // The page view is recorded on every successful response, whether or not a
                        // result was present.
                        BigDataManager.pageView("favorites", NetWorkApplication.getClientPreferences().getUser())
                        NetWorkApplication.getClientPreferences().setFavoriteList(response.body()!!.getResult())
                    } else {
                        // This branch handles both a failed HTTP status and a body that reports
                        // failure, passing the body's message, which may be null.
                        state?.postValue(FavoriteState.Error(response.body()?.message))
                    }
                }
            })
    }


    /**
     * Removes one product using its product id and list id. The position is not sent to the
     * server; it is only echoed back in FavoriteRemove for the UI.
     */
    fun deleteProductFromFavoriteList(productItem: ProductListItem, position: Int) {
        val productID = productItem.getProductID()
        val productListID = productItem.getProductListID()
        RestControllerFactory.getInstance().userFactory
            .deleteProductFromFavoriteList(
                NetWorkApplication.getClientPreferences().user.getGUID(),
                productID, productListID
            )
            .enqueue(object : NetworkCallback<BaseResponseModel<*>?>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<*>?>,
                    response: Response<BaseResponseModel<*>?>
                ) {
                    if (response.isSuccessful && response.body()!!.isSuccess()) {
                        MiveTraManager.createEvent("RemoveFavorite")
                        BigDataManager.basketOperation(
                            "removeFromFavorite", null, null,
                            NetWorkApplication.getClientPreferences().getUser(), 1, productItem.getProduct()
                        )
                        // getFavList only enqueues a request, so FavoriteRemove is posted before
                        // the reloaded list arrives as a later state.
                        getFavList()
                        state?.postValue(FavoriteState.FavoriteRemove(productItem, position))
                    } else {
                        state?.postValue(FavoriteState.Error(response.body()?.message))
                    }
                }
            })
    }

    // Guest basket token when no user is logged in, otherwise the user's GUID
    private fun getToken(): String {
        return if (NetWorkApplication.getClientPreferences().getUser() == null) {
            NetWorkApplication.getClientPreferences().getGuestBasketToken()
        } else {
            NetWorkApplication.getClientPreferences().getUser().getGUID()
        }
    }

    fun addToCart(productItem: ProductListItem, position: Int, isSingleItem: Boolean) {
        // For a single item this uses the first variant in the product's variant list; otherwise
        // it uses the variant stored on the favourite entry. For example, a single item with
        // variants 101 and 102 sends "101".
        val id: Int = if (isSingleItem) {
            val variantListItem = productItem.getProduct().getVariantList()[0] as VariantListItem
            variantListItem.getID()
        } else {
            productItem.getVariantID()
        }
        // Adds one unit to the basket chosen by getToken, tagged with the favourite listing page
        // as its source.
        RestControllerFactory.getInstance().basketFactory
            .addItemToBasket(getToken(), id.toString(), "1", "Favorite Listing Page")
            .enqueue(object : NetworkCallback<BaseResponseModel<*>?>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<*>?>,
                    response: Response<BaseResponseModel<*>?>
                ) {
                    if (response.isSuccessful && response.body()!!.isSuccess()) {
                        // The removal only enqueues, so AddToCartCompleted is posted before the
                        // removal and reload outcomes.
                        deleteProductFromFavoriteList(productItem, position)
                        state?.postValue(FavoriteState.AddToCartCompleted)
                    } else {
                        state?.postValue(FavoriteState.Error(response.body()?.message))
                    }
                }

                // Transport failures post a fixed error message after the base callback's own
                // handling.
                override fun onFailure(call: Call<BaseResponseModel<*>?>, t: Throwable) {
                    super.onFailure(call, t)
                    state?.postValue(FavoriteState.Error("Sepete taşınamadı"))
                }
            })
    }
}
