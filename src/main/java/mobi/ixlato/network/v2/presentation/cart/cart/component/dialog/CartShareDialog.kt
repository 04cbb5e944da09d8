/*
 * Two composables wrap cart-sharing content in NwBottomSheetDialog and pass a caller-owned
 * MutableState<Boolean> to it as the dialog's state, so the caller decides when each sheet is
 * shown. Every click from the inner content is forwarded unchanged to the caller's callbacks.
 * Neither composable keeps any state of its own.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.presentation.productrecommendation.dialog.RecommendationShareSuccessDialogContent
import mobi.ixlato.network.v2.presentation.productrecommendation.dialog.ShareCartDialogContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog

/**
 * Dismissing the sheet itself and the content's dismissClick both end in onDismiss. The mail
 * callback passes on name, e-mail and recommendation in the order received, and userNameMaxLength
 * becomes nameCharacterLimit.
 */
@Composable
fun CartShareDialog(
    data: ProductRecommendationResponseModel,
    userNameMaxLength: Int,
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onShareClick: (ProductRecommendationResponseModel) -> Unit,
    onShareCartWithMailClick: (String, String, ProductRecommendationResponseModel) -> Unit,
) {
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content = {
            ShareCartDialogContent(
                recommendation = data,
                shareClick = { onShareClick(it) },
                sendMailClick = { name, eMail, recommendation ->
                    onShareCartWithMailClick(name, eMail, recommendation)
                },
                dismissClick = { onDismiss() },
                nameCharacterLimit = userNameMaxLength
            )
        }
    )
}

/**
 * Shows receiverEmail through RecommendationShareSuccessDialogContent, and both dismiss paths go
 * to onDismiss.
 */
@Composable
fun CartShareSuccessDialog(
    receiverEmail: String,
    onDismiss: () -> Unit,
    state: MutableState<Boolean>
) {
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content = {
            RecommendationShareSuccessDialogContent(
                email = receiverEmail,
                dismissClick = { onDismiss() }
            )
        }
    )
}
