package mobi.ixlato.network;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavigationCheckoutPaymentTabsDirections {
    private NavigationCheckoutPaymentTabsDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalPaymentCreditCardFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_paymentCreditCardFragment);
    }

    @NonNull
    public static NavDirections actionGlobalPaymentGarantiFragment() {
        return new ActionOnlyNavDirections(R.id.action_global_paymentGarantiFragment);
    }
}
