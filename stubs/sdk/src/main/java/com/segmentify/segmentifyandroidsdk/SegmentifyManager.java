// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk;

import android.util.Log;

import com.segmentify.segmentifyandroidsdk.model.BannerGroupViewModel;
import com.segmentify.segmentifyandroidsdk.model.BannerOperationsModel;
import com.segmentify.segmentifyandroidsdk.model.BasketModel;
import com.segmentify.segmentifyandroidsdk.model.CheckoutModel;
import com.segmentify.segmentifyandroidsdk.model.PageModel;
import com.segmentify.segmentifyandroidsdk.model.ProductModel;
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel;
import com.segmentify.segmentifyandroidsdk.model.UserModel;
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Accepts the events and keeps them in memory ({@link #events}). Recommendations come from the
 * Segmentify server, which is not reachable here, so every callback gets an empty list.
 */
public class SegmentifyManager {

    /** Each event sent, as its name followed by its model or values. */
    public static final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    private static void record(String name, Object... values) {
        Object[] event = new Object[values.length + 1];
        event[0] = name;
        System.arraycopy(values, 0, event, 1, values.length);
        // The event stays only in this in-memory list and the log, whereas the real SDK sends it
        // to the Segmentify server.
        events.add(event);
        Log.d("Segmentify", name);
    }

    private static void answer(SegmentifyCallback<ArrayList<RecommendationModel>> callback) {
        if (callback != null) {
            // The callback runs at once on the calling thread, before the send method returns,
            // whereas the real SDK calls back only after its server replies.
            callback.onDataLoaded(new ArrayList<>());
        }
    }

    public static void sendPageView(PageModel model, SegmentifyCallback<ArrayList<RecommendationModel>> callback) {
        record("PAGE_VIEW", model);
        answer(callback);
    }

    public static void sendProductView(ProductModel model, SegmentifyCallback<ArrayList<RecommendationModel>> callback) {
        record("PRODUCT_VIEW", model);
        answer(callback);
    }

    public static void sendViewBasket(CheckoutModel model, SegmentifyCallback<ArrayList<RecommendationModel>> callback) {
        record("VIEW_BASKET", model);
        answer(callback);
    }

    public static void sendPaymentInformation(CheckoutModel model, SegmentifyCallback<ArrayList<RecommendationModel>> callback) {
        record("PAYMENT_INFORMATION", model);
        answer(callback);
    }

    public static void sendPurchase(CheckoutModel model, SegmentifyCallback<ArrayList<RecommendationModel>> callback) {
        record("PURCHASE", model);
        answer(callback);
    }

    public static void sendAddOrRemoveBasket(BasketModel model) {
        record("BASKET_OPERATIONS", model);
    }

    public static void sendUserLogin(String username, String email) {
        record("USER_LOGIN", username, email);
    }

    public static void sendUserLogout(String username, String email) {
        record("USER_LOGOUT", username, email);
    }

    public static void sendUserRegister(String username, String fullName, String email, String mobilePhone,
                                        String gender, String age, String birthdate) {
        record("USER_REGISTER", username, fullName, email, mobilePhone, gender, age, birthdate);
    }

    public static void sendUserUpdate(UserModel model) {
        record("USER_UPDATE", model);
    }

    public static void sendClickView(String instanceId, String interactionId) {
        record("CLICK", instanceId, interactionId);
    }

    public static void sendWidgetView(String instanceId, String interactionId) {
        record("WIDGET_VIEW", instanceId, interactionId);
    }

    public static void sendBannerImpressionEvent(BannerOperationsModel model) {
        record("BANNER_IMPRESSION", model);
    }

    public static void sendBannerClickEvent(BannerOperationsModel model) {
        record("BANNER_CLICK", model);
    }

    public static void sendBannerUpdateEvent(BannerOperationsModel model) {
        record("BANNER_UPDATE", model);
    }

    public static void sendBannerGroupViewEvent(BannerGroupViewModel model) {
        record("BANNER_GROUP_VIEW", model);
    }
}
