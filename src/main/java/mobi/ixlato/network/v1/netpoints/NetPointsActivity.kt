/*
 * Screen where a customer enters how many loyalty points to spend. It decodes a JSON CustomerInfo
 * from the launching intent. If the customer is already OTP-verified, the view model is
 * initialized at once; otherwise an OTP screen is launched first and initialization waits for its
 * result. States from the view model are drawn by renderUI, and the amount field's watcher caps
 * input at the last known maximum before forwarding it. The buttons delegate to performNext and
 * performCancel, and closing states finish the activity.
 */
package mobi.ixlato.network.v1.netpoints

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityNetPointsBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.netpoints.data.NetPointsRepository
import mobi.ixlato.network.v1.netpoints.detail.NetPointsUIState
import mobi.ixlato.network.v1.netpoints.detail.NetPointsViewModel
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.data.model.response.netpoints.CustomerInfo
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.gray

class NetPointsActivity : BaseActivity() {

    companion object {
        const val CUSTOMER_INFO = "customerInfo"

        /**
         * Read with getDouble and a default of 0.0, so a missing or non-double extra reaches the
         * view model as zero.
         */
        const val DISCOUNT_APPLIED = "ShipmentAndDiscountApplied"

        const val NETPOINTS_CARD_AMOUNT = "netpointsCardAmount"
    }

    // binding
    private val binding: ActivityNetPointsBinding by lazy { DataBindingUtil.setContentView<ActivityNetPointsBinding>(this, R.layout.activity_net_points) }
    // viewModel
    private val viewModel: NetPointsViewModel by viewModels { FlViewModelFactory(NetPointsRepository()) }

    //otp doğrulaması için launcher
    private lateinit var netPointsOtpLauncher: ActivityResultLauncher<Intent>

    /**
     * Stays null until the first Success state, and while null the text watcher applies no upper
     * limit.
     */
    private var maxUsable: Double? = null
    var customerInfo: CustomerInfo? = null

    override fun getToolBarBinding(): ToolbarbaseBinding = binding.netPointsScreenToolbar

    override fun getContentViewId(): Int = R.layout.activity_net_points

