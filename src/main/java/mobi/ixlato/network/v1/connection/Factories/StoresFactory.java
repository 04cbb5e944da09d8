/*
 * Retrofit service interface whose single GET call fetches pickup locations as OfflineStore items
 * wrapped in BaseResponseModel.
 */
package mobi.ixlato.network.v1.connection.Factories;

import java.util.List;

import mobi.ixlato.network.v1.model.OfflineStore;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StoresFactory {
    /**
     * Relative path resolves against the Retrofit base URL; the request runs only once the
     * returned Call is executed or enqueued.
     */
    @GET("mbLookup/GetPickupLocationList")
    Call<BaseResponseModel<List<OfflineStore>>> getPickupLocationList();
}
