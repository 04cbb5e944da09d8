/*
 * Holds the passwordRefreshToken string argument for the create-new-password screen and converts
 * it between an internal map, a Bundle and a SavedStateHandle. Both factories throw when the key
 * is present with a null value and store an empty string when the key is absent, so instances they
 * build always hold a non-null token. The Builder fills its own map, which the private constructor
 * copies into the new instance. equals, hashCode and toString use only the token.
 */
package mobi.ixlato.network.v1.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateNewPasswordFragmentArgs implements NavArgs {
    /**
     * A Builder that never set the token produces an instance without this key; toBundle and
     * toSavedStateHandle then write an empty string.
     */
    private final HashMap arguments = new HashMap();

    private CreateNewPasswordFragmentArgs() {
    }

    private CreateNewPasswordFragmentArgs(HashMap hashMap) {
        // Copies the entries, so changing the Builder after build() leaves this instance as it
        // was.
        this.arguments.putAll(hashMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CreateNewPasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreateNewPasswordFragmentArgs __result = new CreateNewPasswordFragmentArgs();
        // Setting the class loader before reading lets bundle values that need app classes be
        // unmarshalled.
        bundle.setClassLoader(CreateNewPasswordFragmentArgs.class.getClassLoader());
        // Example: a bundle holding passwordRefreshToken mapped to null throws
        // IllegalArgumentException, while a bundle without the key yields an empty token.
        if (bundle.containsKey("passwordRefreshToken")) {
            String passwordRefreshToken;
            passwordRefreshToken = bundle.getString("passwordRefreshToken");
            if (passwordRefreshToken == null) {
                throw new IllegalArgumentException(
                        "Argument \"passwordRefreshToken\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("passwordRefreshToken", passwordRefreshToken);
        } else {
            __result.arguments.put("passwordRefreshToken", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static CreateNewPasswordFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CreateNewPasswordFragmentArgs __result = new CreateNewPasswordFragmentArgs();
        // Follows the same rules as fromBundle: a null value throws and a missing key becomes an
        // empty string.
        if (savedStateHandle.contains("passwordRefreshToken")) {
            String passwordRefreshToken;
            passwordRefreshToken = savedStateHandle.get("passwordRefreshToken");
            if (passwordRefreshToken == null) {
                throw new IllegalArgumentException(
                        "Argument \"passwordRefreshToken\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("passwordRefreshToken", passwordRefreshToken);
        } else {
            __result.arguments.put("passwordRefreshToken", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPasswordRefreshToken() {
        // Returns null only when the key was never stored, which happens for a Builder-made
        // instance that skipped setPasswordRefreshToken.
        return (String) arguments.get("passwordRefreshToken");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing key is written as an empty string, so fromBundle on the result always finds
        // the key.
        if (arguments.containsKey("passwordRefreshToken")) {
            String passwordRefreshToken = (String) arguments.get("passwordRefreshToken");
            __result.putString("passwordRefreshToken", passwordRefreshToken);
        } else {
            __result.putString("passwordRefreshToken", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("passwordRefreshToken")) {
            String passwordRefreshToken = (String) arguments.get("passwordRefreshToken");
            __result.set("passwordRefreshToken", passwordRefreshToken);
        } else {
            __result.set("passwordRefreshToken", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateNewPasswordFragmentArgs that = (CreateNewPasswordFragmentArgs) object;
        // Key presence is compared first, then the token values with null-safe equality.
        if (arguments.containsKey("passwordRefreshToken")
                != that.arguments.containsKey("passwordRefreshToken")) {
            return false;
        }
        if (getPasswordRefreshToken() != null ? !getPasswordRefreshToken().equals(that.getPasswordRefreshToken()) : that.getPasswordRefreshToken() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Depends only on the token, in line with equals: a missing token gives 31 * 1 + 0 = 31,
        // and any other token gives 31 + token.hashCode().
        result = 31 * result + (getPasswordRefreshToken() != null ? getPasswordRefreshToken().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreateNewPasswordFragmentArgs{"
                + "passwordRefreshToken=" + getPasswordRefreshToken()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull CreateNewPasswordFragmentArgs original) {
            // Starts from a copy of the original's map, so setters here leave the original
            // untouched.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public CreateNewPasswordFragmentArgs build() {
            CreateNewPasswordFragmentArgs result = new CreateNewPasswordFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPasswordRefreshToken(@NonNull String passwordRefreshToken) {
            // Checks for null at runtime because @NonNull alone does not stop a null from Java
            // callers.
            if (passwordRefreshToken == null) {
                throw new IllegalArgumentException(
                        "Argument \"passwordRefreshToken\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("passwordRefreshToken", passwordRefreshToken);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getPasswordRefreshToken() {
            // Returns null until setPasswordRefreshToken has been called on this Builder.
            return (String) arguments.get("passwordRefreshToken");
        }
    }
}
