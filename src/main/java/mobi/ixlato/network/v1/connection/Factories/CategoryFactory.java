package mobi.ixlato.network.v1.connection.Factories;

import java.util.List;

import mobi.ixlato.network.v1.model.Banner;
import mobi.ixlato.network.v1.model.Response.CategoryResponse;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Category menu and content pages (main page banners, outlet page).
 */
public interface CategoryFactory {
    @GET("mbmenu/list")
    Call<BaseResponseModel<CategoryResponse>> getCategoryService();

    @GET("mbContent/GetMainPage")
    Call<BaseResponseModel<Object>> getMainPage();

    /**
     * Retrofit leaves out a query parameter whose value is null.
     */
    @GET("mbContent/GetContentTemplate")
    Call<BaseResponseModel<List<Banner>>> getOutletPage(@Query("code") String code,
                                                        @Query("bannerDeviceType") String bannerDeviceType);
}
