/*
 * OkHttp interceptor that copies each outgoing request, adds fixed headers describing the app,
 * platform and device, and passes the copy down the chain.
 */
package mobi.ixlato.network.v1.utils.network;

import android.os.Build;

import java.io.IOException;

import mobi.ixlato.network.v1.utils.Utils;
import mobi.ixlato.network.v2.data.util.network.Util;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();

        // addHeader appends rather than replaces, so a request that already has one of these
        // headers sends both values.
        requestBuilder.addHeader("User-Agent", Util.INSTANCE.getCustomUserAgent());

        // Emulators report the literal "Emulator" instead of the device model.
        requestBuilder.addHeader("phoneType", Utils.isEmulator() ? "Emulator" : Build.MODEL);
        requestBuilder.addHeader("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        requestBuilder.addHeader("appVersion", "2.5.1");
        requestBuilder.addHeader("platform", "Android");
        requestBuilder.addHeader("x-paltform-os","android");
        requestBuilder.addHeader("x-platform-version","2.5.1");
        requestBuilder.addHeader("x-platform-sale-origin","M");

        requestBuilder.addHeader("x-platform-token","YOUR_PLATFORM_TOKEN");

        requestBuilder.method(original.method(), original.body());
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
