/*
 * Gives the Garanti payment screen the same two global payment-tab actions that the credit card
 * screen has, so either screen can switch to the other. Each method forwards to the graph-level
 * directions class and adds nothing of its own.
 */
package mobi.ixlato.network.v1.checkout.payment.view;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import mobi.ixlato.network.NavigationCheckoutPaymentTabsDirections;

public class PaymentGarantiFragmentDirections {
    private PaymentGarantiFragmentDirections() {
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
