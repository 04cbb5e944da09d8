/*
 * Static helpers around the Adjust SDK. init must run first to configure and start the SDK with an
 * app token chosen by Play services availability. Each track method then builds one AdjustEvent
 * from a caller-supplied event token, optionally adds revenue, Criteo product data or partner
 * parameters, and sends it.
 */
package mobi.ixlato.network.v1.utils;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.criteo.AdjustCriteo;
import com.adjust.sdk.criteo.CriteoProduct;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;

import mobi.ixlato.network.v1.helper.NavigationHelper;

public class AdjustUtils {

    public static void init(Context context) {
        String yourAppToken = Constant.ADJUST_APP_TOKEN;
        // Devices without Google Play services use the Huawei app token
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
            yourAppToken = Constant.ADJUST_APP_TOKEN_HW;
        }
        // Events are always reported to the production environment, with verbose SDK logging set
        // below.
        String environment = "production";
        AdjustConfig config = new AdjustConfig(context, yourAppToken, environment);
        // A deferred deep link is handed to NavigationHelper with the context captured from init,
        // so the listener keeps that context referenced.
        config.setOnDeferredDeeplinkResponseListener(deeplink -> {
            NavigationHelper.getInstance().startMainActivityDirectFromAdjustDeeplink(context, deeplink);
            return true;
        });
        config.setLogLevel(LogLevel.VERBOSE);
        Adjust.initSdk(config);
    }

    public static void trackEvent(String token) {

        AdjustEvent adjustEvent = new AdjustEvent(token);
        Adjust.trackEvent(adjustEvent);

    }

    public static void trackRevenueEvent(String token, double price, String currency,
                                         List<CriteoProduct> products, String orderId) {

        AdjustEvent adjustEvent = new AdjustEvent(token);
        adjustEvent.setRevenue(price, currency);
        // Attaches the product list and order id as a Criteo transaction on the same event before
        // it is sent.
        AdjustCriteo.injectTransactionConfirmedIntoEvent(adjustEvent, products, orderId, "");
        Adjust.trackEvent(adjustEvent);
    }

    public static void trackOrderEvent(String token, String productID, String valueToSum, String contentId) {
        AdjustEvent adjustEvent = new AdjustEvent(token);
        AdjustCriteo.injectViewProductIntoEvent(adjustEvent, productID);
        adjustEvent.addPartnerParameter("CONTENT_ID", contentId);
        adjustEvent.addPartnerParameter("CONTENT_TYPE", "product_group");
        adjustEvent.addPartnerParameter("CURRENCY", "TRY");
        // valueToSum is passed through unparsed as a string, while the currency parameter is fixed
        // whatever the product.
        adjustEvent.addPartnerParameter("valueToSum", valueToSum);
        Adjust.trackEvent(adjustEvent);
    }

}
