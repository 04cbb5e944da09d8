/*
 * Holds one required argument, userEmail, in a private map that is read from a Bundle or
 * SavedStateHandle and written back to either. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of these rejects a missing or null email, so
 * getUserEmail is non-null on any instance they return.
 */
package mobi.ixlato.network.v1.login.forgotPassword;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ForgotPasswordSuccessFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ForgotPasswordSuccessFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ForgotPasswordSuccessFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ForgotPasswordSuccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ForgotPasswordSuccessFragmentArgs __result = new ForgotPasswordSuccessFragmentArgs();
        // Setting this class's loader lets the Bundle unparcel its values with the app's classes.
        bundle.setClassLoader(ForgotPasswordSuccessFragmentArgs.class.getClassLoader());
        // A missing key and a present key holding null both throw IllegalArgumentException. There
        // is no default value to fall back on.
        if (bundle.containsKey("userEmail")) {
            String userEmail;
            userEmail = bundle.getString("userEmail");
            if (userEmail == null) {
                throw new IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userEmail", userEmail);
        } else {
            throw new IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ForgotPasswordSuccessFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ForgotPasswordSuccessFragmentArgs __result = new ForgotPasswordSuccessFragmentArgs();
        // Applies the same checks as fromBundle, reading from the handle instead.
        if (savedStateHandle.contains("userEmail")) {
            String userEmail;
            userEmail = savedStateHandle.get("userEmail");
            if (userEmail == null) {
                throw new IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userEmail", userEmail);
        } else {
            throw new IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserEmail() {
        // Unchecked cast from the raw map. The value is a String because every put in this class
        // stores a String.
        return (String) arguments.get("userEmail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each instance built by the factories or the Builder has this key, so the bundle always
        // gets userEmail for those instances.
        if (arguments.containsKey("userEmail")) {
            String userEmail = (String) arguments.get("userEmail");
            __result.putString("userEmail", userEmail);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("userEmail")) {
            String userEmail = (String) arguments.get("userEmail");
            __result.set("userEmail", userEmail);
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
        ForgotPasswordSuccessFragmentArgs that = (ForgotPasswordSuccessFragmentArgs) object;
        // Compares presence of the key first, then the email value, with null treated as equal
        // only to null.
        if (arguments.containsKey("userEmail") != that.arguments.containsKey("userEmail")) {
            return false;
        }
        if (getUserEmail() != null ? !getUserEmail().equals(that.getUserEmail()) : that.getUserEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash uses only the email, matching equals. An absent email contributes 0, giving 31.
        result = 31 * result + (getUserEmail() != null ? getUserEmail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ForgotPasswordSuccessFragmentArgs{"
                + "userEmail=" + getUserEmail()
                + "}";
    }

    /**
     * The Builder keeps its own map. build copies it into a new instance, so later setUserEmail
     * calls do not change an instance that was already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ForgotPasswordSuccessFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String userEmail) {
            // The NonNull annotation is not enforced at runtime by itself, so null is rejected
            // here explicitly.
            if (userEmail == null) {
                throw new IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userEmail", userEmail);
        }

        @NonNull
        public ForgotPasswordSuccessFragmentArgs build() {
            ForgotPasswordSuccessFragmentArgs result = new ForgotPasswordSuccessFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setUserEmail(@NonNull String userEmail) {
            if (userEmail == null) {
                throw new IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userEmail", userEmail);
            // Returns the builder so calls can be chained before build.
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUserEmail() {
            return (String) arguments.get("userEmail");
        }
    }
}
