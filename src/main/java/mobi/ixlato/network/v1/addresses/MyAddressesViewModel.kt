/*
 * Routes intents to the repository. The repository is handed the private mutable state holder to
 * post results into, while observers only see the read-only profileLiveData view of it.
 */
package mobi.ixlato.network.v1.addresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyAddressesViewModel(private val myAddressesRepository: MyAddressesRepository) : ViewModel() {

    /**
     * Starts as Init, so observers get a state before any request is made.
     */
    private val _profileLiveData = MutableLiveData<MyAddressesState>(MyAddressesState.Init)
    val profileLiveData: LiveData<MyAddressesState> = _profileLiveData

    fun dispatchIntent(intent: MyAddressesIntent) {
        when (intent) {
            is MyAddressesIntent.GetAddressList -> myAddressesRepository.getAddressList(
                intent.token,
                _profileLiveData
            )
        }
    }
}
