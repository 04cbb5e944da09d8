/*
 * Renders the account-deletion screen: a scrollable block of explanation text, bullet points and
 * two tappable policy links, above a full-width confirm button pinned to the bottom. All text
 * comes from string resources, and each link URL is a fixed prefix joined to a resource path. The
 * only state held is the scroll position. Both the delete press and link taps go straight to the
 * caller's callbacks.
 */
package mobi.ixlato.network.v2.presentation.deleteaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwHyperlinkText
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black

/**
 * Stateless, so the caller decides what deleting and opening a link do.
 */
@Composable
fun DeleteAccountScreen(
    onDeleteClick: () -> Unit,
    onWebViewTextClick: (fileUrl: String, topBarTitle: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        // The column's bottom is tied to the button's top, so the two refs are created together.
        val (column, button) = createRefs()
        // Both children share these 20dp insets, so the text and the button line up at the same
        // left and right edges.
        val startGuideLine = createGuidelineFromStart(20.dp)
        val endGuideLine = createGuidelineFromEnd(20.dp)

        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(column) {
                    top.linkTo(parent.top, 20.dp)
                    // Ending the column 8dp above the button keeps scrolled text from running
                    // under it.
                    bottom.linkTo(button.top, 8.dp)
                    start.linkTo(startGuideLine)
                    end.linkTo(endGuideLine)
                    width = Dimension.fillToConstraints
                    // With fillToConstraints the column gets a bounded height (the space from the
                    // top margin to the button), which verticalScroll needs in order to scroll.
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Text(text = stringResource(id = R.string.txt_delete_user_title), style = textNormal16Black)

            // The app link name is placed into the explanation's format argument.
            val information = stringResource(id = R.string.txt_delete_user_explanation, stringResource(id = R.string.app_link_name))

            val listOfBullets = listOf(
                stringResource(id = R.string.txt_delete_user_acknowledge),
                stringResource(id = R.string.txt_delete_user_personal_data)
            )


            // Each pair holds the page URL and its title
            val listOfLinks = listOf(
                Pair("https://www.brand.example/" + stringResource(id = R.string.web_url_app_aymarka_aydinlatmametni), stringResource(id = R.string.aymarka_lighting_text)),
                Pair("https://www.brand.example/" + stringResource(id = R.string.web_url_app_gizlilik_ilkeleri), stringResource(id = R.string.privacy_policy))
            )

            // The explanation, the bullets and the link titles, one per line; only the titles link.
            val fullText = (listOf(information) + listOfBullets.map { "\u2022 $it" } + listOfLinks.map { it.second })
                .joinToString("\n")
            // The link titles appear verbatim as the last lines of fullText, so they match the
            // texts passed as linkText.
            NwHyperlinkText(
                fullText = fullText,
                linkText = listOfLinks.map { it.second },
                hyperlinks = listOfLinks,
                onUrlClick = { onWebViewTextClick(it.second, it.first) },
                fontSize = 14.sp,
                fontFamily = R.font.regular,
                fontWeight = FontWeight.Bold
            )
        }

        // The label is read here because stringResource must be called in composable scope.
        val deleteBtn = stringResource(id = R.string.txt_delete_user_confirm)
        NwButtonWithBorder(
            deleteBtn,
            true,
            onClick = onDeleteClick,
            modifier = Modifier.constrainAs(button) {
                // Only the bottom is anchored and the height wraps its content, so the button's
                // size sets where the scrolling column ends.
                bottom.linkTo(parent.bottom, 8.dp)
                start.linkTo(startGuideLine)
                end.linkTo(endGuideLine)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        )


    }
}
