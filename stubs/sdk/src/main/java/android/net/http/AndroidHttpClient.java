// Stand-in for android.net.http.AndroidHttpClient, the platform's legacy Apache HTTP client (left out of
// android-all 35): called members only, delegating to Apache HttpClient 4.5.
package android.net.http;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

public final class AndroidHttpClient extends CloseableHttpClient {
    private final CloseableHttpClient delegate;

    private AndroidHttpClient(String userAgent) {
        // Only the user agent is set in this stub. The platform's newInstance also applies its own
        // timeouts and turns off redirect following.
        delegate = HttpClients.custom().setUserAgent(userAgent).build();
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }

    @Override
    protected CloseableHttpResponse doExecute(HttpHost target, HttpRequest request, HttpContext context) throws IOException {
        return delegate.execute(target, request, context);
    }

    @Override
    public void close() {
        try {
            delegate.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @Deprecated
    public HttpParams getParams() {
        return delegate.getParams();
    }

    @Override
    @Deprecated
    public ClientConnectionManager getConnectionManager() {
        return delegate.getConnectionManager();
    }
}
