/*
 * Builds the navigation request from the delivery screen to the payment screen, carrying one int
 * under the key "payment_type_hopi_or_gift". The map holds the int boxed, and getArguments and the
 * getter unbox it. The constructor always stores the value, so unboxing never meets a missing key
 * on an instance made here. Because the value is a primitive, no null check is needed, and any int
 * is accepted with no range check.
 */
package mobi.ixlato.network.v1.checkout.delivery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import mobi.ixlato.network.R;

public class DeliveryFragmentDirections {
    private DeliveryFragmentDirections() {
    }

    @NonNull
    public static ActionDeliveryFragmentToPaymentHopiFragment actionDeliveryFragmentToPaymentHopiFragment(int paymentTypeHopiOrGift) {
        return new ActionDeliveryFragmentToPaymentHopiFragment(paymentTypeHopiOrGift);
    }

    public static class ActionDeliveryFragmentToPaymentHopiFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionDeliveryFragmentToPaymentHopiFragment(int paymentTypeHopiOrGift) {
            // Autoboxes the int into the raw map; the setter overwrites the same key, so the map
            // always holds exactly this one entry.
            this.arguments.put("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionDeliveryFragmentToPaymentHopiFragment setPaymentTypeHopiOrGift(int paymentTypeHopiOrGift) {
            this.arguments.put("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("payment_type_hopi_or_gift")) {
                int paymentTypeHopiOrGift = (int) arguments.get("payment_type_hopi_or_gift");
                // Written with putInt, so the receiving screen has to read an int under the same
                // key.
                __result.putInt("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_DeliveryFragment_to_PaymentHopiFragment;
        }

        @SuppressWarnings("unchecked")
        public int getPaymentTypeHopiOrGift() {
            // The cast unboxes the stored Integer; a missing key would throw NullPointerException,
            // which the constructor rules out.
            return (int) arguments.get("payment_type_hopi_or_gift");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionDeliveryFragmentToPaymentHopiFragment that = (ActionDeliveryFragmentToPaymentHopiFragment) object;
            if (arguments.containsKey("payment_type_hopi_or_gift") != that.arguments.containsKey("payment_type_hopi_or_gift")) {
                return false;
            }
            // Compares the primitive values directly, since unboxing has already turned them into
            // ints.
            if (getPaymentTypeHopiOrGift() != that.getPaymentTypeHopiOrGift()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: payment type 2 gives 31*1+2 = 33, then 33*31 = 1023 plus the action id;
            // overflow simply wraps.
            result = 31 * result + getPaymentTypeHopiOrGift();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDeliveryFragmentToPaymentHopiFragment(actionId=" + getActionId() + "){"
                    + "paymentTypeHopiOrGift=" + getPaymentTypeHopiOrGift()
                    + "}";
        }
    }
}
