/*
 * Embeds a WebView that renders the HTML body of landingData and hands every link navigation to
 * deeplinkHandler instead of following it. factory builds the WebView once, and update reloads the
 * body into that same view each time it runs.
 */
package mobi.ixlato.network.v2.presentation.productlist.component

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import mobi.ixlato.network.v2.data.model.response.productlist.Content

/**
 * Shows the landing HTML of a category; a tapped link is handed to deeplinkHandler instead of
 * being loaded in the view.
 */
@Composable
fun LandingView(
    landingData: Content,
    deeplinkHandler: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        // A null request or URL is dropped. Returning true in every case keeps the
                        // WebView from loading the link itself.
                        request?.url?.toString()?.let(deeplinkHandler)
                        return true
                    }
                }
            }
        },
        update = { it.loadDataWithBaseURL(null, landingData.body, "text/html", "UTF-8", null) }
    )
}
