/*
 * Compose image components that load a picture through Coil and draw it in whatever size the
 * caller's modifier gives. Most variants share one placeholder drawable, shown both while loading
 * and when loading fails. The variants differ in their border (a fixed gray, a color chosen by
 * selection, or none), in whether they build an explicit ImageRequest with crossfade, and in
 * whether a button is laid over the image. The GIF variant builds its own ImageLoader with a
 * decoder picked by API level and loads a resource id rather than a URL.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray

@Composable
fun NwRectangleImage(
    url: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // An explicit request is built only to turn on crossfade. With a null url Coil ends in its
    // error state, so the placeholder painter is what gets drawn.
    val request = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .build()

    // The border is appended after the caller's modifiers, so it is drawn inside whatever size the
    // caller set rather than adding to it.
    val modifierApplied = modifier.border(1.dp, secondaryGray, RectangleShape)

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifierApplied,
        placeholder = painterResource(R.drawable.placeholder),
        error = painterResource(R.drawable.placeholder),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun NwRectangleImageWithAddToCartButton(
    url: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The Box always fills the available space whatever modifier is passed. The caller's modifier
    // sizes only the image, so the button is aligned against the Box, not the image.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        val context = LocalContext.current

        val request = ImageRequest.Builder(context)
            .data(url)
            .crossfade(true)
            .build()

        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            placeholder = painterResource(R.drawable.placeholder),
            error = painterResource(R.drawable.placeholder),
            contentScale = ContentScale.FillBounds
        )

        // The arguments are positional: the label, a Boolean flag and the click handler. The
        // modifier pins the button to the bottom edge, full width, with a 4dp inset.
        NwTransparentWhiteButton(
            "Sepete Ekle",
            true,
            onClick,
            Modifier
                .padding(4.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
fun NwRectangleImageWithoutBorder(
    url: String?,
    contentScale: ContentScale = ContentScale.FillBounds,
    modifier: Modifier = Modifier
) {
    // Passing the url string straight to AsyncImage uses a default request, so unlike
    // NwRectangleImage there is no crossfade.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(R.drawable.placeholder),
        error = painterResource(R.drawable.placeholder),
        contentScale = contentScale
    )
}

@Composable
fun NwSelectableRectangleImage(
    url: String?,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // No shape is given, so border uses its default rectangle. Because the color depends on
    // isSelected, a change in selection recomposes the image with the new border color.
    val modifierApplied = modifier.border(
        1.dp,
        if (isSelected) darkGray else secondaryGray
    )

    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifierApplied,
        placeholder = painterResource(R.drawable.placeholder),
        error = painterResource(R.drawable.placeholder),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun NwGifImage(
    gifId: Int?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    val imageLoader = ImageLoader.Builder(context)
        .components {
            // API 28 and above use ImageDecoderDecoder, which is backed by the platform
            // ImageDecoder. Older devices fall back to GifDecoder, so animated GIFs can be decoded
            // on both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    // The model is a resource id, not a URL, and it is resolved by the custom loader built above.
    Image(
        painter = rememberAsyncImagePainter(
            model = gifId,
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
fun NwImage(
    url: String?,
    contentScale: ContentScale = ContentScale.Fit,
    modifier: Modifier = Modifier
) {
    // No placeholder or error painter is set, so nothing is drawn while loading or after a
    // failure. The default Fit keeps the aspect ratio.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale
    )
}

@Preview(showBackground = true)
@Composable
fun NwRectangleImagePreview() {
    // Both previews pass a null url, so each of them shows only the placeholder at 86 by 132 dp.
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        modifier = Modifier.padding(10.dp)
    ) {
        NwRectangleImage(
            url = null,
            modifier = Modifier
                .width(86.dp)
                .height(132.dp)
        )

        NwRectangleImageWithoutBorder(
            url = null,
            modifier = Modifier
                .width(86.dp)
                .height(132.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NwGifImagePreview() {
    // The build flag chooses which raw loading animation the preview shows.
    val gifIdIxlato = if (BuildConfig.IS_NETWORK) R.raw.nw_loading else R.raw.dw_loading
    NwGifImage(
        gifId = gifIdIxlato,
        modifier = Modifier
            .width(70.dp)
            .height(50.dp)
    )
}
