/*
 * Shows one order's details, taking the order id and an optional guest token from the launching
 * intent and passing them to OrderDetailViewModel. The activity observes the view model's uiState
 * and, for each state, shows a spinner, an error dialog, a return-info dialog or the filled
 * screen. Row actions from OrderDetailAdapter either go back to the view model or open
 * OrderCancelActivity, and an OK result from that screen triggers a refresh. The toolbar buttons
 * and back handling differ for signed-in users and guests, depending on whether client preferences
 * hold a user.
 */
package mobi.ixlato.network.v1.order.detail.v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityOrderDetailV2Binding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.adapter.OrderDetailAdapter
import mobi.ixlato.network.v1.adapter.OrderSummariesAdapter
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.ReturnOrderRequestCancellationBody
import mobi.ixlato.network.v1.model.userorder.OrderDetailV2
import mobi.ixlato.network.v1.order.util.provideResourceColor
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.convertLongTimeToText
import mobi.ixlato.network.v1.utils.invisible
import mobi.ixlato.network.v1.utils.setTintColorResource
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.order.cancel.OrderCancelActivity
import mobi.ixlato.network.v2.presentation.register.component.NwReturnRulesDialogContent
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager
import mobi.ixlato.network.v2.util.AppConfig

@AndroidEntryPoint
class OrderDetailV2Activity  : Hilt_OrderDetailV2Activity(){

