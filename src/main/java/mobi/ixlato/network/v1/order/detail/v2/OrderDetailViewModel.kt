/*
 * Drives an order detail screen by loading the order together with shop-wide cancel and return
 * settings and exposing the outcome as one LiveData state. It also handles return-cancellation
 * requests and a return-conditions dialog. getDetail runs both repository calls in parallel, marks
 * eligible item sections, then publishes Success and keeps the sections for analytics. init must
 * come first, because it sets the id and guest token that refresh reuses. Every action writes the
 * same state, so the most recent write is what observers see.
 */
package mobi.ixlato.network.v1.order.detail.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.ixlato.network.v1.model.ReturnOrderRequestCancellationBody
import mobi.ixlato.network.v1.model.userorder.Section
import mobi.ixlato.network.v1.order.data.OrderRepository
import mobi.ixlato.network.v1.utils.AdjustUtils
import mobi.ixlato.network.v1.utils.Resource
import mobi.ixlato.network.v2.data.repository.OrderCancelSuccessRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class OrderDetailViewModel @Inject constructor(
    private val repository: OrderRepository,
    private val orderCancelSuccessRepository: OrderCancelSuccessRepository
) : ViewModel() {

    /**
     * Starts in Loading so observers show progress before init is called.
     */
    private val _uiState = MutableLiveData<OrderDetailUiState>(OrderDetailUiState.Loading)
    val uiState: LiveData<OrderDetailUiState> = _uiState

    /**
     * Overwritten by the server's orderId after a successful load, so refresh requests that id
     * rather than the one given to init.
     */
    var orderId: Int = 0
    var guestCustomerOrderToken: String? = null
    /**
     * Assigned only on a successful load; reading it earlier, as sendOrderEvent does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sections: List<Section>

    fun init(id: Int, guestToken: String?) {
        orderId = id
        guestCustomerOrderToken = guestToken
        getDetail(id)
    }

    fun refresh() {
        getDetail(orderId)
    }

    private fun getDetail(_orderId: Int) = viewModelScope.launch {
        _uiState.value = OrderDetailUiState.Loading

        // Order settings and order detail are fetched in parallel
        val initializeDeferred = async { repository.getOrderInitialize() }
        val detailDeferred = async { repository.getDetail(_orderId, guestCustomerOrderToken) }

        // Both results are awaited before either is used, so the screen stays in Loading until the
        // slower call returns.
        val initializeResource = initializeDeferred.await()
        val data = detailDeferred.await()

        // A failed settings call turns both features off instead of failing the screen.
        val (isEasyCancelEnabled, isEasyReturnEnabled) = when (initializeResource) {
            is Resource.Error -> false to false
            is Resource.Success -> initializeResource.data.easyReturnSettings.isEasyCancelEnabled to
                    initializeResource.data.easyReturnSettings.isEasyReturnEnabled
        }

        when (data) {
            is Resource.Error -> {
                // showContent is false because no order data exists to show behind the error.
                _uiState.value = OrderDetailUiState.Error(data.message ?: "Hata", showContent = false)
            }
            is Resource.Success -> {
                // Only the first "pending" section is touched; an item is cancellable only when
                // both the settings flag and the order's showEasyCancelButton are true, so either
                // one being false hides it.
                data.data.sections.firstOrNull { it.statusCode == "pending" }?.itemSectionDetails?.forEach {
                    it.easyCancelEnabled = isEasyCancelEnabled && data.data.showEasyCancelButton
                }
                data.data.sections.firstOrNull { it.statusCode == "order_item_completed" }?.itemSectionDetails?.forEach {
                    it.easyReturnEnabled = isEasyReturnEnabled && data.data.showEasyReturnButton
                }
                // A null orderId keeps the id set by init.
                data.data.orderId?.let { this@OrderDetailViewModel.orderId = it }
                this@OrderDetailViewModel.sections = data.data.sections

                _uiState.value = OrderDetailUiState.Success(data.data)
            }
        }
    }

    fun sendOrderEvent(eventToken: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Sends one tracking call per grouped item across all sections, so two sections
                // holding three items each send six events.
                sections.forEach { section ->
                    section.itemSectionDetails.forEach { itemSectionDetail ->
                        itemSectionDetail.groupedOrderItems.forEach { groupedOrderItem ->
                            AdjustUtils.trackOrderEvent(
                                eventToken,
                                groupedOrderItem.productId.toString(),
                                groupedOrderItem.price.actualPrice.toString(),
                                groupedOrderItem.variantExternalSystemCode
                            )
                        }
                    }
                }
            }
        }
    }

    fun returnCancellationRequest(returnCancellationRequestModel: ReturnOrderRequestCancellationBody) = viewModelScope.launch {
        val cancel = async {
            repository.returnOrderRequestCancellation(
                returnOrderRequestCancellationBody = returnCancellationRequestModel
            )
        }
        // Success reloads the whole detail through Loading again; an error keeps the current
        // content visible because showContent is true.
        when (val result = cancel.await()) {
            is Resource.Error -> {
                _uiState.value = OrderDetailUiState.Error(result.message ?: "Hata", showContent = true)
            }
            is Resource.Success -> {
                refresh()
            }
        }
    }

    fun showReturnInfo() {
        viewModelScope.launch {
            // collectLatest drops work on an older emission when a newer one arrives.
            orderCancelSuccessRepository.getContentHtmlWithTitle("app-iade-kosullari").collectLatest { result ->
                when (result) {
                    is NetworkResult.OnSuccess -> {
                        if (result.data != null) {
                            // title and body are asserted non-null, so a missing field throws
                            // inside the coroutine instead of reaching the dialog.
                            _uiState.value = OrderDetailUiState.ShowReturnDialog(
                                title = result.data.title!!,
                                body = result.data.body!!
                            )
                        } else {
                            _uiState.value = OrderDetailUiState.Error("Hata", showContent = true)
                        }
                    }
                    is NetworkResult.OnLoading -> {
                        // LoadingPartial is used instead of Loading so the order content stays on
                        // screen while the text loads.
                        _uiState.value = OrderDetailUiState.LoadingPartial
                    }
                    is NetworkResult.OnError -> {
                        _uiState.value = OrderDetailUiState.Error(
                            result.message ?: "Beklenmeyen bir hata oluştu.",
                            showContent = true
                        )
                    }
                }
            }
        }
    }
}
