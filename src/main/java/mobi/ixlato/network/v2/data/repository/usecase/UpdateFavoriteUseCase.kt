/*
 * Refreshes the locally stored favorites list from the favorite service in a background coroutine.
 * On success it replaces the stored list, and on any exception it clears it.
 */
package mobi.ixlato.network.v2.data.repository.usecase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.service.FavoriteService
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher

class UpdateFavoriteUseCase @Inject constructor(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val favoriteService: FavoriteService,
    private val localDataSource: LocalDataSource,
    private val clientPreferences: ClientPreferences
) {

    /**
     * Returns the launched Job immediately; the work runs on the IO dispatcher in a scope not tied
     * to any caller.
     */
    operator fun invoke(): Job = CoroutineScope(ioDispatcher).launch {
        try {
            val response = favoriteService.getFavList(clientPreferences.requestToken)
            if (response.isSuccess) {
                // A null result is stored as an empty list; an unsuccessful response leaves the
                // stored list unchanged.
                val favoriteList = response.result.orEmpty()
                localDataSource.setFavoriteList(favoriteList)
            }
        } catch (e: java.lang.Exception) {
            localDataSource.setFavoriteList(emptyList())
        }
    }
}
