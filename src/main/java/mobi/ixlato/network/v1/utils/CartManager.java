/*
 * Eagerly created singleton that posts an add-to-basket request through the shared REST factory
 * and reports the outcome to the listener asynchronously, once per request. The listener gets the
 * body's success flag with the body, or false with null when there is no body or the call fails.
 */
package mobi.ixlato.network.v1.utils;

import mobi.ixlato.network.v1.connection.RestControllerFactory;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartManager {

    private static final CartManager instance = new CartManager();

    private CartManager() {
    }

    public static CartManager getInstance() {
        return instance;
    }

    public void addToCart(String productID, String variantID, String quantity, String isDirect, CartManagerListener listener) {
        Call<BaseResponseModel> addToBasket = RestControllerFactory.getInstance().getBasketFactory().addItemToBasket(productID, variantID, quantity, isDirect);

        addToBasket.enqueue(new Callback<BaseResponseModel>() {
            @Override
            public void onResponse(Call<BaseResponseModel> call, Response<BaseResponseModel> response) {
                // Retrofit leaves the body null for non-2xx responses, so server errors land in
                // the else branch.
                if (response.body() != null) {
                    listener.OnProductAdded(response.body().isSuccess(), response.body());
                } else {
                    listener.OnProductAdded(false, null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseModel> call, Throwable t) {
                listener.OnProductAdded(false, null);
            }
        });
    }
}
