/*
 * Inflates the banner layout into a new View that has no parent and is not attached, leaving
 * placement to the caller, such as AndroidView.
 */
package mobi.ixlato.network.v2.presentation.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import mobi.ixlato.network.R

internal object HomeScreenWebinarBannerFactory : (Context) -> View {
    override fun invoke(context: Context): View {
        return LayoutInflater.from(context)
            .inflate(
                R.layout.mivetra_banner_home,
                null,
                false
            )
    }
}
