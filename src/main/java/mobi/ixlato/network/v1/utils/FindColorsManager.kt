/*
 * Builds a new list of the attributes whose codeName is "color": first from the product's own
 * attributes, then from each other-color product. Null lists, null entries and null code names are
 * skipped. Duplicates are kept, so a color found in both sources appears twice.
 */
package mobi.ixlato.network.v1.utils

import mobi.ixlato.network.v1.model.OtherColorOfProduct
import mobi.ixlato.network.v1.model.VisibleAttribute

object FindColorsManager {
    fun findColorList(
        visibleAttributeList: List<VisibleAttribute?>?,
        otherColorOfProduct: List<OtherColorOfProduct?>?
    ): List<VisibleAttribute> {
        val colorList: MutableList<VisibleAttribute> =
            ArrayList()
        if (visibleAttributeList != null && visibleAttributeList.isNotEmpty()) {
            for (visibleAttribute in visibleAttributeList) {
                if (visibleAttribute?.codeName != null) {
                    if (visibleAttribute.codeName == "color") {
                        colorList.add(visibleAttribute)
                    }
                }
            }
        }

        // Appends after the product's own colors; for example, one own color plus two other-color
        // products with one color each gives three entries.
        if (otherColorOfProduct?.isNotEmpty() == true) {
            for (product in otherColorOfProduct.filterNotNull()) {
                for (visibleAttribute in product.attributeList.filterNotNull()) {
                    if (visibleAttribute.codeName != null) {
                        if (visibleAttribute.codeName == "color") {
                            colorList.add(visibleAttribute)
                        }
                    }
                }
            }

        }

        return colorList
    }
}
