/*
 * Loads the category tree into a caller-supplied LiveData, first setting Loading and then
 * replacing it from the Retrofit callback. The callback sets CategoryData holding the tree list,
 * or Error. HTTP errors, unsuccessful bodies and null results are all routed through onFailure, so
 * Error is set in one place.
 */
package mobi.ixlato.network.category.repository

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.category.viewmodel.state.CategoryState
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.Response.CategoryResponse
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryRepository {

    fun getCategories(
        categoryState: MutableLiveData<CategoryState>
    ) {
        categoryState.value = CategoryState.Loading

        RestControllerFactory.getInstance().categoryFactory.categoryService.enqueue(object :
            Callback<BaseResponseModel<CategoryResponse>> {
            override fun onResponse(
                call: Call<BaseResponseModel<CategoryResponse>>,
                response: Response<BaseResponseModel<CategoryResponse>>
            ) {
                // Both a successful HTTP status and a non-null body are required. Otherwise the
                // else branch reports the HTTP reason phrase instead of a server message.
                if (response.isSuccessful and (response.body() != null)) {
                    if (response.body()!!.isSuccess) {
                        // A successful body with a null result is reported through onFailure, so
                        // the state does not stay at Loading.
                        response.body()!!.result?.let {
                            categoryState.value = CategoryState.CategoryData(it.treeList)
                        } ?: onFailure(call, Throwable(response.body()!!.message))
                    } else {
                        onFailure(call, Throwable(response.body()!!.message))
                    }
                } else {
                    onFailure(
                        call, Throwable(response.message())
                    )
                }
            }

            override fun onFailure(call: Call<BaseResponseModel<CategoryResponse>>, t: Throwable) {
                // t.message can be null, for example when the body carried no message, so the
                // Error state may hold null.
                categoryState.value = CategoryState.Error(t.message)
            }

        })
    }
}
