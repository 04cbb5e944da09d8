/*
 * Lays out the netpoints profile header inside a ConstraintLayout: a full-size background image, a
 * program title, an HTML welcome title, a button, a horizontal card row and an HTML footer note.
 * Each element gets a reference from createRefs. From the welcome title on, each constraint block
 * is given the reference of the element composed just before it. data.textColor must be a string
 * that android.graphics.Color.parseColor accepts, or that call throws.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.netpoints.model.NetpointsProfileUiData
import mobi.ixlato.network.v2.presentation.ui.component.HtmlText
import mobi.ixlato.network.v2.presentation.ui.component.NwColoredButton
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12Black

/**
 * Builds the profile header inside a ConstraintLayout scope. The layout itself tracks its helpers,
 * so onHelpersChanged is not called here.
 */
internal class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val data: NetpointsProfileUiData,
    private val coroutineScope: CoroutineScope,
    private val scrollState: ScrollState,
    private val constraintLayoutHeight: Float,
    private val lastItemHeight: MutableState<Float>
) : @Composable () -> Unit {

    @Composable
    override fun invoke(
    ) = scope.run {
        // Clears the references and helper ids left by the previous composition, so createRefs
        // hands out a fresh set each time this runs.
        reset()

        val (
            bgRef,
            titleRef,
            welcomeRef,
            buttonRef,
            cardsRef,
            pointWinRef,
        ) = createRefs()

        // Guidelines 20dp in from each side bound the title, the welcome text and the footer; the
        // button is given only the start one.
        val startGuideLine = createGuidelineFromStart(20.dp)
        val endGuideLine = createGuidelineFromEnd(20.dp)

        // Parsed once and reused for the title, welcome and footer text; the footer applies it at
        // 70% alpha.
        val contentColor = Color(AndroidColor.parseColor(data.textColor))
        val titleTextStyle = textRegular12Black.copy(contentColor, fontSize = 10.sp)

        NwImage(
            url = data.backgroundImage,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(
                    ref = bgRef,
                    constrainBlock = ParentEdgesConstraints,
                )
                .background(
                    data.backgroundColor.let {
                        // A null or empty backgroundColor falls back to secondaryLightGray; any
                        // other value must parse as a colour.
                        if (it.isNullOrEmpty()) secondaryLightGray else Color(AndroidColor.parseColor(it))
                    }
                )
        )
        // The title string resource is filled with one of two program names, picked by the
        // BuildConfig.IS_NETWORK build flag.
        Text(
            text = stringResource(
                id = R.string.customer_program_title,
                if (BuildConfig.IS_NETWORK) 
                    "Northwind"
                else 
                    "Fabrikam"
            ),
            style = titleTextStyle,
            modifier = Modifier.constrainAs(
                ref = titleRef,
                constrainBlock = ContentColumnConstraints(
                    startGuideLine = startGuideLine,
                    endGuideLine = endGuideLine
                )
            )
        )
        HtmlText(
            html = data.welcomeTitle,
            style = textRegular12Black.copy(
                color = contentColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal
            ),
            modifier = Modifier.constrainAs(
                ref = welcomeRef,
                constrainBlock = SubtitleConstraints(
                    programTitle = titleRef,
                    startGuideLine = startGuideLine,
                    endGuideLine = endGuideLine
                )
            )
        )
        // The button takes its colour from the raw textColor string, not the parsed contentColor.
        // Its click is a ScrollToLastItemAction built from the scroll inputs passed to this class.
        NwColoredButton(
            text = data.buttonText,
            colorCode = data.textColor,
            onClick = ScrollToLastItemAction(
                coroutineScope,
                scrollState,
                constraintLayoutHeight,
                lastItemHeight
            ),
            modifier = Modifier.constrainAs(
                ref = buttonRef,
                constrainBlock = WelcomeBodyConstraints(
                    welcomeTitle = welcomeRef,
                    startGuideLine = startGuideLine
                )
            )
        )
        // Cards are spaced 16dp apart. CardsRowContent adds a 4dp spacer at each end, and the 16dp
        // gap also applies next to those spacers, so the first card starts 4 + 16 = 20dp in, in
        // line with the 20dp guidelines.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(
                    ref = cardsRef,
                    constrainBlock = CardsRowConstraints(
                        btn = buttonRef,
                    )
                ),
            content = CardsRowContent(
                data,
            )
        )
        // Placed by PointWinConstraints below the card row and linked to the parent bottom.
        HtmlText(
            html = data.pointWinInfoText,
            style = textRegular12Black.copy(
                color = contentColor.copy(0.7f),
                fontWeight = FontWeight.Normal
            ),
            modifier = Modifier.constrainAs(
                ref = pointWinRef,
                constrainBlock = PointWinConstraints(
                    cardsRef = cardsRef,
                    startGuideLine = startGuideLine,
                    endGuideLine = endGuideLine
                )
            )
        )
    }
}

/**
 * Entry point for callers inside a ConstraintLayout: passes this scope and a no-op helpers
 * callback, then composes the content at once.
 */
@Composable
internal fun ConstraintLayoutScope.netPointsConstraints(
    data: NetpointsProfileUiData,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    constraintLayoutHeight: Float,
    lastItemHeight: MutableState<Float>
) = ConstraintLayoutContent(
    this, {}, data, coroutineScope, scrollState, constraintLayoutHeight, lastItemHeight
).invoke()
