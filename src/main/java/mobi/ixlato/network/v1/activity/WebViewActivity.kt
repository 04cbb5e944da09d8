/*
 * Shows a single web page inside a toolbar screen, choosing its content from the intent's URL_TYPE
 * extra. onCreateFinished sets up the binding, the toolbar and the WebView settings and callbacks,
 * then hands the type to loadWebView. For agreement and legal texts, loadWebView starts a network
 * call whose callback base64-encodes the returned HTML and feeds it to the WebView. Other types
 * load a URL or HTML passed directly in the intent. The WebViewClient set during setup shows and
 * hides the loading indicator, and the MAINTENANCE branch later replaces that client.
 */
package mobi.ixlato.network.v1.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson

import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityWebViewBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.Response.LightingAgreementResponse
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreement
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreementResponse
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.util.network.Util

import retrofit2.Call
import retrofit2.Response

class WebViewActivity : BaseActivity() {
    /**
     * Set only by the FROM_URL branch, from the PAGE_URL extra; every other type leaves it null.
     */
    private var url: String? = null
    /**
     * Assigned in onCreateFinished; reading it earlier, for example through getToolBarBinding,
     * throws because it is lateinit.
     */
    lateinit var binding: ActivityWebViewBinding

    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.toolbarbinding
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreateFinished(savedInstance: Bundle?) {
        // The binding must be created before anything else here, since the toolbar binding and the
        // WebView both come from it.
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        toolBarBinding = binding.toolbarbinding

        toolBarBinding.tvPageTitle.visibility = View.VISIBLE
        toolBarBinding.ivBackArrow.visible()
        toolBarBinding.ivBackArrow.setOnClickListener { finish() }
        // The platform default agent is kept and the app's own token from Util is appended after a
        // space, so pages still see a normal browser agent.
        val userAgent = WebSettings.getDefaultUserAgent(this)

        val finalUserAgent = userAgent + " " + Util.customUserAgent;

        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true;
        webSettings.setDisplayZoomControls(true);
        webSettings.setSupportZoom(false);
        webSettings.userAgentString = "$finalUserAgent"

        // Wide viewport and overview mode are enabled together only when the sender opts in, so
        // the page is laid out at its own width and then zoomed out to fit.
        if (intent.getBooleanExtra("useWideViewPort", false)) {
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
        }

        // When enabled, any touch on the page closes the screen; the listener returns false, so
        // the WebView still receives the event.
        if(intent.getBooleanExtra("isTouchFinisable", false)) {
            binding.webView.setOnTouchListener { _, _ ->
                finish()
                false
            }
        }
        // Loading indicator hooks: shown when a page starts, hidden when it finishes or a resource
        // fails. Data loaded from network replies also passes through these, because loadData
        // starts a page load.
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    hideLoadingIndicator()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoadingIndicator()
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    hideLoadingIndicator()
                }
            }
        // Downloads are not handled in-app; the file URL is passed to any app that can view it.
        binding.webView.setDownloadListener { url, _, _, _, _ ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        val webUrlType: String? = intent.getStringExtra(URL_TYPE)
        val title: String? = intent.getStringExtra(PAGE_TITLE)
        // The extra title is set first and loadWebView runs afterwards, so branches that set their
        // own title override it; FROM_URL keeps this one.
        toolBarBinding.tvPageTitle.text = title
        loadWebView(webUrlType)
    }

    private fun loadWebView(urlTpe: String?) {
        val pId = if (NetWorkApplication.getClientPreferences().getUser() == null) {
            NetWorkApplication.getClientPreferences().getGuestBasketToken()
        } else {
            NetWorkApplication.getClientPreferences().getUser().guid
        }

        // Matches the exact string of the extra. A null or unknown type matches no branch, so the
        // page stays empty with only the extra title.
        when (urlTpe) {

            UrlType.ORDER_PRE_INFO -> {
                // Falls back to -1 when ORDER_ID is missing; the guest request does not use the
                // order id at all.
                val orderId: Int = intent.getIntExtra(ORDER_ID, -1)
                toolBarBinding.tvPageTitle.text = getString(R.string.pre_info_form)
                // Guests are identified only by the request token; signed-in users also send the
                // order id.
                val call = if (getClientPreferences().getUser() == null) {
                    RestControllerFactory.getInstance().getUserFactory().getPreInfoNoteForGuest(getClientPreferences().getRequestToken())
                } else {
                    RestControllerFactory.getInstance().getUserFactory().getPreInfoNote(getClientPreferences().getRequestToken(), orderId)
                }
                call.enqueue(object : NetworkCallback<BaseResponseModel<String>>() {
                    override fun onResponse(call: Call<BaseResponseModel<String>>, response: Response<BaseResponseModel<String>>) {
                        // isSuccessful is checked first, so the body is only read for a successful
                        // HTTP reply, and the server's own success flag must also be true.
                        if (response.isSuccessful && response.body()!!.isSuccess) {

                            // The HTML is encoded to match the "base64" encoding given to
                            // loadData. For example, the 4-byte string "<p/>" becomes 6
                            // characters, since NO_PADDING drops the trailing "==".
                            val decodedData = Base64.encodeToString(
                                response.body()?.result?.toByteArray(),
                                Base64.NO_PADDING
                            )
                            binding.webView.loadData(decodedData, "text/html", "base64")

                        } else {
                            // Any failure shows the server message in a dialog whose OK button
                            // closes the screen.
                            showWarningAlert(response.body()?.message)
                        }
                    }
                })
            }

            UrlType.ORDER_CLARIFICATION_TEXT -> {
                // Same flow as ORDER_PRE_INFO, with the clarification text endpoints and title.
                val orderId: Int = intent.getIntExtra(ORDER_ID, -1)
                toolBarBinding.tvPageTitle.text = getString(R.string.checkout_payment_contract_lighting_text)
                val call = if (getClientPreferences().getUser() == null) {
                    RestControllerFactory.getInstance().getUserFactory().getClarificationTextForGuest(getClientPreferences().getRequestToken())
                } else {
                    RestControllerFactory.getInstance().getUserFactory().getClarificationText(getClientPreferences().getRequestToken(), orderId)
                }

                call.enqueue(object : NetworkCallback<BaseResponseModel<String>>() {
                    override fun onResponse(call: Call<BaseResponseModel<String>>, response: Response<BaseResponseModel<String>>) {
                        if (response.isSuccessful && response.body()!!.isSuccess) {

                            val decodedData = Base64.encodeToString(
                                response.body()?.result?.toByteArray(),
                                Base64.NO_PADDING
                            )

                            binding.webView.loadData(decodedData, "text/html", "base64")

                        } else {
                            showWarningAlert(response.body()?.message)
                        }
                    }
                })
            }

            UrlType.ORDER_SALES_AGGREMENT -> {
                // Same flow as ORDER_PRE_INFO, with the sales agreement endpoints and title.
                val orderId: Int = intent.getIntExtra(ORDER_ID, -1)

                toolBarBinding.tvPageTitle.text = getString(R.string.help_agreement)
                val call = if (getClientPreferences().getUser() == null) {
                    RestControllerFactory.getInstance().getUserFactory().getSalesAgreementForGuest(getClientPreferences().getRequestToken())
                } else {
                    RestControllerFactory.getInstance().getUserFactory().getSalesAgreement(getClientPreferences().getRequestToken(), orderId)
                }
                call.enqueue(object : NetworkCallback<BaseResponseModel<String>>() {
                    override fun onResponse(call: Call<BaseResponseModel<String>>, response: Response<BaseResponseModel<String>>) {
                        if (response.isSuccessful && response.body()!!.isSuccess) {

                            val decodedData = Base64.encodeToString(
                                response.body()?.result?.toByteArray(),
                                Base64.NO_PADDING
                            )

                            binding.webView.loadData(decodedData, "text/html", "base64")

                        } else {
                            showWarningAlert(response.body()?.message)
                        }
                    }
                })
            }

            UrlType.SALES_AGGREMENT -> {
                toolBarBinding.tvPageTitle.text = getString(R.string.checkout_payment_contract_lighting_text)
                // Fetches a template by a fixed key and renders the body field of the result.
                // Unlike the order branches, a failed reply shows no alert and leaves the page
                // blank.
                RestControllerFactory.getInstance().getCheckoutFactory().getLightingAgreement("Aymarka-AydinlatmaMetni"
                ).enqueue(object : NetworkCallback<BaseResponseModel<LightingAgreementResponse>>() {
                    override fun onResponse(call: Call<BaseResponseModel<LightingAgreementResponse>>, response: Response<BaseResponseModel<LightingAgreementResponse>>) {
                        if (response.isSuccessful && response.body()!!.isSuccess) {

                            val decodedData = Base64.encodeToString(
                                response.body()?.result?.body?.toByteArray(),
                                Base64.NO_PADDING
                            )

                            binding.webView.loadData(decodedData, "text/html", "base64")

                        }
                    }
                })
            }

            UrlType.CHECKOUT_SALES_AGREEMENT -> {
                // The request object arrives as JSON in the "agreementRequest" extra and is parsed
                // with Gson; a missing extras bundle throws here.
                val agreementRequest = Gson().fromJson(intent.extras!!.getString("agreementRequest"), CheckoutAgreement::class.java)
                // Guests are identified by their basket token, signed-in users by their guid.
                val userId = if (getClientPreferences().getUser() == null) {
                    getClientPreferences().getGuestBasketToken()
                } else {
                    getClientPreferences().getUser().guid
                }

                // templateType chooses both the title and, in the reply, which text to show. For
                // example, 24 gives the help_agreement title and the remoteSaleAggreement field;
                // any other value gives an empty title.
                toolBarBinding.tvPageTitle.text = when(agreementRequest.templateType){
                    23 -> getString(R.string.text_pay_contract_pre_info)
                    24 -> getString(R.string.help_agreement)
                    102 -> getString(R.string.checkout_payment_contract_lighting_text)
                    else -> ""

                }

                RestControllerFactory.getInstance().getCheckoutFactory().getAgreementText(userId, agreementRequest
                ).enqueue(object : NetworkCallback<BaseResponseModel<CheckoutAgreementResponse>>() {
                    override fun onResponse(call: Call<BaseResponseModel<CheckoutAgreementResponse>>, response: Response<BaseResponseModel<CheckoutAgreementResponse>>) {
                        if (response.isSuccessful && response.body()!!.isSuccess) {
                            // Must stay in step with the title mapping above; an unmapped type or
                            // a null field loads nothing.
                            val agreementText: String? = when (agreementRequest.templateType) {
                                23 -> response.body()?.result?.preInfoNote
                                24 -> response.body()?.result?.remoteSaleAggreement
                                102 -> response.body()?.result?.clarificationText
                                else -> null
                            }
                            agreementText?.let {
                                val decodedData = Base64.encodeToString(
                                    it.toByteArray(),
                                    Base64.NO_PADDING
                                )
                                binding.webView.loadData(decodedData, "text/html", "base64")
                            }
                        }
                    }
                })
            }
            UrlType.CANCELLATION -> {
                toolBarBinding.tvPageTitle.text = getString(R.string.checkout_payment_contract_right_of_cancellation)
                // Takes no parameters; as with SALES_AGGREMENT, failures are silent.
                RestControllerFactory.getInstance().getCheckoutFactory().getRightOfCancellation(
                ).enqueue(object : NetworkCallback<BaseResponseModel<String>>() {
                    override fun onResponse(call: Call<BaseResponseModel<String>>, response: Response<BaseResponseModel<String>>) {
                        if (response.isSuccessful && response.body()!!.isSuccess) {

                            val decodedData = Base64.encodeToString(
                                response.body()?.result?.toByteArray(),
                                Base64.NO_PADDING
                            )

                            binding.webView.loadData(decodedData, "text/html", "base64")


                        }
                    }
                })
            }

            UrlType.MASTERPASS -> {
                // The contract address comes from a string resource and loads directly, so the
                // indicator hooks apply as for any page.
                val webViewMasterPassUrl = getString(R.string.wv_url_masterpass_contract)
                binding.webView.loadUrl(webViewMasterPassUrl)
                toolBarBinding.tvPageTitle.text = getString(R.string.wv_masterpass_title)
            }

            UrlType.SIZE_TABLE -> {
                toolBarBinding.tvPageTitle.text = getString(R.string.sizeChart_filnd_your_size)
                // The HTML is required in the HTML extra; a missing extra throws through the
                // non-null assertion. The null base URL and UTF-8 charset mean the markup is not
                // base64-encoded here.
                val jsonEncodedData = intent.getStringExtra(HTML)!!
                binding.webView.loadDataWithBaseURL(null, jsonEncodedData, "text/html", "UTF-8", null)
            }

            UrlType.MAINTENANCE -> {
                // Hides the whole toolbar, so this screen has no title and no back arrow.
                toolBarBinding.root.gone()
                val jsonEncodedData = intent.getStringExtra(HTML)!!
                binding.webView.loadDataWithBaseURL(null, jsonEncodedData, "text/html", "UTF-8", null)
                // Links pointing back to the shop open the main screen instead of loading in place
                binding.webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                        val url = request.url.toString()
                        // A plain substring test on the full URL, so a match anywhere, including
                        // the query, counts. Returning true stops the WebView from loading the
                        // link; super lets it load normally.
                        return if(url.contains("network") || url.contains("sampleshop")) {
                            NavigationHelper.getInstance().startMainActivityDirect(this@WebViewActivity)
                            true
                        } else {
                            super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                }
            }

            UrlType.FROM_URL -> {
                // A missing PAGE_URL extra leaves url null, so nothing is loaded and "null" is
                // logged.
                val urlIntent = intent.getStringExtra(PAGE_URL)
                url = urlIntent
                url?.let { binding.webView.loadUrl(it) }
                Log.d("webUrl", url.toString())
            }
        }
    }

    /**
     * Modal warning used by the order branches; OK closes the screen, and the other two callbacks
     * do nothing.
     */
    private fun showWarningAlert(message: String?) {
        val dialog = GenericDialog(this, GenericDialogConfiguration(getString(R.string.alert_title), message, false, getString(R.string.alertButtonOK), null))
        dialog.setListener(object : GenericDialog.OnBtnActionListener {
            override fun onPositiveClick() {
                finish()
            }

            override fun onContractClicked() {}

            override fun onNegativeClick() {}
        })
        dialog.show()
    }
    /**
     * Values for the URL_TYPE extra. Because loadWebView compares strings exactly, senders should
     * pass these constants rather than retyping the values.
     */
    class UrlType {
        companion object {
            const val PRE_INFO = "PRE_INFO"
            const val ORDER_PRE_INFO = "ORDER_PRE_INFO"
            const val SIZE_TABLE = "SIZE_TABlE"
            const val MASTERPASS = "MASTERPASS"
            const val SALES_AGGREMENT = "SALES_AGGREMENT"
            const val ORDER_SALES_AGGREMENT = "ORDER_SALES_AGGREMENT"
            const val ORDER_CLARIFICATION_TEXT = "ORDER_CLARIFICATION_TEXT"
            const val CHECKOUT_SALES_AGREEMENT = "CHECKOUT_SALES_AGREEMENT"
            const val CANCELLATION = "CANCELLATION"
            const val MAINTENANCE = "MAINTENANCE"
            const val FROM_URL = "FROM_URL"
        }
    }

    /**
     * Intent extra keys, plus URL_* aliases whose values equal the matching UrlType constants, so
     * either set selects the same branch. For example, URL_ORDER_PRE_INFO and
     * UrlType.ORDER_PRE_INFO are both "ORDER_PRE_INFO".
     */
    companion object {
        const val ORDER_ID = "order_id"
        const val PAGE_URL = "webUrl"
        const val PAGE_TITLE = "page_title"
        const val HTML = "html"
        const val URL_TYPE = "URL_TYPE"
        const val URL_PRE_INFO = "PRE_INFO"
        const val URL_ORDER_PRE_INFO = "ORDER_PRE_INFO"
        const val URL_ORDER_CLARIFICATION_TEXT = "ORDER_CLARIFICATION_TEXT"
        const val URL_CHECKOUT_SALES_AGREEMENT = "CHECKOUT_SALES_AGREEMENT"
        const val URL_SALES_AGGREMENT = "SALES_AGGREMENT"
        const val URL_ORDER_SALES_AGGREMENT = "ORDER_SALES_AGGREMENT"
        const val URL_MASTERPASS = "MASTERPASS"
        const val URL_CANCELLATION = "CANCELLATION"
    }

    /**
     * Layout passed to DataBindingUtil in onCreateFinished; it must contain the toolbar and
     * webView used through the binding.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_web_view
    }
}
