/*
 * Starts the inbox query in a new coroutine scope on the IO dispatcher and returns its Job. The
 * SDK reports through a callback, so the Job can finish before onResult runs, and the unread flag
 * is written from inside that callback.
 */
package mobi.ixlato.network.v2.data.repository.usecase

import com.dengage.sdk.DengageManager
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.callback.DengageError
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher

class HasNotificationUseCase @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val dengageManager: DengageManager,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Reads the first 50 inbox messages and stores whether any of them is still unclicked. A
     * failed read keeps the stored status.
     */
    operator fun invoke(): Job = CoroutineScope(ioDispatcher).launch {
        dengageManager.getInboxMessages(50, 0, object : DengageCallback<List<InboxMessage>> {
            override fun onResult(result: List<InboxMessage>) {
                // An empty page stores false, since any finds no unclicked message.
                localDataSource.updateNotificationStatus(result.any { !it.isClicked })
            }

            override fun onError(error: DengageError) {
            }
        })
    }
}
