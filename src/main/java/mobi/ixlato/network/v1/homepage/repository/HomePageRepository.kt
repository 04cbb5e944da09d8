/*
 * Fetches the main page banners with an asynchronous Retrofit call and posts the filtered result
 * to the caller's MutableLiveData. Only an HTTP success whose body also reports success posts a
 * value; a failed call is only logged, so observers keep any earlier value.
 */
package mobi.ixlato.network.v1.homepage.repository

import android.util.Log

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.Banner
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomePageRepository @Inject constructor() {

	fun getMainPageBanner(mainPageResponse: MutableLiveData<List<Banner>>) {
		RestControllerFactory.getInstance()
			.categoryFactory
			.getMainPage()
			.enqueue(object : Callback<BaseResponseModel<Any>> {
				override fun onResponse(
					call: Call<BaseResponseModel<Any>>,
					response: Response<BaseResponseModel<Any>>
				) {
					response.run {
						if (isSuccessful && body()!!.isSuccess) {
							val responseModel = response.body()!!
							// All banners are copied first, then the rejected ones are removed
							// from the copy while the loop walks the original result, so the loop
							// never iterates the list it changes. For example, a product detail
							// banner with an imageUrl but no productId is still dropped.
							val bannerModels = arrayListOf<Banner>().also { models ->
								(responseModel.result as List<Banner>?)?.let { models.addAll(it) }
								(responseModel.result as List<Banner>?)?.forEach {
									// banner without content, or product detail without product id
									if (it.itemList == null && it.imageUrl == null || it.isProductDetail && it.productId == null) {
										models.remove(it)
									}
								}
							}
							// postValue can be called from any thread, and a list emptied by
							// filtering is still posted.
							mainPageResponse.postValue(bannerModels)
						}
					}
				}

				override fun onFailure(call: Call<BaseResponseModel<Any>>, t: Throwable) {
					Log.i(
						"HomePageRepository",
						t.message ?: "Failure when getting main page banner"
					)
				}
			})
	}
}
