/*
 * Exposes home page banners to a fragment as read-only LiveData. getMainPage hands the private
 * mutable holder to the injected repository. This class never sets a value itself, so banner data
 * can reach observers only through that call.
 */
package mobi.ixlato.network.v1.homepage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import mobi.ixlato.network.v1.homepage.repository.HomePageRepository
import mobi.ixlato.network.v1.model.Banner

class FragmentHomePageViewModel @Inject constructor(
    private val repository: HomePageRepository
): ViewModel() {

    private val _mainPageData = MutableLiveData<List<Banner>>()
    val mainPageData: LiveData<List<Banner>>
    get() = _mainPageData

    fun getMainPage() {
        repository.getMainPageBanner(_mainPageData)
    }





}
