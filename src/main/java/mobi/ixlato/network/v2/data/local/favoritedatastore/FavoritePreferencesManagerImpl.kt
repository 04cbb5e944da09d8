/*
 * Keeps favorites in one DataStore file and exposes the stored list as flows. Every write goes
 * through updateData, which passes the current stored value to the lambda and persists the copy it
 * returns; collectors of favoriteList and favoriteBadgeCount then receive the new value.
 */
package mobi.ixlato.network.v2.data.local.favoritedatastore

import android.content.Context
import androidx.datastore.dataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteProto
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse

/**
 * Top-level delegate, so every manager instance reads and writes the same store, encoded by
 * FavoriteSerializer.
 */
private val Context.favoriteDataStore by dataStore(
    fileName = "favoriteList.pb",
    serializer = FavoriteSerializer
)

class FavoritePreferencesManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : FavoritePreferencesManager {

    // Replaces the list in two separate updates: first empties it, then appends the input in
    // order; stored [A, B] with input [C] ends as [C].
    override suspend fun setFavoriteList(favoriteList: List<FavoriteResponse>) {
        clearFavoriteList()
        context.favoriteDataStore.updateData { localFavoriteList ->
            localFavoriteList.copy(
                favList = localFavoriteList.favList.addAll(favoriteList.toPersistentList())
            )
        }
    }

    // Appends to the end without checking; adding an item whose productId is already stored leaves
    // two entries.
    override suspend fun addFavoriteItem(favoriteItem: FavoriteResponse) {
        context.favoriteDataStore.updateData { localFavoriteList ->
            localFavoriteList.copy(
                favList = localFavoriteList.favList.add(favoriteItem)
            )
        }
    }

    // Matches on productId only, so every duplicate goes at once; no match leaves the list
    // unchanged.
    override suspend fun deleteFavoriteItem(favoriteItem: FavoriteResponse) {
        context.favoriteDataStore.updateData { localFavoriteList ->
            localFavoriteList.copy(
                favList = localFavoriteList.favList.removeAll { it.productId == favoriteItem.productId }
            )
        }
    }

    override val favoriteList: Flow<List<FavoriteResponse>>
        get() = context.favoriteDataStore.data.map { requestData ->
            requestData.favList
        }

    // Counts stored entries, duplicates included.
    override val favoriteBadgeCount: Flow<Int>
        get() = context.favoriteDataStore.data.catch {
            // Read failures fall back to an empty favorites store
            if (it is IOException) {
                emit(FavoriteProto())
            } else {
                // Any other error still reaches the collector.
                throw it
            }
        }.map { requestData ->
            requestData.favList.size
        }

    // The copy keeps the other FavoriteProto fields as stored and only empties favList.
    override suspend fun clearFavoriteList() {
        context.favoriteDataStore.updateData { localFavoriteList ->
            localFavoriteList.copy(
                favList = localFavoriteList.favList.clear()
            )
        }
    }
}
