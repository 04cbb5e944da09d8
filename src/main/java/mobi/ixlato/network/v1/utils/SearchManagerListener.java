/*
 * Callback that receives a barcode search's success flag and, after a 2xx reply, the Retrofit
 * response.
 */
package mobi.ixlato.network.v1.utils;

import mobi.ixlato.network.v1.model.ProductDetailResult;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Response;

public interface SearchManagerListener {
    void searchBarcodeResponse(boolean success, Response<BaseResponseModel<ProductDetailResult>> response);
}
