/*
 * Loads the current user's orders page by page for the Paging library. Each page asks the order
 * factory for ORDER_PAGE_SIZE orders using the user's guid and turns the reply into a Page or an
 * Error. Pages are numbered from 1, and load derives the neighbour keys from the page number and
 * the server's total. getRefreshKey recovers a page number near the anchor from those keys.
 */
package mobi.ixlato.network.v1.order.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.connection.Factories.OrderFactory
import mobi.ixlato.network.v1.model.userorder.OrderResponse
import mobi.ixlato.network.v1.model.userorder.OrderV2

class OrderPagingSource(
    private val factory: OrderFactory,
) : PagingSource<Int, OrderV2>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderV2> {
        // A null key means a first load, or a refresh with no anchor, so loading starts at page 1.
        val position = params.key ?: ORDER_STARTING_PAGE_INDEX

        return try {
            val response: OrderResponse<List<OrderV2>> = factory.getOrders(NetWorkApplication.getClientPreferences().user.guid, position, ORDER_PAGE_SIZE)

            if (response.isSuccess) {
                val orderList = response.result
                val nextKey =
                    if (orderList.isNullOrEmpty() || response.getTotal() <= position * ORDER_PAGE_SIZE) {
                        null
                    } else {
                        position + 1
                    }

                LoadResult.Page(
                    data = orderList ?: emptyList<OrderV2>(),
                    prevKey = if (position == ORDER_STARTING_PAGE_INDEX) null else position - 1,
                    nextKey = nextKey
                )
            } else {
                // Throwing here lets the catch below report a failed reply as LoadResult.Error
                // carrying the server message.
                throw RuntimeException(response.message)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, OrderV2>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }


    companion object {
        const val ORDER_PAGE_SIZE = 20
        private const val ORDER_STARTING_PAGE_INDEX = 1
    }
}
