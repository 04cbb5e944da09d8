/*
 * Supplies two composable lambdas that each lay out a 4 dp wide Spacer inside a lazy-list item
 * scope. Callers read these properties instead of writing the spacer inline.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Fixed-width spacers used as items in the profile screen's lazy lists.
internal object ComposableSingletonsNetPointsProfileScreenKt {
    /**
     * Both lambdas currently draw the same 4 dp gap; they are separate properties, so changing one
     * width leaves the other alone.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(4.dp))
    }

    /**
     * Declared as internal var, so code in the same module can swap this content.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(4.dp))
    }
}