    /**
     * The layout is inflated and set as the content view the first time binding is read, not when
     * the activity is constructed.
     */
    private val binding: ActivityOrderDetailV2Binding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_order_detail_v2)
    }
    internal val viewModel: OrderDetailViewModel by viewModels()

    /**
     * Row callbacks: onEasyClick passes the row's flag as isOrderReturn together with the current
     * orderId, the cancel callback asks for confirmation first, and the info callback is left to
     * the view model.
     */
    private val adapter: OrderDetailAdapter by lazy { OrderDetailAdapter(
        onEasyClick = { id -> openOrderCancelActivityForResult(viewModel.orderId,id) },
        onCancelEasyReturnClick = { returnTrackingNumber, cargoCompany ->
            showReturnCancellationDialog(
                returnTrackingNumber,
                cargoCompany
            )
        },
        onEasyInfoClick = {
            viewModel.showReturnInfo()
        }
    ) }

    /**
     * This is registered in a property initializer, so registration happens while the activity is
     * being constructed, which the Activity Result API requires. Only RESULT_OK reloads the order;
     * a cancelled return leaves the screen unchanged.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult())
    { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }
    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.orderDetailToolbar
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_order_detail_v2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extras are missing, the order id becomes 0 and the token null, and both still go
        // to init.
        viewModel.init(intent.extras?.getInt("orderId")?:0,intent.extras?.getString("guestCustomerOrderToken"))
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        // Both lines test the same condition, so exactly one of the two is shown: the back arrow
        // for signed-in users, the close button for guests.
        binding.orderDetailToolbar.ivBackArrow.visibility = if(getClientPreferences()?.user != null) View.VISIBLE else View.GONE
        binding.orderDetailToolbar.ivClose.visibility = if(getClientPreferences()?.user != null) View.GONE else View.VISIBLE

        binding.orderDetailToolbar.tvPageTitle.text = getString(R.string.order_detail)
        binding.rvOrderSection.adapter = adapter

        viewModel.uiState.observe(this){
            when(it){
                is OrderDetailUiState.Error ->{
                    hideLoadingIndicator()
                    // Pressing OK in the error dialog finishes the activity, and showContent
                    // decides whether the current content stays visible behind the dialog.
                    val dialog = GenericDialog(this, GenericDialogConfiguration(
                        getString(R.string.alert_title),
                        it.message,
                        false,
                        getString(R.string.alertButtonOK),
                        null
                    ))
                    dialog.setListener(object : GenericDialog.OnBtnActionListener {
                            override fun onPositiveClick() {
                                finish()
                            }
                            override fun onNegativeClick() {}
                            override fun onContractClicked() {}
                        })
                    dialog.show()
                    if (it.showContent)
                        binding.content.visible()
                    else
                        binding.content.invisible()
                }
                // A full load hides the content with invisible(), which keeps its layout space.
                // LoadingPartial below shows the spinner but leaves the content as it is.
                OrderDetailUiState.Loading ->{
                    showLoadingIndicator()
                    binding.content.invisible()
                }
                is OrderDetailUiState.Success ->{
                    hideLoadingIndicator()
                    fillUi(it.detail)
                    // The event key depends on Play services: SUCCESS picks ADJUST_ORDER_VIEWED,
                    // any other result picks the _HW key. The event is sent on every Success, so a
                    // refresh after a cancellation sends it again.
                    val key = if(GoogleApiAvailability.getInstance()
                            .isGooglePlayServicesAvailable(this)
                        == ConnectionResult.SUCCESS
                    ) Constant.ADJUST_ORDER_VIEWED else Constant.ADJUST_ORDER_VIEWED_HW
                    viewModel.sendOrderEvent(key)
                    binding.content.visible()
                }
                is OrderDetailUiState.ShowReturnDialog -> {
                    hideLoadingIndicator()
                    binding.content.visible()
                    showEasyInfoDialog(
                        title = it.title,
                        body = it.body
                    )
                }
                OrderDetailUiState.LoadingPartial -> {
                    showLoadingIndicator()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The close listener is set again on each resume and always leads back to the main page.
        binding.orderDetailToolbar.ivClose.setOnClickListener { backToMainPage() }
    }

    // Guests with the close button shown can only leave through that button.
    override fun onBackPressed() {
        // For a guest while the close button is visible, the empty branch ignores the back press,
        // so the user can only leave through ivClose.
        if(getClientPreferences()?.user == null &&
            binding.orderDetailToolbar.ivClose.visibility == View.VISIBLE){}
        else
            super.onBackPressed()
    }

    private var isRotated = false

    private fun fillUi(detail: OrderDetailV2){
        binding.tvOrderNo.text = detail.orderCode
        binding.tvOrderDate.text = detail.createTime.convertLongTimeToText()
        val colorResId = provideResourceColor(detail.orderStatusCode)
        binding.statusView.setTintColorResource(colorResId)
        binding.tvOrderStatus.setTextColor(ContextCompat.getColor(applicationContext,colorResId))
        binding.tvOrderStatus.text = detail.orderStatusDisplayName
        // The payment description is parsed as HTML, so its markup shows as formatting rather than
        // raw tags.
        binding.tvPaymentInfo.text = HtmlCompat.fromHtml(detail.paymentInfoDescription,HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Name and masked phone are joined with a hyphen, giving "name-maskedPhone". The billing
        // line below does the same.
        binding.tvShippingCustomer.text = detail.shippingAddress.customer.name + "-" + detail.shippingAddress.customer.maskedPhoneNumber
        binding.tvShippingAddress.text = detail.shippingAddress.address
        binding.ivPickup.setImageResource(if(detail.isPickup) R.drawable.ic_shop_location else R.drawable.home_3)
        binding.tvBillingCostumer.text = detail.billingAddress.customer.name + "-" + detail.billingAddress.customer.maskedPhoneNumber
        binding.tvBillingAddress.text = detail.billingAddress.address
        // The agreements panel and the bottom holder use opposite visibility, so exactly one of
        // them is shown.
        binding.pnlAgreement.visibility = if(detail.showAgreements) View.VISIBLE else View.GONE
        binding.bottomHolder.visibility = if(detail.showAgreements) View.GONE else View.VISIBLE

        // A summaryVersion of "v2" uses the list without discounts; any other value uses
        // orderSummaries.
        val summaries = if(AppConfig.summaryVersion == "v2"){
            detail.summaryWithoutDiscounts
        }else {
            detail.orderSummaries
        }

        // Each item is copied with a null discountList replaced by an empty list and stamped with
        // the current version, so the summary adapter gets the same version the list was chosen
        // by.
        val tempList = summaries.map { item ->
            item.copy(
                discountList = item.discountList ?: emptyList(),
                version = AppConfig.summaryVersion
            )
        }
        // Each call to fillUi, including after a refresh, builds a new summaries adapter.
        binding.tvOrderSummaries.adapter = OrderSummariesAdapter().apply {
            submitList(tempList)
        }

        // The three document buttons open the web view with a fixed page key and read
        // viewModel.orderId at click time.
        binding.btnPreInfo.setOnClickListener {
            NavigationHelper.getInstance().startWebViewActivityWithOrderId(this,"ORDER_PRE_INFO",viewModel.orderId)
        }

        binding.btnSalesAgreement.setOnClickListener {
            NavigationHelper.getInstance().startWebViewActivityWithOrderId(this,"ORDER_SALES_AGGREMENT",viewModel.orderId)
        }

        binding.btnHighlightInfo.setOnClickListener {
            NavigationHelper.getInstance().startWebViewActivityWithOrderId(this,"ORDER_CLARIFICATION_TEXT",viewModel.orderId)
        }

        // Sections go to the shared adapter, whose row callbacks were wired when it was created.
        adapter.submitList(detail.sections)
    }

    /**
     * This is launched through resultLauncher so that an OK result from the cancel screen reloads
     * this order.
     */
    internal fun openOrderCancelActivityForResult(id: Int, isOrderReturn: Boolean) {
        val intent = Intent(this, OrderCancelActivity::class.java)
        intent.putExtra("orderId", id)
        intent.putExtra("isOrderReturn", isOrderReturn)
        resultLauncher.launch(intent)
    }

    private fun backToMainPage(){
        val intent = Intent(applicationContext, MainActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
        // finish() then closes this screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    internal fun showReturnCancellationDialog(returnTrackingNumber: String, cargoCompany: String){
        val dialog = GenericDialog(this, GenericDialogConfiguration(
            getString(R.string.alert_title),
            "İade talebinizi iptal etmek istediğinize emin misiniz?",
            true,
            getString(R.string.text_yes),
            getString(R.string.text_no)
        ))
        dialog.setListener(object : GenericDialog.OnBtnActionListener {
            override fun onPositiveClick() {
                dialog.dismiss()
                // The dialog is dismissed before the request is made. The order id goes into the
                // body as a string, together with the tracking number and cargo company of the
                // tapped row.
                viewModel.returnCancellationRequest(
                    ReturnOrderRequestCancellationBody(
                        orderId = viewModel.orderId.toString(),
                        trackingNumber = returnTrackingNumber,
                        cargoCompanyCode = cargoCompany
                    )
                )
            }
            // Declining only closes the dialog and sends no request.
            override fun onNegativeClick() {dialog.dismiss() }
            override fun onContractClicked() {}
        })
        dialog.show()
    }

    private fun showEasyInfoDialog(title: String?, body: String?) {
        // Null title or body is shown as empty text. Links inside the content open the general web
        // view under the return-help title, and dismissal goes through
        // ComposableDialogManager.hide().
        ComposableDialogManager.show(
            this,
            content = {
                NwReturnRulesDialogContent(
                    title = title ?: "",
                    content = body ?: "",
                    onClickLinkInside = { url ->
                        NavigationHelper.getInstance().startGeneralWebViewActivity(
                            this,
                            url,
                            getString(R.string.help_return_cancel_process)
                        )
                    },
                    dismissClick = { ComposableDialogManager.hide() }
                )
            }
        )
    }

}
