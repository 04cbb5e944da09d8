package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black

/**
 * Fills all the space the parent gives while drawing nothing, so a sheet slot holding it keeps its
 * size instead of collapsing.
 */
internal val bottomSheetEmptyContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize())
}

internal val bottomSheetCloseIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_close_search), contentDescription = null)
}

/**
 * Has no size of its own and stretches to the bounds the parent sets.
 */
internal val measureIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_pd_measure),
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Runs in the caller's Row. The label stays on one line and ends in an ellipsis when narrow,
 * followed by an 8 dp gap and a 16 dp arrow, both centred vertically.
 */
internal val goToBasketButtonContent: @Composable RowScope.() -> Unit = {

    Text(
        text = stringResource(R.string.go_to_basket),
        modifier = Modifier.align(alignment = Alignment.CenterVertically),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        textAlign = TextAlign.Center,
        style = textNormal12Black,
    )

    Spacer(modifier = Modifier.width(8.dp))
    Icon(
        painter = painterResource(id = R.drawable.arrow_right),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .align(Alignment.CenterVertically)
    )
}

internal val bottomSheetSecondCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_search),
        contentDescription = null
    )
}
