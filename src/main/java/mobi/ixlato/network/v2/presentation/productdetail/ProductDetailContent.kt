/*
 * Builds the scrollable body of a product detail bottom sheet in Compose from a
 * ProductDetailUiState. The enclosing BoxWithConstraints calls ProductDetailContent with its
 * scope, which supplies the height that fixes the column's size. The product model then feeds, in
 * order, the title and price area, the colors and sizes area, an optional netpoints block, the
 * info rows and the recommendation rows; a null model leaves the column empty. The selected size
 * index and netpoints expansion flag are MutableStates that the composable reads and also hands to
 * action objects, so those child callbacks share the state that drives recomposition.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.v2.presentation.search.model.RecommendationWidgetUiModel
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.productdetail.component.ColorsAndSizeAreaView
import mobi.ixlato.network.v2.presentation.productdetail.component.ProductInfoRows
import mobi.ixlato.network.v2.presentation.productdetail.component.NetpointsAreaView
import mobi.ixlato.network.v2.presentation.productdetail.component.TitleAndPriceAreaView

/**
 * Callbacks and states come in through the constructor, so invoke takes only the layout scope.
 * Most lambdas are not passed on directly: they are wrapped in action objects, together with the
 * model or the shared MutableStates.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ProductDetailContent(
    private val bottomSheetState: BottomSheetState,
    private val productUiState: ProductDetailUiState,
    private val onSizeTableClick: (String) -> Unit,
    private val isHideTitleAndBrandState: State<Boolean>,
    private val selectedSizeIndexState: MutableState<Int>,
    private val onSelectNewColor: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val launchSizeReminder: (Boolean, Int) -> Unit,
    private val onAddToBasketClick: (Int) -> Unit,
    private val isNetPointsExpandedState: MutableState<Boolean>,
    private val onNetPointsClick: (String) -> Unit,
    private val onGotoWhichStoreIn: (Int) -> Unit,
    private val onGotoNewProductDetail: (Int) -> Unit
) {

    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        val productDetailData = productUiState.productDetailModel
        val localDensity = LocalDensity.current
        // The density receiver makes Int.toDp() available. For example, a maxHeight of 2000 px at
        // density 2.5 becomes 800dp, and 750dp after the subtraction.
        with(localDensity) {
            // Available height of the box minus 50dp
            val calculatedMaxHeight = (boxWithConstraintsScope.constraints.maxHeight.toDp()) - 50.dp
            // The height is fixed and the scroll is enabled only by bottomSheetState.isExpanded.
            // Content taller than this height can therefore be scrolled to only while the sheet is
            // fully expanded.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(calculatedMaxHeight)
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    )
                    .verticalScroll(rememberScrollState(), enabled = bottomSheetState.isExpanded),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // With run, the model's properties can be used unqualified, and `this` below
                // refers to the model passed into the action objects. A null model renders nothing
                // inside the padded column.
                productDetailData?.run {
                    TitleAndPriceAreaView(
                        brand = brand,
                        title = title,
                        firstPrice = firstPrice,
                        secondPrice = secondPrice,
                        thirdPrice = thirdPrice,
                        discountLabelType = discountLabelType,
                        discountRate = discountRate,
                        isHideBrandAndTitle = isHideTitleAndBrandState.value,
                        isDiscountBadgeEnabled = isDiscountBadgeEnabled,
                        campaignText = promotionCampaignText,
                        campaignPrice = promotionCampaignPrice,
                    )

                    // SelectNewColorAction gets the coroutine scope, the size index state and the
                    // sheet state along with the callback. That gives a color pick access to both
                    // the current size selection and the sheet. The size index is read here, so a
                    // write through the size actions recomposes this view.
                    ColorsAndSizeAreaView(
                        isOutOfStock = isOutOfStock,
                        isSingleSize = isSingleSize,
                        sizeTableUrl = detailInfoData?.sizeTableUrl,
                        isColorButtons = BuildConfig.IS_NETWORK!!,
                        colors = colors,
                        sizes = sizeUiData,
                        onClickColor = SelectNewColorAction(
                            onSelectNewColor, coroutineScope, selectedSizeIndexState, bottomSheetState
                        ),
                        selectedSizeIndex = selectedSizeIndexState.value,
                        onSelectSize = LaunchReminderOrSetSize(launchSizeReminder, this, selectedSizeIndexState),
                        onFindMySizeClick = onSizeTableClick,
                        onAddToBasketClick = AddToBasketFromSizes(onAddToBasketClick, this, selectedSizeIndexState),
                    )

                    AndroidView(
                        factory = { context -> View(context) },
                        modifier = Modifier.fillMaxWidth()
                    )

                    // The netpoints block is left out entirely when contentBody is null or empty.
                    // ToggleNetPointsExpanded is remembered, so the same instance survives
                    // recompositions. NetPointsClickAction, by contrast, is rebuilt each time with
                    // the current productUiState.
                    productUiState.contentBody.takeIf { it.isNullOrEmpty().not() }?.let { contentBody ->
                        NetpointsAreaView(
                            content = contentBody,
                            pageLink = productUiState.pageLink,
                            isExpanded = isNetPointsExpandedState.value,
                            onClickPageLink = NetPointsClickAction(onNetPointsClick, productUiState),
                            onExpandClick = remember { ToggleNetPointsExpanded(isNetPointsExpandedState) }
                        )
                    }

                    // If detailInfoData is null, styleNote, modelSize, sampleSize and
                    // parsedProductDetails are all null. productCareUrl and returnOptionContent
                    // are passed positionally, so they must stay in their declared parameter
                    // slots.
                    ProductInfoRows(
                        externalSystemCode = externalSystemCode,
                        styleNote = detailInfoData?.styleNote,
                        modelSize = detailInfoData?.modelSize,
                        sampleSize = detailInfoData?.sampleSize,
                        parsedProductDetails = detailInfoData?.parsedDetail,
                        paymentOptions = productUiState.paymentOptionResult,
                        productCareUrl,
                        productUiState.returnOptionContent,
                        onClickRow = GotoWhichStoreClick(onGotoWhichStoreIn, this),
                    )

                    // Arrangement.Top adds no gaps here, so spacing comes only from the spacers.
                    // With two widgets the sequence is 8dp, row, 40dp, row, 40dp. With no widgets
                    // it is just the 8dp spacer.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(Modifier.height(8.dp))
                        productUiState.recommendationWidgets.forEach { recommendationModel ->
                            RecommendationRow(recommendationModel, onGotoNewProductDetail)
                            Spacer(Modifier.height(40.dp))
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out one recommendation widget as an optional single-line title above a horizontally
     * scrolling row. The outer column's 16dp spacing separates the two.
     */
    @Composable
    private fun RecommendationRow(
        recommendationModel: RecommendationWidgetUiModel,
        onGotoNewProductDetail: (Int) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            recommendationModel.title.takeIf { it.isNullOrEmpty().not() }?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = textNormal14Black
                )
            }

            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The value built by RecommendationRowContent is invoked with the LazyRow's
                // LazyListScope receiver. That is how its items are added to this row.
                RecommendationRowContent(
                    widget = recommendationModel,
                    onGotoNewProductDetail = onGotoNewProductDetail
                )(this)
            }
        }
    }
}
