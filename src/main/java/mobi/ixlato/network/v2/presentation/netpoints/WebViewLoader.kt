/*
 * Loads the HTML body from state.contentData into the WebView as UTF-8, with no base URL or
 * history URL. A missing body loads an empty page.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import android.webkit.WebView

internal class WebViewLoader(
    private val state: NetPointsProfileUiState,
) : (WebView) -> Unit {
    override fun invoke(
        webView: WebView
    ) = webView.loadDataWithBaseURL(
        null,
        state.contentData?.contentBody.orEmpty(),
        "text/html",
        "UTF-8",
        null
    )
}
