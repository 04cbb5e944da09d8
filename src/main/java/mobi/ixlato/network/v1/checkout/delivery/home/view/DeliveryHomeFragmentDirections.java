/*
 * Supplies the single navigation action that leads from the delivery address screen to the
 * add-address screen, with no arguments attached.
 */
package mobi.ixlato.network.v1.checkout.delivery.home.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mobi.ixlato.network.R;

public class DeliveryHomeFragmentDirections {
    private DeliveryHomeFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionDeliveryToAddressFragmentToDeliveryAddAddressFragment() {
        // ActionOnlyNavDirections holds just this action id and passes an empty argument bundle to
        // the destination.
        return new ActionOnlyNavDirections(R.id.action_DeliveryToAddressFragment_to_DeliveryAddAddressFragment);
    }
}
