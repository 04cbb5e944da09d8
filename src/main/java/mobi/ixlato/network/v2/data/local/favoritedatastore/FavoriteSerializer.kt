/*
 * Turns the favorites DataStore value into UTF-8 JSON bytes and back.
 */
package mobi.ixlato.network.v2.data.local.favoritedatastore

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteProto

object FavoriteSerializer : Serializer<FavoriteProto> {

    /**
     * Builds a fresh empty FavoriteProto on each access; DataStore uses it when no file exists
     * yet.
     */
    override val defaultValue: FavoriteProto
        get() = FavoriteProto()

    /**
     * Reads the whole stream as text; JSON that fails to decode is logged and replaced by the
     * empty default, so bad content reads as no favorites, while stream IOExceptions still
     * propagate.
     */
    override suspend fun readFrom(input: InputStream): FavoriteProto {
        return try {
            Json.decodeFromString(
                deserializer = FavoriteProto.serializer(),
                string = input.readBytes().decodeToString()
            )
        } catch (e: SerializationException) {
            e.printStackTrace()
            defaultValue
        }
    }

    /**
     * Writes the full value on every update, not just the change.
     */
    override suspend fun writeTo(t: FavoriteProto, output: OutputStream) {
        output.write(
            Json.encodeToString(
                serializer = FavoriteProto.serializer(),
                value = t
            ).encodeToByteArray()
        )
    }
}
