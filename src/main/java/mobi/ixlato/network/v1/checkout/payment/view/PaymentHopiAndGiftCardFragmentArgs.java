/*
 * Carries the one required int argument of the Hopi and gift card payment screen and converts it
 * between a Bundle, a SavedStateHandle and this object. The factories read the value from incoming
 * state and throw if it is absent; toBundle and toSavedStateHandle write it back under the same
 * key, so a round trip keeps the value. Builder creates new instances or edited copies of existing
 * ones. Equality, hashing and the string form all depend only on that one value.
 */
package mobi.ixlato.network.v1.checkout.payment.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentHopiAndGiftCardFragmentArgs implements NavArgs {
    @SuppressWarnings("CanBeFinal")
    private final HashMap arguments = new HashMap();

    private PaymentHopiAndGiftCardFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PaymentHopiAndGiftCardFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this object's own map, so later Builder edits do not change an
        // instance that has already been built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PaymentHopiAndGiftCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentHopiAndGiftCardFragmentArgs __result = new PaymentHopiAndGiftCardFragmentArgs();
        // Sets the loader the bundle uses when it unparcels its contents, before any key is read.
        bundle.setClassLoader(PaymentHopiAndGiftCardFragmentArgs.class.getClassLoader());
        // The key has no default value, so its absence throws instead of falling back to the 0
        // that getInt would return.
        if (bundle.containsKey("payment_type_hopi_or_gift")) {
            int paymentTypeHopiOrGift;
            paymentTypeHopiOrGift = bundle.getInt("payment_type_hopi_or_gift");
            __result.arguments.put("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
        } else {
            throw new IllegalArgumentException("Required argument \"payment_type_hopi_or_gift\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static PaymentHopiAndGiftCardFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PaymentHopiAndGiftCardFragmentArgs __result = new PaymentHopiAndGiftCardFragmentArgs();
        if (savedStateHandle.contains("payment_type_hopi_or_gift")) {
            int paymentTypeHopiOrGift;
            // The stored value must be a non-null Integer: unboxing null throws
            // NullPointerException, and a value of another type throws ClassCastException.
            paymentTypeHopiOrGift = savedStateHandle.get("payment_type_hopi_or_gift");
            __result.arguments.put("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
        } else {
            throw new IllegalArgumentException("Required argument \"payment_type_hopi_or_gift\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getPaymentTypeHopiOrGift() {
        return (int) arguments.get("payment_type_hopi_or_gift");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the value under the same key that fromBundle reads, so
        // fromBundle(args.toBundle()) gives an equal instance.
        if (arguments.containsKey("payment_type_hopi_or_gift")) {
            int paymentTypeHopiOrGift = (int) arguments.get("payment_type_hopi_or_gift");
            __result.putInt("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("payment_type_hopi_or_gift")) {
            int paymentTypeHopiOrGift = (int) arguments.get("payment_type_hopi_or_gift");
            __result.set("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PaymentHopiAndGiftCardFragmentArgs that = (PaymentHopiAndGiftCardFragmentArgs) object;
        // Key presence is compared before the values, so two instances are equal only when both
        // hold the key and the ints match.
        if (arguments.containsKey("payment_type_hopi_or_gift") != that.arguments.containsKey("payment_type_hopi_or_gift")) {
            return false;
        }
        return getPaymentTypeHopiOrGift() == that.getPaymentTypeHopiOrGift();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a value of 2 gives 31 * 1 + 2 = 33, and equal instances always produce equal
        // hashes.
        result = 31 * result + getPaymentTypeHopiOrGift();
        return result;
    }

    @Override
    public String toString() {
        // Example: a value of 2 prints as
        // PaymentHopiAndGiftCardFragmentArgs{paymentTypeHopiOrGift=2}.
        return "PaymentHopiAndGiftCardFragmentArgs{"
                + "paymentTypeHopiOrGift=" + getPaymentTypeHopiOrGift()
                + "}";
    }

    /**
     * Builds instances from a value, or edited copies of existing ones; the int constructor makes
     * the required value impossible to leave out.
     */
    public static final class Builder {
        @SuppressWarnings("CanBeFinal")
        private final HashMap arguments = new HashMap();

        public Builder(int paymentTypeHopiOrGift) {
            arguments.put("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
        }

        /**
         * Copies the original's entries, so setter calls on this builder leave the original
         * instance unchanged.
         */
        public Builder(@NonNull PaymentHopiAndGiftCardFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PaymentHopiAndGiftCardFragmentArgs build() {
            // The new instance copies the map, so reusing the builder after build() yields
            // separate instances.
            PaymentHopiAndGiftCardFragmentArgs result = new PaymentHopiAndGiftCardFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPaymentTypeHopiOrGift(int paymentTypeHopiOrGift) {
            this.arguments.put("payment_type_hopi_or_gift", paymentTypeHopiOrGift);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getPaymentTypeHopiOrGift() {
            return (int) arguments.get("payment_type_hopi_or_gift");
        }
    }
}
