/*
 * Holds basket data for a checkout summary screen: callers observe the read-only basketData, while
 * getBasket passes the private mutable holder to the repository, which is where any loaded result
 * is written.
 */
package mobi.ixlato.network.v1.checkout.summary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.checkout.summary.repository.CheckoutSummaryRepository
import mobi.ixlato.network.v1.model.Basket
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

class CheckoutSummaryViewModel(val repository: CheckoutSummaryRepository): ViewModel() {

    private val _basketData= MutableLiveData<Result<BaseResponseModel<Basket>>>()
    val basketData: LiveData<Result<BaseResponseModel<Basket>>> get() = _basketData

    fun getBasket(pickUpLocId: Int?) {
        repository.getBasket(_basketData,pickUpLocId)
    }

}
