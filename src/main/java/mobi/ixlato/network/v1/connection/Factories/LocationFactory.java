/*
 * Fetches location lists level by level: cities for a country, districts for a city and towns for
 * a district, each keyed by the parent id passed as a string. None of these calls sends a token,
 * and each returns a list of LocationModel inside BaseResponseModel.
 */
package mobi.ixlato.network.v1.connection.Factories;

import java.util.List;

import mobi.ixlato.network.v1.model.LocationModel;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LocationFactory {
    // region => Location

    @GET("mbUser/GetCityList")
    Call<BaseResponseModel<List<LocationModel>>> getCities(@Query("countryId") String countryId);

    @GET("mbUser/GetDistrictList")
    Call<BaseResponseModel<List<LocationModel>>> getDistricts(@Query("cityId") String cityId);

    @GET("mbUser/GetTownList")
    Call<BaseResponseModel<List<LocationModel>>> getTowns(@Query("districtId") String districtId);

    // endregion
}
