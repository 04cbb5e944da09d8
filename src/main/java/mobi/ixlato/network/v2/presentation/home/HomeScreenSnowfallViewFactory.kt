/*
 * Creates a SnowfallView for a given Context, passing null as its second constructor argument.
 */
package mobi.ixlato.network.v2.presentation.home

import android.content.Context
import mobi.ixlato.network.v1.views.snowfall.SnowfallView

internal object HomeScreenSnowfallViewFactory : (Context) -> SnowfallView {
    override fun invoke(ctx: Context): SnowfallView {
        return SnowfallView(ctx, null)
    }
}
