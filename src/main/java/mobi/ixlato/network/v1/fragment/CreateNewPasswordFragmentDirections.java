/*
 * Provides the argument-free navigation action from the create-new-password screen to the
 * completed screen through a static factory on a class that cannot be instantiated.
 */
package mobi.ixlato.network.v1.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import mobi.ixlato.network.R;

public class CreateNewPasswordFragmentDirections {
    private CreateNewPasswordFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCreateNewPasswordFragmentToNewPasswordCompletedFragment() {
        return new ActionOnlyNavDirections(R.id.action_CreateNewPasswordFragment_to_NewPasswordCompletedFragment);
    }
}
