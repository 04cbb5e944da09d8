/*
 * Holds the password-reset state, starting at Init. It forwards each ResetPassword intent to the
 * repository, which writes Loading and then the outcome into this same LiveData.
 */
package mobi.ixlato.network.createpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CreateNewPasswordViewModel(private val repository: CreateNewPasswordRepository) : ViewModel() {

    private val _createNewPasswordLiveData = MutableLiveData<CreateNewPasswordState>(CreateNewPasswordState.Init)
    /**
     * Exposed as read-only LiveData so that observers cannot set it.
     */
    val createNewPasswordLiveData: LiveData<CreateNewPasswordState> get() = _createNewPasswordLiveData

    fun dispatchIntent(intent: CreateNewPasswordIntent) = when (intent) {
        is CreateNewPasswordIntent.ResetPassword -> repository.resetPassword(
                intent.passwordRefreshToken,
                intent.password,
                intent.confirmPassword,
                _createNewPasswordLiveData)
    }
}
