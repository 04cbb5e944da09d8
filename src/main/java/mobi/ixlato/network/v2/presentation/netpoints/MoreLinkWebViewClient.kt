/*
 * WebView client that hands every requested navigation URL to onMoreClick and returns true, so the
 * WebView never loads the link itself.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class MoreLinkWebViewClient(
    private val onMoreClick: (String) -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        onMoreClick(request?.url.toString())
        return true
    }
}
