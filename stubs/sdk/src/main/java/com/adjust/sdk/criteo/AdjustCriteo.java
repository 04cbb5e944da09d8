// Stand-in for the Adjust Criteo plugin (not served by any registry here): called members only.
package com.adjust.sdk.criteo;

import com.adjust.sdk.AdjustEvent;

import java.util.List;

/** Adds the Criteo values to an Adjust event as partner parameters (the real Adjust SDK sends them). */
public class AdjustCriteo {
    private static String hashedEmail;

    public static void injectHashedEmailIntoCriteoEvents(String hashEmail) {
        hashedEmail = hashEmail;
    }

    public static void injectViewProductIntoEvent(AdjustEvent event, String productId) {
        event.addPartnerParameter("criteo_p", productId);
        injectEmail(event);
    }

    public static void injectTransactionConfirmedIntoEvent(AdjustEvent event, List<CriteoProduct> products,
                                                           String transactionId, String newCustomerId) {
        StringBuilder json = new StringBuilder("[");
        if (products != null) {
            for (CriteoProduct p : products) {
                if (json.length() > 1) json.append(',');
                json.append("{\"i\":\"").append(p.productId).append("\",\"pr\":").append(p.price)
                        .append(",\"q\":").append(p.quantity).append('}');
            }
        }
        event.addPartnerParameter("criteo_p", json.append(']').toString());
        event.addPartnerParameter("transaction_id", transactionId);
        if (newCustomerId != null && !newCustomerId.isEmpty()) {
            event.addPartnerParameter("new_customer", newCustomerId);
        }
        injectEmail(event);
    }

    private static void injectEmail(AdjustEvent event) {
        if (hashedEmail != null) {
            event.addPartnerParameter("criteo_email_hash", hashedEmail);
        }
    }
}
