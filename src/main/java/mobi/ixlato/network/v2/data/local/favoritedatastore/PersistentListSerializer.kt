/*
 * Lets kotlinx.serialization read and write a PersistentList of FavoriteResponse by borrowing the
 * list machinery. The element serializer comes in through the constructor, and both directions
 * build a ListSerializer from it on each call.
 */
package mobi.ixlato.network.v2.data.local.favoritedatastore

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse

/**
 * Takes every descriptor property from the List<String> serializer's descriptor except serialName,
 * which gets a distinct name.
 */
private class PersistentListDescriptor
    : SerialDescriptor by serializer<List<String>>().descriptor {
    @ExperimentalSerializationApi
    override val serialName: String = "kotlinx.serialization.immutable.persistentList"
}

/**
 * Goes through an ordinary list: encoded as an array of FavoriteResponse and rebuilt as a
 * PersistentList on decode.
 */
@Serializer(forClass = PersistentList::class)
class PersistentListSerializer(private val serializer: KSerializer<FavoriteResponse>) :
    KSerializer<PersistentList<FavoriteResponse>> {

    override val descriptor: SerialDescriptor = PersistentListDescriptor()

    override fun serialize(encoder: Encoder, value: PersistentList<FavoriteResponse>) {
        // A PersistentList is already a List, so it goes to the list serializer with no
        // conversion.
        ListSerializer(serializer).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): PersistentList<FavoriteResponse> {
        // Decoding yields a regular list first, then copies it into a PersistentList in the same
        // order; JSON [a, b] becomes a persistent list of a then b.
        return ListSerializer(serializer).deserialize(decoder).toPersistentList()
    }
}
