/*
 * Turns response Color entries into color selection UI models, one per entry and in the same
 * order, with missing names and image URLs set to empty strings.
 */
@file:JvmName("OtherProductColorSelectionUiModelKt")

package mobi.ixlato.network.v2.presentation.productdetail.model

import mobi.ixlato.network.v2.data.model.response.productdetail.Color
import mobi.ixlato.network.v2.util.parseColor

/**
 * The entry's ownColor sets isSelected, and a null colorCode stays null without calling
 * parseColor.
 */
fun List<Color>.toOtherProductColorSelectionUiModel(): List<OtherProductColorSelectionUiModel> {
    return this.map {
        OtherProductColorSelectionUiModel(
            productId = it.productId,
            colorName = it.colorName.orEmpty(),
            urlImage = it.imageUrl.orEmpty(),
            isSelected = it.ownColor,
            colorCode = it.colorCode?.parseColor()
        )
    }
}
