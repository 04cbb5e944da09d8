/*
 * Composable lazy-list header that draws a full-width, 36 dp tall search field with a barcode end
 * icon, followed by 16 dp of vertical space; both clicks are handed in as callbacks.
 */
package mobi.ixlato.network.v2.presentation.category

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.SearchWithBarcodeField

internal class CategoryParentSearchHeader(private val onGoToSearch: Function0<Unit>, private val onBarcodeClick: Function0<Unit>) {
            @Composable
            public fun LazyItemScope.invoke() {
              var modifier = Modifier.height(36.dp).fillMaxWidth()
              // onGoToSearch goes in positionally beside both drawables and false, while
              // onBarcodeClick is wired only to the end icon.
              SearchWithBarcodeField(R.drawable.ic_search_search, R.drawable.ic_barcode_search, onGoToSearch, false,
                  endIconClick = onBarcodeClick, modifier = modifier)
              // Leaves 16 dp below the field inside the same item.
              Spacer(modifier = Modifier.height(16.dp))
            }
          }
