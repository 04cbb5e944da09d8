/*
 * Plugs into the Segmentify SDK as the callback that receives an ArrayList of recommendation
 * models through onDataLoaded.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback

// Segmentify recommendation callback for the cart page
class CartSegmentifyCallback : SegmentifyCallback<ArrayList<RecommendationModel>> {
    override fun onDataLoaded(data: ArrayList<RecommendationModel>) { }
}
