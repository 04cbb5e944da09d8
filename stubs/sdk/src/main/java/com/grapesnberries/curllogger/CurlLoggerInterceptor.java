// Stand-in for the curl logger (not served by any registry here): called members only.
package com.grapesnberries.curllogger;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/** Logs each request as a curl command, then lets it go on unchanged. */
public class CurlLoggerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder curl = new StringBuilder("curl -X ").append(request.method());
        for (String name : request.headers().names()) {
            for (String value : request.headers(name)) {
                curl.append(" -H \"").append(name).append(": ").append(value).append('"');
            }
        }
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            curl.append(" -d '").append(buffer.readUtf8()).append('\'');
        }
        curl.append(" \"").append(request.url()).append('"');
        Log.d("CurlLogger", curl.toString());
        return chain.proceed(request);
    }
}
