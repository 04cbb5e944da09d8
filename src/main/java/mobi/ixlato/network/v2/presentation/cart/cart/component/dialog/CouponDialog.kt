/*
 * Shows a bottom sheet that switches between two views using a remembered flag. The first view is
 * a scrollable list of the customer's coupons, with a link to enter a code by hand and, when a
 * coupon is selected, a link to remove it. The second view is a text field with an apply button
 * and a link back to the list. CouponItemCard draws each coupon: a black border when it is
 * selected, an apply button only when it is applicable and unselected, and, when it is
 * inapplicable, a red notice with an underlined link that reveals its warning note. Taps travel up
 * through the callbacks. The sheet itself remembers only the view flag, the typed code and a
 * string list that it passes to the list content.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel
import mobi.ixlato.network.v2.presentation.cart.cart.DialogUiState
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NWSheetBasicDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12DarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black

/**
 * The coupon sheet: the customer's coupons, or the manual code entry with its error. A code from
 * the list is applied with isManual false, a typed one with true.
 */
@Composable
fun CouponDialog(
    couponApplyDialogUiState: DialogUiState.CouponApplyDialogState,
    state: MutableState<Boolean>,
    onRemoveCoupon: () -> Unit,
    onApplyCoupon: (String, Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // This list survives recompositions. It starts empty and is handed to the list content builder
    // along with the coupons and onApplyCoupon.
    val expandedState = remember { mutableStateOf(listOf<String>()) }
    // The sheet always opens on the coupon list. Flipping this flag changes the title, the body
    // and the bottom links together.
    val isManualState = remember { mutableStateOf(false) }
    // The field is seeded once from manualCouponCode, and null gives an empty field. Because
    // remember has no key, a later change to manualCouponCode does not reset what the user has
    // typed.
    val manualCodeState = remember { mutableStateOf(couponApplyDialogUiState.manualCouponCode.orEmpty()) }
    // A null coupon list becomes empty, so the list renders nothing and the remove link stays
    // hidden.
    val coupons = couponApplyDialogUiState.coupons.orEmpty()

    NwBottomSheetDialog(state = state, onDismiss = onDismiss) {
        NWSheetBasicDialog(
            title = stringResource(if (isManualState.value) R.string.basket_coupon_add else R.string.basket_coupons),
            onDismiss = onDismiss
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(15.dp)) {
                if (isManualState.value) {
                    NwFormField(
                        value = manualCodeState.value,
                        onValueChange = CouponDialogManualCodeLambda(manualCodeState),
                        hint = stringResource(R.string.basket_coupon_add),
                        inputType = FormFieldInputType.TEXT,
                        error = couponApplyDialogUiState.manualCouponErrorText
                    )
                    // The button is disabled while the field is empty, so it never submits an
                    // empty code; a single space is enough to enable it.
                    NwButton(
                        text = stringResource(R.string.basket_coupon_apply),
                        enabled = manualCodeState.value.isNotEmpty(),
                        onClick = CouponDialogApplyManualLambda(onApplyCoupon, manualCodeState),
                        modifier = Modifier.fillMaxWidth().height(50.dp)
                    )
                    CouponDialogLink(stringResource(R.string.basket_coupons), CouponDialogHideManualLambda(isManualState))
                } else {
                    // The height is capped at 400 dp, so a long coupon list scrolls inside the
                    // sheet instead of growing it without limit.
                    LazyColumn(
                        modifier = Modifier.heightIn(max = 400.dp),
                        content = CouponDialogLazyColumnLambda(coupons, expandedState, onApplyCoupon)
                    )
                    CouponDialogLink(stringResource(R.string.basket_coupon_add_manual), CouponDialogShowManualLambda(isManualState))
                    // The remove link appears only when at least one coupon is marked selected;
                    // with no selection, or an empty list, it is not shown.
                    if (coupons.any { it.isCouponSelected }) {
                        CouponDialogLink(stringResource(R.string.basket_coupon_remove), CouponDialogRemoveCouponLambda(onRemoveCoupon))
                    }
                }
            }
        }
    }
}

