/*
 * Takes a string and discards it; calling it has no effect.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import kotlin.jvm.internal.Lambda

internal object PreviewIgnoreAction : (String) -> Unit, Lambda<Unit>(1) {
    override fun invoke(text: String) = Unit
}
