/*
 * Owns the change-password state and passes intents to the repository, which writes results
 * straight into it. The UI observes only the read-only LiveData view.
 */
package mobi.ixlato.network.v1.passwordoperations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PasswordOperationsViewModel(private val repository: PasswordOperationsRepository) : ViewModel() {

    /**
     * Starts as Init so observers see a defined state before any request is sent.
     */
    private val _changePasswordLiveData: MutableLiveData<ChangePasswordState> =
        MutableLiveData(ChangePasswordState.Init)

    val changePasswordLiveData: LiveData<ChangePasswordState>
        get() = _changePasswordLiveData

    fun dispatchIntent(intent: PasswordOperationsIntent) {
        when (intent) {
            is PasswordOperationsIntent.ChangePassword ->
                repository.changePassword(
                    intent.token,
                    intent.oldPassword,
                    intent.newPassword,
                    _changePasswordLiveData
                )
        }
    }
}
