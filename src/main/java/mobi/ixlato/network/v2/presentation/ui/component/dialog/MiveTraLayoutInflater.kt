/*
 * Inflates the product detail bottom-sheet layout from the given context, with no parent and
 * without attaching it, and returns the new root view.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import kotlin.jvm.internal.Lambda
import mobi.ixlato.network.R

internal object MiveTraLayoutInflater : (Context) -> View, Lambda<View>(1) {

    override fun invoke(viewContext: Context): View =
        LayoutInflater.from(viewContext).inflate(
            R.layout.mivetra_product_detail_bottom_sheet, null, false,
        )
}
