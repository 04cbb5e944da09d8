package mobi.ixlato.network.v2.presentation.search

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.math.abs

// Hides the keyboard as soon as the content is scrolled vertically, without consuming the scroll.
internal class SearchKeyboardScrollConnection(
    private val keyboardController: SoftwareKeyboardController?
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only vertical movement counts, so a purely horizontal scroll leaves the keyboard open.
        if (abs(available.y) > 0) {
            keyboardController?.hide()
        }
        // Returning zero consumes nothing, so the full scroll still reaches the content.
        return Offset.Zero
    }

}
