/*
 * Drives an inbox screen backed by DengageManager: UI events enter through updateState, which
 * routes them to loading, removing or marking a message clicked. Each route writes a new
 * PushInboxUiState into _uiState, which the screen reads as uiState. Remove and click change the
 * local list at once and call the SDK a second later from viewModelScope. Deep-link URIs go
 * through DeeplinkRepository, which toggles isLoading as results arrive, and a successful redirect
 * is pushed to actionChannel as a one-time MainUiAction that the screen collects from actionFlow.
 */
package mobi.ixlato.network.v2.presentation.pushinbox

import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dengage.sdk.DengageManager
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.callback.DengageError
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.main.MainUiAction

@HiltViewModel
class PushInboxViewModel @Inject constructor(
    private val dengageManager: DengageManager,
    private val deeplinkRepository: DeeplinkRepository
) : ViewModel() {
    
    /**
     * Holds PushInboxUiState's default values until the first load or event replaces them.
     */
    private val _uiState = MutableStateFlow(PushInboxUiState())
    /**
     * Exposed as a read-only StateFlow so that only this class can write state.
     */
    val uiState: StateFlow<PushInboxUiState> = _uiState

    // DeepLink işlemlerini ileten event kanalı
    private val actionChannel = Channel<MainUiAction>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each action to only one collector, and actions sent while nothing
     * collects wait in the buffer rather than being dropped.
     */
    val actionFlow = actionChannel.receiveAsFlow()

    fun updateState(event: PushInboxUiEvent) {
        when (event) {
            is PushInboxUiEvent.GetMessages -> getMessagesList()
            is PushInboxUiEvent.RemoveMessage -> removeMessage(event.id, event.index)
            is PushInboxUiEvent.SelectMessage -> setMessageClicked(event.id, event.index)
        }
    }

    private fun getMessagesList(){

        // The result arrives through the callback, not as a return value, and every outcome clears
        // isLoading.
        dengageManager.getInboxMessages(50, 0, object : DengageCallback<List<InboxMessage>> {
            override fun onResult(result: List<InboxMessage>) {
                // An empty list sets notDataAvailable to true so the screen can show its empty
                // state; otherwise it is false.
                if (result.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            notDataAvailable = false,
                            relatedInboxData = result
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            notDataAvailable = true,
                            relatedInboxData = result
                        )
                    }

                }

            }
            // On failure the list is emptied, but notDataAvailable keeps its earlier value.
            override fun onError(error: DengageError) {
                Log.i("error dengage", error.errorMessage.toString())
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        relatedInboxData = mutableListOf()
                    )
                }

            }
        })

    }

    private fun removeMessage(id : String,index: Int) {
        // The index refers to the list as currently held in state, while id is only used for the
        // remote delete; removeAt throws if index is outside the list. Example: [A, B, C] with
        // index 1 becomes [A, C]; a one-item list with index 0 becomes empty and notDataAvailable
        // turns true.
        val localList = _uiState.value.relatedInboxData.toMutableList()
        localList.removeAt(index)
        _uiState.update {
            it.copy(
                isLoading = false,
                notDataAvailable = localList.isEmpty(),
                relatedInboxData = localList
            )
        }

        // The remote delete runs one second later, even if the ViewModel is cleared before
        // then.
        viewModelScope.launch {
            withContext(NonCancellable) {
                delay(1000)
                dengageManager.deleteInboxMessage(id)
            }
        }
    }

    private fun setMessageClicked(id : String,index: Int) {

        val localList = _uiState.value.relatedInboxData.toMutableList()
        // Data is looked up by id but written to the entry at index, so if the two point to
        // different messages, the entry at index takes that id and data. The !! throws when no
        // message has this id or its data is null.
        val getUrlData = localList.firstOrNull { inBoxMessage -> inBoxMessage.id == id }?.data
        val item = localList[index]
        localList[index] = item.copy(
            id = id,
            clicked =  true,
            data = getUrlData!!
        )

        _uiState.update {
            it.copy(
                isLoading = false,
                notDataAvailable = false,
                relatedInboxData = localList
            )
        }

        // Unlike the delete, this call is not NonCancellable, so clearing the ViewModel within the
        // second skips marking the message clicked on the server.
        viewModelScope.launch {
            delay(1000)
            dengageManager.setInboxMessageAsClicked(id)
        }

    }

    fun handleDeeplinkUrl(uri: Uri) {
        viewModelScope.launch {

            // OnError clears isLoading.
            deeplinkRepository.getDeeplinkRedirect(uri.toString()).collectLatest { result ->
                when (result) {
                    is NetworkResult.OnError -> _uiState.update {
                        it.copy(isLoading = false)
                    }
                    NetworkResult.OnLoading -> {
                        _uiState.update {
                            it.copy(isLoading = true)
                        }
                    }
                    is NetworkResult.OnSuccess -> {
                        _uiState.update {
                            it.copy(isLoading = false)
                        }

                        // A success whose data is null only clears isLoading and sends no
                        // redirect.
                        result.data?.let { data ->
                            sendEvent(
                                MainUiAction.DeeplinkRedirect(data)
                            )
                        }
                    }

                }

            }

        }
    }

    /**
     * Launched separately so the caller never suspends; send can only suspend inside this
     * coroutine, when the buffered channel is full.
     */
    private fun sendEvent(action: MainUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }


}
