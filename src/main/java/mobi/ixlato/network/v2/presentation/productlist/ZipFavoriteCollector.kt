/*
 * Collects favorite responses and writes their product ids into a shared Ref holder, replacing the
 * previous value on each emission.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse

internal class ZipFavoriteCollector(private val favList: Ref.ObjectRef<List<Int>>) : FlowCollector<List<FavoriteResponse>> {
    override suspend fun emit(value: List<FavoriteResponse>) {
        favList.element = value.map { it.productId }
    }
}
