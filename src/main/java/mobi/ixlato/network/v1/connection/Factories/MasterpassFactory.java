/*
 * Holds two Masterpass calls that both send the "token" header: a GET that returns a list of
 * MasterpassConfig entries and a bodiless POST that returns a MasterpassTokenResponse. Neither
 * call depends on the other in this interface.
 */
package mobi.ixlato.network.v1.connection.Factories;

import java.util.List;

import mobi.ixlato.network.v1.model.Response.MasterpassConfig;
import mobi.ixlato.network.v1.model.Response.MasterpassTokenResponse;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MasterpassFactory {
    @GET("configuration/getactiveconfig")
    Call<BaseResponseModel<List<MasterpassConfig>>> getMasterpassConfig(@Header("token") String token);

    @POST("mbOrder/GetMasterpassToken")
    Call<BaseResponseModel<MasterpassTokenResponse>> getMasterpassToken(@Header("token") String token);
}
