/*
 * Shows a 3-D Secure HTML page passed in the launching intent and turns the page's outcome into an
 * activity result. onStart loads the page once, guarded by isWebViewLoaded. After that, the
 * WebViewClient watches navigations for the callback scheme in scheme_3d_payment_success. A
 * success host carrying a message parameter returns RESULT_OK with order extras copied from the
 * starting intent. Any other host on that scheme, a failed main-frame load, an HTTP 500 or a
 * missing content extra returns RESULT_CANCELED and finishes.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityWebviewMasterpass3dBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.utils.visible

@StabilityInferred(parameters = 0)
class Payment3dWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebviewMasterpass3dBinding
    /**
     * Held only in memory, so it starts false again if the activity is recreated, and the page
     * then loads anew.
     */
    private var isWebViewLoaded = false

    override fun onCreateFinished(savedInstance: Bundle?) {
        // The binding must be assigned before getToolBarBinding is called, because that method
        // reads the toolbar from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_masterpass_3d)
        getToolBarBinding().tvPageTitle.text = getString(R.string.secure_payment)
        getToolBarBinding().ivBackArrow.visible()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_webview_masterpass_3d
    }

    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.toolbarbinding3d
    }

    /**
     * onStart runs again after the activity returns from the background; the content is loaded
     * only the first time.
     */
    override fun onStart() {
        super.onStart()
        if (!isWebViewLoaded) {
            isWebViewLoaded = true
            loadWebView()
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView() {
        hideKeyboard(this@Payment3dWebViewActivity)
        binding.webView3d.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
        }
        binding.webView3d.webViewClient = object : WebViewClient() {
            // Returning true keeps the WebView from trying to open the callback URL itself. For
            // example, a redirect to <scheme>://success?message=ok finishes with RESULT_OK, and
            // <scheme>://fail finishes with RESULT_CANCELED. The host is lowercased before
            // comparison, so SUCCESS also counts.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val uri = Uri.parse(url)
                return if (uri.scheme == getString(R.string.scheme_3d_payment_success)) {
                    if (uri.host?.lowercase() == "success") {
                        // If a success URL has no message parameter, no result is set and the
                        // activity stays open, yet the navigation is still consumed.
                        uri.getQueryParameter("message")?.let {
                            setResult(Activity.RESULT_OK, Intent().apply {
                                putExtra("orderCode", intent.getStringExtra("orderCode"))
                                // The launching intent supplies the order data; -1 stands in when
                                // it carries no orderId.
                                putExtra("orderId", intent.getIntExtra("orderId",-1))
                                putExtra("orderTotal", intent.getStringExtra("orderTotal"))
                            })
                            finish()
                        }
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                    true
                } else {
                    false
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // This overload is reported for every resource, so only a failed main-frame load
                // not on the callback scheme ends the flow.
                if (request?.isForMainFrame == true &&
                    request.url?.scheme != getString(R.string.scheme_3d_payment_success)) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // Only status 500 ends the flow. Other HTTP error codes leave the page open and
                // the user on it.
                if (errorResponse?.statusCode == 500) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
        binding.webView3d.webChromeClient = WebChromeClient()
        // The HTML is loaded with a null base URL as UTF-8 text. Without a content extra there is
        // nothing to show, so the activity cancels immediately.
        intent.getStringExtra("content")?.let { content ->
            binding.webView3d.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", null, null)
        } ?: run {
            setResult(RESULT_CANCELED)
            finish()
        }
    }
}