    /**
     * initOtpLauncher runs first because the OTP launcher must be registered before it can be
     * launched a few lines later. Both observers are attached on every path, including the one
     * that has already called finish.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        //otp için launcher
        initOtpLauncher()

        intent.extras?.let { bundle ->
            if (bundle.containsKey(CUSTOMER_INFO)) {
                // When the extra is absent, customerInfo stays null and the activity finishes
                // below.
                customerInfo = Gson().fromJson(bundle.getString(CUSTOMER_INFO, null), CustomerInfo::class.java)
            }
        }

        if (customerInfo != null) {
            // An unverified customer gets the points screen only after OtpActivity returns
            // RESULT_OK, which calls initVM from the launcher callback.
            if (customerInfo!!.isOtpVerified) {
                initVM()
            } else {
                netPointsOtpLauncher.launch(
                    Intent(this, OtpActivity::class.java).apply {
                        this.putExtra("otpVerificationType", "NetPoints")
                        this.putExtra("phone", customerInfo?.customerPhone)
                    })
            }
        } else {
            finish()
        }
        initUI()

        viewModel.pointsForMoneyLiveData.observe(this, {
            binding.tvPointsToTl.text = "$it TL"
        })

        viewModel.uiState.observe(this, { dataState ->
            renderUI(dataState!!)
        })
    }

    private fun initVM() {
        intent?.extras?.let { bundle ->
            val shipmentAndDiscountApplied = bundle.getDouble(DISCOUNT_APPLIED, 0.0)
            val netpointsCardAmount = bundle.getDouble(NETPOINTS_CARD_AMOUNT, 0.0)

            // Both amounts come from the caller's extras and seed the view model, which then emits
            // the states handled in renderUI.
            viewModel.init(shipmentAndDiscountApplied, netpointsCardAmount)
        }
    }

    private fun renderUI(netPointsUiState: NetPointsUIState) {
        when (netPointsUiState) {
            NetPointsUIState.Loading -> {
                showLoadingIndicator()
            }
            is NetPointsUIState.Error -> {
                hideLoadingIndicator()
                showToast(netPointsUiState.message)
            }
            is NetPointsUIState.Success -> {
                hideLoadingIndicator()
                netPointsUiState.uiData.let { uiData ->

                    binding.tvNpCardTotalPrice.text = uiData.totalPoint.toString()

                    // A positive default amount prefills the field, with any comma replaced by a
                    // dot so the watcher's numeric parsing accepts it. Setting the text fires the
                    // watcher, which commits that value to the view model. Otherwise a single
                    // space is set, which trims to blank, so the watcher commits an empty amount
                    // and keeps the button disabled.
                    uiData.defaultCardAmount!!.let {
                        if (it > 0) {
                            binding.btnUsePoints.isEnabled = true
                            binding.btnUsePoints.setBackgroundColor(black.toArgb())
                            binding.btnClear.visible()
                            binding.tetNp.setText(Utils.formatDouble(it, 2)
                                .replace(",", "."))
                        } else {
                            binding.btnUsePoints.isEnabled = false
                            binding.btnUsePoints.setBackgroundColor(gray.toArgb())
                            binding.tetNp.setText(" ")
                            binding.btnClear.gone()
                        }
                    }

                    binding.tvNpCardTitle.text = uiData.baremTitle
                    if (!uiData.loyaltyPointsUsageMessage.isNullOrEmpty()) {
                        binding.llWarning.visibility = View.VISIBLE
                        binding.tvWarning.text = HtmlCompat.fromHtml(uiData.loyaltyPointsUsageMessage!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        binding.llWarning.visibility = View.GONE
                    }

                    binding.tvNpCardTitle.setTextColor(uiData.textColor)
                    binding.tvNpCardTotal.setTextColor(uiData.textColor)
                    binding.tvNpCardTotalPrice.setTextColor(uiData.textColor)

                    Glide.with(this).load(uiData.baremImage).into(binding.ivTopCard)

                    // Saved for the text watcher, which limits manual entries to this value.
                    maxUsable = uiData.maxUsablePoint
                }
            }
            NetPointsUIState.CloseNetPoints -> {
                finish()
            }
            NetPointsUIState.CloseAndShowBarem -> {
                // The extra tells the caller to show barem info after this screen closes.
                setResult(RESULT_OK, Intent().apply { putExtra("GetBaremInfo", "GetBaremInfo") })
                finish()
            }
        }
    }

    private fun initUI() {
        binding.netPointsScreenToolbar.tvPageTitle.text = getString(R.string.net_points_title)
        binding.netPointsScreenToolbar.ivClose.visible()
        binding.netPointsScreenToolbar.ivClose.setOnClickListener {
            finish()
        }

        binding.tetNp.addTextChangedListener(object : TextWatcher {
            // Holds the last text handled, so a callback with unchanged text returns before
            // committing again.
            var oldText = ""

            override fun afterTextChanged(s: Editable) {
                if (oldText == s.toString()) {
                    return
                }
                oldText = s.toString()

                val sText: String = s.toString()
                // Blank or non-numeric input commits an empty amount and disables the use-points
                // button.
                if (sText.trim() == "" || sText.trim().toDoubleOrNull() == null) {
                    viewModel.commitEnteredPrice("")
                    binding.btnUsePoints.isEnabled = false
                    binding.btnUsePoints.setBackgroundColor(gray.toArgb())
                } else {
                    val doubleValue = sText.toDouble()
                    if (maxUsable != null) {
                        // Example: with maxUsable 150.0, typing 200 replaces the text with
                        // "150.0". The watcher then runs again on that value, which passes the
                        // check, enables the button and commits "150.0".
                        if (doubleValue > maxUsable!!) {
                            binding.tetNp.setText(maxUsable.toString())
                            binding.tetNp.setSelection(binding.tetNp.length())
                            // setText above re-enters this watcher with the capped value
                            return
                        }
                    }
                    binding.btnUsePoints.isEnabled = true
                    binding.btnUsePoints.setBackgroundColor(black.toArgb())
                    viewModel.commitEnteredPrice(sText.trim())
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        binding.btnUsePoints.setOnClickListener {
            // The button only forwards the action; the view model decides what to emit, such as a
            // close state.
            viewModel.performNext()
        }

        binding.btnClear.setOnClickListener {
            // Clearing is also left to the view model, which can answer with a Success whose
            // default amount empties the field.
            viewModel.performCancel()
        }
    }

    private fun initOtpLauncher() {
        // RESULT_OK initializes the view model and RESULT_CANCELED closes the screen. Any other
        // result code is ignored, so the screen stays open without loading data.
        netPointsOtpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK ->
                    initVM()

                RESULT_CANCELED -> {
                    finish()
                }
            }
        }
    }

}
