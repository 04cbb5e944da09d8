/*
 * Checks each response's TLS peer certificates against the supplied CertificatePinner once the
 * call has completed. When the call or the check throws an SSLException, the first such failure is
 * logged to Crashlytics and opens the application's SSL error screen. Every failure is then
 * rethrown, wrapped in a new SSLException.
 */
package mobi.ixlato.network.v2.data.util.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import mobi.ixlato.network.NetWorkApplication
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.security.cert.Certificate
import javax.net.ssl.SSLException

class CertificateInterceptor(
    private val certificatePinner: CertificatePinner
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val request: Request = chain.request()
            val response = chain.proceed(request)
            // A response with no handshake, such as one over plain HTTP, passes an empty list to
            // the pin check.
            val peerCertificateList: List<Certificate> =
                response.handshake?.peerCertificates ?: emptyList()
            certificatePinner.check(
                request.url.host,
                peerCertificateList
            )
            return response
        } catch (e: SSLException) {
            // Report and show the SSL error screen only once
            if (NetWorkApplication.getApplication().isSslExceptionStarted.not()) {
                // The flag is set before reporting, so later failures skip straight to the
                // rethrow.
                NetWorkApplication.getApplication().isSslExceptionStarted = true
                FirebaseCrashlytics.getInstance().log("ssl handshake exception")
                FirebaseCrashlytics.getInstance().recordException(e)
                NetWorkApplication.getApplication().startSslExceptionActivity()
            }

            throw SSLException("Certificate pinning failed", e)
        }
    }
}
