/*
 * Converts ordering options from the product list response into UI models, one per option and in
 * the same order.
 */
@file:JvmName("OrderOptionItemUiModelKt")

package mobi.ixlato.network.v2.presentation.productlist.model

import mobi.ixlato.network.v2.data.model.response.productlist.OrderingOption

fun List<OrderingOption>.toOrderingOptionList(): List<OrderOptionItemUiModel> = map {
    it.toOrderOptionUiModel()
}

/**
 * The response's orderingOption becomes the code and its description becomes the display name.
 */
private fun OrderingOption.toOrderOptionUiModel() = OrderOptionItemUiModel(
    optionCode = orderingOption,
    optionName = description,
    isSelected = isSelected
)
