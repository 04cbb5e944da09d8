/*
 * Draws a horizontally scrollable row of text tabs with an underline under the selected one,
 * followed by an inset divider. The parent owns the selection: it passes selectedTabIndex in and
 * gets taps back through onTabClick, so a tap changes nothing until the caller recomposes with a
 * new index. Each tab's text reports its laid-out pixel width. That width is converted with
 * asPxtoDP and kept in remembered state, so the indicator can be sized to the selected tab's text.
 */
package mobi.ixlato.network.v2.presentation.search.component

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.util.customTabIndicatorOffset

/**
 * Content of the search tab. It currently renders nothing.
 */
val searchTabContent: @Composable () -> Unit = @Composable {
}

@Composable
internal fun SearchTab(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabClick: (index: Int) -> Unit,
) {
    // The 33.dp height holds the 32.dp tab row plus 1.dp below it for the divider. The 16.dp top
    // padding comes before height in the chain, so it is added outside those 33.dp.
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(33.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Density is read here because onTextLayout is not a composable context and cannot read
        // LocalDensity itself; the captured value feeds the px-to-dp conversion.
        val density = LocalDensity.current
        val listA = remember {
            mutableStateListOf<Dp>().also { list ->
                repeat(tabs.size) {
                    list.add(0.dp)
                }
            }
        }

        // Measured text width of each tab, used to size the indicator
        val textWidth = remember {
            // The list gets one 0.dp entry per tab on first composition only, because remember has
            // no key. Each entry stays 0.dp until its Text reports a layout, so the indicator
            // starts with zero width.
            mutableStateListOf<Dp>().also { list ->
                tabs.forEach {
                    list.add(0.dp)
                }
            }
        }

        // selectedTabIndex indexes both tabPositions and textWidth, so it must lie within the tabs
        // list. When onTextLayout writes a width into the state list, the indicator recomposes
        // with the measured value.
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            backgroundColor = Color.White,
            contentColor = Color.Black,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.customTabIndicatorOffset(
                        tabPositions[selectedTabIndex],
                        textWidth[selectedTabIndex]
                    ),
                    height = 2.dp
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = { onTabClick(index) },
                        text = {
                            Text(
                                text = title,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.medium)),
                                letterSpacing = 0.5.sp,
                                onTextLayout = { textLayoutResult ->
                                    textWidth[index] = textLayoutResult.size.width.asPxtoDP(density.density)
                                }
                            )
                        }
                    )
                }
            }
        )
        NwDivider(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
        )
    }
}

// Converts a pixel value to Dp using the given screen density
fun Int.asPxtoDP(density: Float): Dp {
    // An Int divided by a Float gives a Float, so fractional Dp are kept: 150 px at density 2.5
    // becomes 60.dp, and 101 px at density 2.0 becomes 50.5.dp.
    return (this / density).dp
}
