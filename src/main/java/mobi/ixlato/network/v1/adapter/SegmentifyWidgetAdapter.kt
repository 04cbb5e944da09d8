/*
 * Shows a vertical list of Segmentify recommendation widgets, each with a title and a nested list
 * of its products. A widget with no title or no products is hidden entirely. A shown widget sends
 * a widget-view event, then lays out its products horizontally or in a two-column grid, according
 * to the adapter's LAYOUT_MANAGER. Its products go to a SegmentifyProductsAdapter, with the enum's
 * integer passed on as that adapter's layout code. Binding is skipped when the adapter has no
 * context.
 */
package mobi.ixlato.network.v1.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.segmentify.segmentifyandroidsdk.model.ProductRecommendationModel
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class SegmentifyWidgetAdapter(
    val context: Context?,
    val layoutManager: LAYOUT_MANAGER = LAYOUT_MANAGER.LINEAR_LAYOUT_MANAGER,
    private val segmentifyWidgetList: List<RecommendationModel>
) :
    RecyclerView.Adapter<SegmentifyWidgetAdapter.ViewHolder>() {

    /**
     * The integer is passed on to SegmentifyProductsAdapter: 1 selects the product-suggestion item
     * layout, and 2 falls to its search-suggestion layout.
     */
    enum class LAYOUT_MANAGER(val layoutManager: Int) {
        LINEAR_LAYOUT_MANAGER(1),
        GRID_LAYOUT_MANAGER(2)
    }

    /**
     * Declared inner so bind can read the outer adapter's layoutManager.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvSegmentifyWidgetTitle: TextView = itemView.findViewById(R.id.tvSegmentifyWidgetTitle)
        private val rvSegmentifyWidgetItems: RecyclerView = itemView.findViewById(R.id.rvSegmentifyWidgetItems)
        private val clWidgetContainer: ConstraintLayout = itemView.findViewById(R.id.clWidgetContainer)

        fun bind(
            context: Context,
            segmentifyWidgetItem: RecommendationModel
        ) {

            val segmentifySentTitle: String? = segmentifyWidgetItem.notificationTitle
            val segmentifySentProducts: MutableList<ProductRecommendationModel>? = segmentifyWidgetItem.products

            // The container and its children are hidden together, so an empty widget takes no
            // space in the outer list.
            if (segmentifySentTitle.isNullOrEmpty() || segmentifySentProducts?.size == 0 || (segmentifySentProducts == null)) {
                clWidgetContainer.gone()
                rvSegmentifyWidgetItems.gone()
                tvSegmentifyWidgetTitle.gone()
            } else {
                clWidgetContainer.visible()
                rvSegmentifyWidgetItems.visible()
                tvSegmentifyWidgetTitle.visible()

                val instanceId = segmentifyWidgetItem.instanceId
                val actionId = segmentifyWidgetItem.actionId
                // Runs on every bind, so the view event is sent again each time a scrolled-away
                // widget is bound back on screen.
                if (instanceId != null && actionId != null) {
                    SegmentifyAnalyticManager.segmentifySendWidgetView(instanceId, actionId)
                }

                tvSegmentifyWidgetTitle.text = segmentifyWidgetItem.notificationTitle

                rvSegmentifyWidgetItems.layoutManager = when (layoutManager) {

                    LAYOUT_MANAGER.LINEAR_LAYOUT_MANAGER -> {

                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }

                    LAYOUT_MANAGER.GRID_LAYOUT_MANAGER -> {

                        // 5dp converted to pixels
                        val dpValue = 5
                        // Rounds to the nearest pixel: at density 2.0, 5 * 2 + 0.5 = 10.5, giving
                        // 10 px; at density 2.625, 13.625 gives 13 px.
                        val d = context.resources.displayMetrics.density
                        val margin = (dpValue * d + 0.5f).toInt()
                        // Only the grid branch sets this padding. The linear branch leaves the
                        // title's padding as it is.
                        tvSegmentifyWidgetTitle.setPadding(margin, 0, 0, 0)
                        GridLayoutManager(context, 2)
                    }
                }

                // A new product adapter is built on every bind. The null case cannot occur here,
                // because null products were already routed to the hidden branch.
                rvSegmentifyWidgetItems.adapter =
                    segmentifyWidgetItem.products?.let {
                        SegmentifyProductsAdapter(
                            context,
                            it,
                            segmentifyWidgetItem.instanceId,
                            layoutManager.layoutManager
                        )
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.segmentify_widget,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {

        return segmentifyWidgetList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val segmentifyWidgetItem = segmentifyWidgetList[position]

        // With a null context nothing is bound, so a recycled row keeps the previous widget's
        // views.
        context?.let { holder.bind(it, segmentifyWidgetItem) }
    }
}
