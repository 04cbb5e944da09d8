/*
 * Shows a list of product UI models in a RecyclerView, where each row is a ComposeView that
 * renders ProductListItemView. Lists submitted to the ListAdapter are diffed with DIFF_CALLBACK,
 * and each changed position is bound by replacing that row's Compose content. The basket, favorite
 * and item click callbacks passed in the constructor are forwarded to every row, and one
 * visibility flag applies to all rows alike.
 */
package mobi.ixlato.network.v2.presentation.productlist.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.v2.presentation.productlist.component.ProductListItemView
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel

class ProductListRecyclerAdapter(
    private val onClickBasket: (productId: Int) -> Unit,
    private val onClickFavorite: (productId: Int, isFavorite: Boolean) -> Unit,
    private val onClickItem: (productId: Int) -> Unit,
    private val isQuickBasketAndColorsVisible: Boolean = false,
) :
    ListAdapter<ProductItemUiModel, ProductListRecyclerAdapter.ProductViewHolder>(
        DIFF_CALLBACK
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // viewType is ignored, so every row uses the same kind of holder and a fresh ComposeView.
        val composeView = ComposeView(parent.context)
        return ProductViewHolder(composeView)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position)
        holder.bind(product)
    }

    inner class ProductViewHolder(
        val composeView: ComposeView,
    ) : RecyclerView.ViewHolder(composeView) {
        init {
            // The row's composition is disposed when the view leaves the window or is released
            // from the recycler's view pool.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }

        fun bind(productItemUiModel: ProductItemUiModel) {
            // Each bind replaces the content, so a recycled holder recomposes with the new
            // product.
            composeView.setContent {
                // Basket and favorite lambdas get the id from the composable, so they are
                // remembered per adapter. The item-click lambda captures this product and is
                // rebuilt on each bind.
                ProductListItemView(
                    productItemModel = productItemUiModel,
                    isQuickBasketAndColorsVisible = isQuickBasketAndColorsVisible,
                    modifier = Modifier.padding(start = 2.dp, end = 2.dp, bottom = 4.dp),
                    onClickBasket = remember(this@ProductListRecyclerAdapter) {
                        { id -> onClickBasket(id) }
                    },
                    onClickFavorite = remember(this@ProductListRecyclerAdapter) {
                        { id, isFavorite -> onClickFavorite(id, isFavorite) }
                    },
                    onClickItem = {
                        onClickItem(productItemUiModel.id)
                    }
                )
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductItemUiModel>() {
            override fun areItemsTheSame(
                oldItem: ProductItemUiModel,
                newItem: ProductItemUiModel
            ): Boolean {
                // A matching id makes DiffUtil treat the row as moved or updated rather than
                // removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ProductItemUiModel,
                newItem: ProductItemUiModel
            ): Boolean {
                // Relies on ProductItemUiModel's equals; any reported difference causes the row to
                // be rebound.
                return oldItem == newItem
            }
        }
    }
}
