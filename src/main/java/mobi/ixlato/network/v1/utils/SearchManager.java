/*
 * Searches for a product by barcode through the product REST factory and passes the outcome to a
 * SearchManagerListener. The single shared instance holds no state, so each search depends only on
 * its own arguments.
 */
package mobi.ixlato.network.v1.utils;

import android.content.Context;

import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v1.model.ProductDetailResult;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final SearchManager instance = new SearchManager();

    public static SearchManager getInstance() {
        return instance;
    }

    /**
     * A network failure reports (false, null). A 2xx response passes the body's success flag along
     * with the full response. A non-2xx response reports (false, null).
     */
    public void searchViaBarcode(final Context context, String barcode, final SearchManagerListener listener) {
        RestControllerFactory.getInstance()
                .getProductFactory()
                .searchProductWithBarcode(barcode)
                .enqueue(new Callback<BaseResponseModel<ProductDetailResult>>() {
                    @Override
                    public void onResponse(Call<BaseResponseModel<ProductDetailResult>> call, Response<BaseResponseModel<ProductDetailResult>> response) {
                        // isSuccessful checks only the HTTP status, so a 2xx reply whose body
                        // flags failure still reaches the listener as false, along with a non-null
                        // response.
                        if (response.isSuccessful()) {
                            listener.searchBarcodeResponse(response.body().isSuccess(), response);
                        } else {
                            listener.searchBarcodeResponse(false, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponseModel<ProductDetailResult>> call, Throwable t) {
                        listener.searchBarcodeResponse(false, null);
                    }
                });
    }
}
