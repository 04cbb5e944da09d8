/*
 * Accepts an index and a checked flag, ignores both and returns Unit.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import kotlin.jvm.internal.Lambda

internal object PreviewSizeSelectedAction : (Int, Boolean) -> Unit, Lambda<Unit>(2) {
    override fun invoke(index: Int, isChecked: Boolean) = Unit
}
