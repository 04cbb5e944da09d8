/*
 * Looks in every response body for the logout error code. When it finds it, it asks the
 * application to go back to the main screen with the server's message, and the response itself
 * passes on unchanged.
 */
package mobi.ixlato.network.v2.data.util.interceptor

import com.google.gson.Gson
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class LogoutUserInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())
        try {
            // peekBody copies the body without consuming it, so later readers still get the full
            // content.
            val baseResponse =
                Gson().fromJson(response.peekBody(Long.MAX_VALUE).string(), BaseResponseModel::class.java)
            // Error code 1001 forces the user to be logged out
            if (!baseResponse.isSuccess && baseResponse.exception != null && baseResponse.exception?.errorCode == 1001) {
                // The flag is only read here; this interceptor never sets it.
                if(NetWorkApplication.getApplication().isLogoutUserStarted.not()) {
                    NetWorkApplication.getApplication().startMainForLogoutUser(baseResponse.message)
                }
            }
        } catch (e: Exception) {
        }
        return response
    }
}
