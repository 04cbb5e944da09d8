/*
 * Stores the Set-Cookie header values of each response as a set in client preferences through
 * setCookies; SetCookiesInterceptor reads the preferences' cookies property when building
 * requests.
 */
package mobi.ixlato.network.v1.utils.network

import mobi.ixlato.network.NetWorkApplication
import okhttp3.Interceptor
import okhttp3.Response

class ReceivedCookiesInterceptor : Interceptor {

    private val perf = NetWorkApplication.getClientPreferences()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // A response with no Set-Cookie header leaves the preferences untouched; each full header
        // value, attributes included, is kept as one string, and identical values collapse in the
        // HashSet.
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            val cookies = HashSet<String>()

            for (header in originalResponse.headers("Set-Cookie")) {
                cookies.add(header)
            }
            perf.setCookies(cookies)
        }
        return originalResponse
    }
}
