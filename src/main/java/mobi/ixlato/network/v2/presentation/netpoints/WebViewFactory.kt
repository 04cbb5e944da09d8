/*
 * Creates a WebView at full width, with height wrapping its content and scrollbars at zero size.
 * Link clicks are routed to onMoreClick through MoreLinkWebViewClient.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

internal class WebViewFactory(
    private val onMoreClick: (String) -> Unit
) : (Context) -> WebView {

    override fun invoke(
        context: Context
    ) = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setScrollBarSize(0)
        webViewClient = MoreLinkWebViewClient(onMoreClick)
    }
}
