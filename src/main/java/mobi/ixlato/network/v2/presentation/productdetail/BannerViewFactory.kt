/*
 * Builds the product-detail banner as a classic Android View inflated from an XML layout, creating
 * a fresh view on each call.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.Stable
import mobi.ixlato.network.R

@Stable
internal object BannerViewFactory : (Context) -> View {

    override fun invoke(context: Context): View {

        // A null root with attachToRoot false returns the layout's own root view unattached,
        // leaving placement to the caller.
        return LayoutInflater
            .from(context)
            .inflate(
                R.layout.mivetra_banner_product_detail,
                null,
                false
            )
    }

}
