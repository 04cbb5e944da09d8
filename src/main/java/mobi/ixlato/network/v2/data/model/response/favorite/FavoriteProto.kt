/*
 * Stores the favorites list in a local data store through kotlinx.serialization, with
 * PersistentListSerializer encoding the persistent list.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.Serializable
import mobi.ixlato.network.v2.data.local.favoritedatastore.PersistentListSerializer

/**
 * The empty default means input that has no favList decodes to an empty list.
 */
@Serializable
data class FavoriteProto(@Serializable(with = PersistentListSerializer::class) val favList : PersistentList<FavoriteResponse> = persistentListOf())