/**
 * Renders underlined 14 sp text whose whole area is clickable, for use as a link inside the sheet.
 */
@Composable
private fun CouponDialogLink(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = textNormal14Black.copy(textDecoration = TextDecoration.Underline),
        modifier = Modifier.clickable(onClick = onClick)
    )
}

/**
 * One coupon: code, discount and description, the apply button when it fits the cart, or the
 * reason it does not, opened by onToggleClick.
 */
@Composable
fun CouponItemCard(
    coupon: CouponResponseModel,
    isExpanded: Boolean,
    onToggleClick: () -> Unit,
    onApplyCouponClick: (String) -> Unit,
) {
    // The first padding leaves a 10 dp gap below each card, outside the border. The 15 dp padding
    // applied after the border sits inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .border(1.dp, if (coupon.isCouponSelected) black else mediumGray, RoundedCornerShape(1.dp))
            .padding(15.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A weight of 1 gives the code and the amount the leftover width, which keeps the
            // button or the confirmation at the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = coupon.couponCode.orEmpty(), style = textMedium14Black)
                coupon.discountAmount?.let {
                    // The amount is formatted to two decimals in the default locale, so 50.0
                    // becomes "50.00" or "50,00". A null amount skips this line.
                    Text(text = stringResource(R.string.basket_coupon_code_amount, String.format("%.2f", it)), style = textNormal12Black)
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
            // There are three cases here. An applicable, unselected coupon shows the apply button.
            // A selected coupon shows the confirmation, whether or not it is applicable. An
            // inapplicable, unselected coupon shows nothing on this row.
            if (coupon.isApplicable && !coupon.isCouponSelected) {
                NwButton(
                    text = stringResource(R.string.basket_coupon_apply),
                    onClick = { onApplyCouponClick(coupon.couponCode.orEmpty()) },
                    modifier = Modifier.height(36.dp)
                )
            } else if (coupon.isCouponSelected) {
                Text(text = stringResource(R.string.basket_coupon_campaign_confirmed), style = textNormal12Black)
            }
        }
        coupon.description?.let { Text(text = it, style = textNormal12DarkGray) }
        // This applies to any inapplicable coupon, selected or not. The note below appears only
        // while isExpanded is true, and a null note renders as empty text.
        if (!coupon.isApplicable) {
            Text(text = stringResource(R.string.basket_coupon_not_applicable), style = textNormal12Black.copy(color = red))
            Text(
                text = stringResource(R.string.coupon_code_not_applicaple_title),
                style = textNormal12Black.copy(textDecoration = TextDecoration.Underline),
                modifier = Modifier.clickable(onClick = onToggleClick)
            )
            if (isExpanded) Text(text = coupon.noMatchWarningNote.orEmpty(), style = textNormal12DarkGray)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CouponItemCardPreview() {
    // Arguments are positional. The copies below derive the selected card and the inapplicable
    // card from this one, and each card gets the empty callbacks.
    val coupon = CouponResponseModel(50.0, true, "INDIRIM50", "50 TL indirim", null, null)
    Column {
        CouponItemCard(coupon, false, CouponItemCardPreviewApplicableToggleLambda, CouponItemCardPreviewApplicableApplyLambda)
        CouponItemCard(coupon.copy(isCouponSelected = true), false, CouponItemCardPreviewSelectedToggleLambda, CouponItemCardPreviewSelectedApplyLambda)
        // isExpanded is true here so that the preview shows the warning note opened.
        CouponItemCard(coupon.copy(isApplicable = false, noMatchWarningNote = "Sepet tutarı yetersiz."), true, CouponItemCardPreviewNotApplicableToggleLambda, CouponItemCardPreviewNotApplicableApplyLambda)
    }
}
