package mobi.ixlato.network.v2.data.local.favoritedatastore

import android.content.Context
import androidx.datastore.dataStore

/**
 * DataStore allows only one instance per file in a process, so keep this delegate top-level.
 */
private val Context.favoriteDataStore by dataStore(
    fileName = "favoriteList.pb",
    serializer = FavoriteSerializer
)
