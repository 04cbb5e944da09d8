/*
 * Builds OkHttp clients whose interceptor chain depends on the isSafe flag and on the fixed string
 * "prodNetwork". Clients built with isSafe true get certificate pinning for one host and two
 * cookie interceptors; clients built with isSafe false get neither. Every client gets header,
 * logging, logout and maintenance interceptors in that order, plus 60-second connect and read
 * timeouts. A curl logger and a Chucker inspector are added only when the string starts with "sit"
 * or "stage".
 */
package mobi.ixlato.network.v2.data.util.provider

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.grapesnberries.curllogger.CurlLoggerInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.utils.network.HeaderInterceptor
import mobi.ixlato.network.v1.utils.network.ReceivedCookiesInterceptor
import mobi.ixlato.network.v1.utils.network.SetCookiesInterceptor
import mobi.ixlato.network.v2.data.util.interceptor.CertificateInterceptor
import mobi.ixlato.network.v2.data.util.interceptor.LogoutUserInterceptor
import mobi.ixlato.network.v2.data.util.interceptor.MaintenanceInterceptor
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class OkHttpClientProvider @Inject constructor(
    private val context: Context
) {

    fun getOkHttpClient(isSafe: Boolean): OkHttpClient {
        // No level is set, so the logging interceptor keeps its default level.
        val interceptor = HttpLoggingInterceptor()

        // "prodNetwork" does not start with "stage", so the second test is always true and isSafe
        // alone decides whether pinning is added.
        val builder = if (isSafe && !"prodNetwork".startsWith("stage")) {
            OkHttpClient.Builder().apply {

                val certPinner = CertificatePinner.Builder()
                    .add("www.shop.example", "sha256/86fLIetopQLDNxFZ0uMI66Xpl1pFgLlHHn9v6kT0i4I=")
                    .build()

                // The same pinner instance goes to the interceptor and to the builder, so both
                // check the same host and hash.
                addInterceptor(CertificateInterceptor(certPinner))
                certificatePinner(certPinner) // OkHttp SSL Pinning
            }
        } else {
            OkHttpClient.Builder()
        }

        builder.apply {
            addInterceptor(HeaderInterceptor())

            if (isSafe) {
                addInterceptor(SetCookiesInterceptor())
                addInterceptor(ReceivedCookiesInterceptor())
            }

            addInterceptor(interceptor)

            // "prodNetwork" starts with neither prefix, so neither of these two interceptors is
            // added.
            if ("prodNetwork".startsWith("sit") || "prodNetwork".startsWith("stage")) {
                addInterceptor(CurlLoggerInterceptor())
                addInterceptor(getChuckerInterceptor(context))
            }

            // Application interceptors run in the order they are added, so these two run after
            // logging on each request and see each response before the earlier interceptors do.
            addInterceptor(LogoutUserInterceptor())
            addInterceptor(MaintenanceInterceptor())

            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
        }

        return builder.build()
    }

    /**
     * Chucker stores records forever, shows a notification and keeps bodies of up to 250,000
     * bytes. It hides the values of the "Auth-Token" and "Bearer" headers. The collector uses the
     * application context from NetWorkApplication, while the builder uses the context passed in.
     */
    private fun getChuckerInterceptor(context: Context): ChuckerInterceptor {
        val chuckerCollector = ChuckerCollector(
            context = NetWorkApplication.getAppContext(),
            showNotification = true,
            retentionPeriod = RetentionManager.Period.FOREVER
        )

        return ChuckerInterceptor.Builder(context)
            .collector(chuckerCollector)
            .maxContentLength(250_000L)
            .redactHeaders("Auth-Token", "Bearer")
            .alwaysReadResponseBody(true)
            .build()
    }
}
