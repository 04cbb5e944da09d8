/*
 * Looks in every response body for the maintenance error code. When it finds it, it marks the
 * application as under maintenance and opens a maintenance screen, and the response is still
 * returned unchanged.
 */
package mobi.ixlato.network.v2.data.util.interceptor

import com.google.gson.Gson
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class MaintenanceInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        try {
            // A non-JSON or empty body makes parsing or the field reads throw, and the catch below
            // swallows that so the response still passes through.
            val baseResponse =
                Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), BaseResponseModel::class.java)

            // Error code 5000 signals maintenance mode
            if (!baseResponse.isSuccess && baseResponse.exception != null && baseResponse.exception?.errorCode == 5000) {
                NetWorkApplication.getApplication().isMaintenance = true
                // A null or empty exception message opens the plain maintenance screen, while any
                // non-empty message is handed to the web view instead.
                if (baseResponse.exception?.message.isNullOrEmpty()) {
                    NetWorkApplication.getApplication().startMaintenanceActivity()
                } else {
                    NetWorkApplication.getApplication().startWebViewForMaintenanceMode(baseResponse.exception?.message)
                }
            }
        } catch (e: Exception) {
        }
        return response
    }
}
