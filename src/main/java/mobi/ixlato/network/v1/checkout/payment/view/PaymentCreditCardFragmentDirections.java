/*
 * Offers the credit card payment screen the two global actions of the checkout payment tabs graph,
 * one to the Garanti screen and one back to the credit card screen. Each method only forwards to
 * the graph-level directions class, so the action ids stay defined in one place.
 */
package mobi.ixlato.network.v1.checkout.payment.view;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import mobi.ixlato.network.NavigationCheckoutPaymentTabsDirections;

public class PaymentCreditCardFragmentDirections {
    private PaymentCreditCardFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalPaymentGarantiFragment() {
        return NavigationCheckoutPaymentTabsDirections.actionGlobalPaymentGarantiFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPaymentCreditCardFragment() {
        return NavigationCheckoutPaymentTabsDirections.actionGlobalPaymentCreditCardFragment();
    }
}
