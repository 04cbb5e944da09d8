/*
 * Adds one Cookie request header for each string in the client preferences' cookies before the
 * request goes on, so three stored values produce three separate Cookie headers.
 */
package mobi.ixlato.network.v1.utils.network

import mobi.ixlato.network.NetWorkApplication
import okhttp3.Interceptor

class SetCookiesInterceptor : Interceptor {

    private val perf = NetWorkApplication.getClientPreferences()

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val builder = chain.request().newBuilder()
        for (cookie in perf.cookies) {
            builder.addHeader("Cookie", cookie)
        }
        return chain.proceed(builder.build())
    }
}
