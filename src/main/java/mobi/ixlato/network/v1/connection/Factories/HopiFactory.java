/*
 * Fetches a token by sending userApiKey in the Authorization header, and parses the response
 * straight into HopiResponseModel without the BaseResponseModel wrapper.
 */
package mobi.ixlato.network.v1.connection.Factories;

import mobi.ixlato.network.v2.data.model.response.cart.HopiResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface HopiFactory {

    @GET("service/user/generateToken")
    Call<HopiResponseModel> getHopiToken(@Header("Authorization") String userApiKey);
}
