/*
 * Holds badge counts and move flags as LiveData for the basket screen to observe. Only the
 * favorite count is filled here, from the stored favorite list in client preferences. The basket
 * count and both move flags are public and set by other code.
 */
package mobi.ixlato.network.v1.favandbasket.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.NetWorkApplication

class FlSharedViewModel : ViewModel() {

    /**
     * True tells observers that a product moved between the lists. Both flags start false.
     */
    val productMovedToFavorite = MutableLiveData(false)
    val productMovedToBasket = MutableLiveData(false)
    val basketBadge = MutableLiveData(0)
    val favoriteBadge = MutableLiveData(0)

    /**
     * The badge counts the stored favorites; a null list gives 0.
     */
    fun getFavoriteCount() {
        val favoriteList = NetWorkApplication.getClientPreferences().getFavoriteList()
        val count = favoriteList?.size ?: 0
        favoriteBadge.value = count
    }

    /**
     * These are read-only views over the mutable fields above, so observers cannot write through
     * them.
     */
    val movedToFavorite: LiveData<Boolean> get() = productMovedToFavorite
    val movedToBasket: LiveData<Boolean> get() = productMovedToBasket
    val basketBadgeCount: LiveData<Int> get() = basketBadge
    val favoriteBadgeCount: LiveData<Int> get() = favoriteBadge

}
