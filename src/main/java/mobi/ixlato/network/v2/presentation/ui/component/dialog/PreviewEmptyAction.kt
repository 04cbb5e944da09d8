/*
 * A no-argument callback that does nothing when called, returning Unit.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import kotlin.jvm.internal.Lambda

internal object PreviewEmptyAction : () -> Unit, Lambda<Unit>(0) {
    override fun invoke() = Unit
}
