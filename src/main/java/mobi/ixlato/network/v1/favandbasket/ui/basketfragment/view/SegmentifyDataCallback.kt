/*
 * Implements the SDK's recommendation callback as a no-op, so results delivered through it leave
 * the basket screen unchanged.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback

class SegmentifyDataCallback : SegmentifyCallback<ArrayList<RecommendationModel>> {
    override fun onDataLoaded(data: ArrayList<RecommendationModel>) {
        // Loaded recommendations are ignored.
    }
}
