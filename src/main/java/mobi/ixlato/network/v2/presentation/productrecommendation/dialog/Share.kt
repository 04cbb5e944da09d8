/*
 * Builds the two bottom-sheet bodies of a basket-sharing flow. The first is a form that either
 * passes the recommendation to a generic share action, or checks a sender name and a receiver
 * email before handing them to the caller's send callback. The second is a confirmation view that
 * repeats the address the basket went to. Both wrap their content in NWSheetBasicDialog and keep
 * no state beyond the form fields. All real work happens in caller-supplied callbacks, so the
 * caller decides when to switch from the form to the confirmation, and two previews render each
 * body with fixed inputs.
 */
package mobi.ixlato.network.v2.presentation.productrecommendation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.presentation.ui.component.FormFieldInputType
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwFormField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NWSheetBasicDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.util.Keyboard
import mobi.ixlato.network.v2.util.keyboardAsState

/**
 * Keeps four pieces of local state: two field values and two error messages. sendMailClick runs
 * only when both fields pass the checks on a Send press, while shareClick skips validation and
 * receives the recommendation unchanged. nameCharacterLimit both caps the name field and supplies
 * the upper bound quoted in the name error.
 */
@Composable
fun ShareCartDialogContent(
    recommendation: ProductRecommendationResponseModel,
    shareClick: (ProductRecommendationResponseModel) -> Unit,
    sendMailClick: (String, String, ProductRecommendationResponseModel) -> Unit,
    dismissClick: (() -> Unit)? = {},
    nameCharacterLimit: Int,
) {
    val context = LocalContext.current
    // Seeded once from recommenderName, or empty when that is null. Because remember has no key, a
    // different recommendation passed into the same composition keeps the earlier name.
    val senderName = remember { mutableStateOf(recommendation.recommenderName ?: "") }
    val receiverEmail = remember { mutableStateOf("") }
    // Both error states start as null and change only inside the Send handler, never on typing, so
    // a shown error stays until the next Send press.
    val senderNameError = remember { mutableStateOf<String?>(null) }
    val receiverEmailError = remember { mutableStateOf<String?>(null) }
    val isKeyboardOpen = keyboardAsState()

    // The safe call turns a null dismissClick into a no-op, which matches the default empty
    // lambda.
    NWSheetBasicDialog(
        title = stringResource(id = R.string.share_basket),
        onDismiss = { dismissClick?.invoke() }
    ) {
        // Padding comes before verticalScroll, so the scrolling area sits inside the 40/30/40/80
        // dp insets instead of the insets scrolling away with the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 40.dp,
                    end = 40.dp,
                    top = 30.dp,
                    bottom = 80.dp,
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Always enabled, since the share path needs no field input.
            NwButton(
                text = stringResource(id = R.string.share),
                enabled = true,
                onClick = { shareClick(recommendation) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                startIcon = R.drawable.social_sharing,
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // SpaceBetween pins the two 50 dp dividers to the row edges and leaves the one-line
            // label between them, cut with an ellipsis if it does not fit.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Divider(modifier = Modifier.width(50.dp))
                Text(
                    stringResource(id = R.string.or_share),
                    style = TextStyle(
                        color = black,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.medium))
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Divider(modifier = Modifier.width(50.dp))
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The same nameCharacterLimit that caps typing here is quoted as the maximum in the
            // name error message.
            NwFormField(
                value = senderName.value,
                onValueChange = { senderName.value = it },
                hint = stringResource(id = R.string.sender_name),
                inputType = FormFieldInputType.NAME,
                error = senderNameError.value,
                characterLimit = nameCharacterLimit
            )
            // No characterLimit is passed for the email field, so it uses NwFormField's default
            // for that parameter.
            NwFormField(
                value = receiverEmail.value,
                onValueChange = { receiverEmail.value = it },
                hint = stringResource(id = R.string.receiver_email),
                inputType = FormFieldInputType.EMAIL,
                error = receiverEmailError.value,
            )

            // Enabled as soon as both fields hold any text, which is looser than the click check.
            // For example, a three-letter name such as "abc" with any email enables the button,
            // but pressing it fails the length test and shows the name error instead of sending.
            NwButtonWithBorder(
                text = stringResource(id = R.string.send),
                enabled = senderName.value.isNotEmpty() &&
                        (receiverEmail.value.isNotEmpty()),
                onClick = {
                    if (senderName.value.length >= 5 &&
                        Utils.isEmailValid(receiverEmail.value)
                    ) {
                        // Both errors are cleared before the callback, so the form shows no stale
                        // messages after a successful send.
                        receiverEmailError.value = null
                        senderNameError.value = null
                        sendMailClick(senderName.value, receiverEmail.value, recommendation)
                    } else {
                        // The name message gets the fixed minimum "5" and nameCharacterLimit as
                        // format arguments, so with a limit of 50 it is formatted with 5 and 50.
                        if (senderName.value.length < 5)
                            senderNameError.value =
                                context.resources.getString(
                                    R.string.min_five_max_warning,
                                    "5",
                                    nameCharacterLimit.toString()
                                )
                        else senderNameError.value = null
                        // The email message is the required-information text followed directly by
                        // the invalid-email text, joined with plus and no separator.
                        if (!Utils.isEmailValid(receiverEmail.value)) receiverEmailError.value =
                            context.resources.getString(R.string.required_information)
                                .plus(context.resources.getString(R.string.invalid_email))
                    }
                },
                modifier = Modifier
                    .height(50.dp)
                    .fillMaxWidth()
            )

            // Extra room so the fields can scroll above the open keyboard
            if(isKeyboardOpen.value == Keyboard.Opened)
                Box(modifier = Modifier.height(100.dp))
        }
    }
}

/**
 * A stateless confirmation body: the passed modifier applies only to the outer padded Box, and
 * dismissClick goes straight to the sheet's onDismiss.
 */
@Composable
fun RecommendationShareSuccessDialogContent(
    modifier: Modifier = Modifier,
    email: String,
    dismissClick: () -> Unit,
) {
    NWSheetBasicDialog(
        title = stringResource(R.string.share_basket),
        onDismiss = dismissClick
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = 40.dp,
                    end = 40.dp,
                    top = 30.dp,
                    bottom = 40.dp,
                ),
            contentAlignment = Alignment.Center

        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A 66 dp tinted circle whose contentAlignment is TopStart, though the 28 dp check
                // icon overrides it with its own align(Center).
                Box(
                    modifier = Modifier
                        .background(color = secondaryLightGray, shape = CircleShape)
                        .size(66.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_check_new),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(28.dp)
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.cart_shared),
                    modifier = Modifier.fillMaxWidth(),
                    color = black,
                    fontSize = 17.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The email is placed between two fixed literal strings, and withStyle makes only
                // that address span bold.
                Text(
                    text = buildAnnotatedString {
                        append("Sepetiniz ")
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(email)
                        }
                        append(" ile başarılı bir şekilde paylaşıldı.")
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = darkGray,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
                Spacer(modifier = Modifier.height(50.dp))
                // No fontSize is given here, so this text takes its size from Text's default style
                // rather than the 16 or 17 sp used above.
                Text(
                    text = stringResource(R.string.cart_shared_info),
                    modifier = Modifier.fillMaxWidth(),
                    color = mediumDarkGray,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun ShareCartPreview() {
    // Fills the required model with three empty arguments and a 50-character name limit, while
    // dismissClick keeps its default.
    ShareCartDialogContent(shareClick = {}, sendMailClick = { _, _, _ -> }, recommendation = ProductRecommendationResponseModel("", "", ""), nameCharacterLimit = 50)
}
@Preview(showBackground = false)
@Composable
fun RecommendationShareSuccessPreview() {
    // Only the email and the dismiss callback are supplied, so modifier keeps its default.
    RecommendationShareSuccessDialogContent(email = "sample.user@mail.example", dismissClick = {})
}
