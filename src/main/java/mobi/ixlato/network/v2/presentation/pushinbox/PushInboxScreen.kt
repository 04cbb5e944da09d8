/*
 * Shows the notification inbox in Jetpack Compose, built from a view model's state and a list of
 * InboxMessage items. PushInboxScreen collects uiState, asks for messages when first composed and
 * again on resume, and picks PushInboxListView or PushInboxEmptyView based on
 * state.relatedInboxData. Row taps send SelectMessage and then pass the row's target URL to
 * handleDeeplinkUrl. A DeeplinkRedirect that comes back on actionFlow is forwarded to
 * onHandleDeeplink. The close button sends RemoveMessage. The list and empty views hold no state
 * of their own and only render what they are given.
 */
package mobi.ixlato.network.v2.presentation.pushinbox

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.main.MainUiAction
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textBold14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textBold14SecondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12SecondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium8Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium8SecondaryDarkGray
import mobi.ixlato.network.v2.util.ComposableLifecycle

/**
 * Screen entry point: it turns view model state into UI and turns user input into PushInboxUiEvent
 * values; navigation leaves the screen only through the two callbacks.
 */
@Composable
fun PushInboxScreen(
    viewModel: PushInboxViewModel = hiltViewModel(),
    onFinishClick: () -> Unit,
    onHandleDeeplink: (DeeplinkRedirectType) -> Unit
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The Unit key makes this effect run once for as long as the screen stays in composition, not
    // on every recomposition.
    LaunchedEffect(key1 = Unit) {
        viewModel.updateState(PushInboxUiEvent.GetMessages)
    }

    // The view model reports deeplink results on its own action flow rather than in uiState; only
    // DeeplinkRedirect is handled and every other MainUiAction is ignored.
    LaunchedEffect(key1 = Unit) {
        viewModel.actionFlow.collectLatest {
            when (it) {
                is MainUiAction.DeeplinkRedirect -> onHandleDeeplink.invoke(it.type)
                else -> {}
            }
        }
    }

    // Reload the inbox every time the screen comes back to the foreground
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.updateState(PushInboxUiEvent.GetMessages)
            else -> {}
        }
    }

    // The loading dialog is added alongside the content, not in place of it, so the list or empty
    // view is still composed while loading.
    if (state.isLoading) {
        NwLoadingDialog(modifier = Modifier.fillMaxSize())
    }
    NwContent(
        title = stringResource(id = R.string.notifications_title),
        startIcon = R.drawable.ic_arrow_left,
        startIconClick = onFinishClick
    ) {
        // An empty list shows the empty view even while a load is in progress.
        if (state.relatedInboxData.isEmpty()) {
            PushInboxEmptyView()
        } else {
            // Each click sends SelectMessage first and then starts deeplink handling; a row with
            // no target URL arrives here as an empty string, which is still parsed and passed on.
            PushInboxListView(
                relatedInboxData = state.relatedInboxData,
                onItemClicked = { pushId, androidTargetUrl, index ->
                    viewModel.updateState(
                        PushInboxUiEvent.SelectMessage(
                            pushId,
                            index
                        )
                    )
                    viewModel.handleDeeplinkUrl(Uri.parse(androidTargetUrl))
                },
                onItemRemoved = { pushId, index ->
                    viewModel.updateState(
                        PushInboxUiEvent.RemoveMessage(
                            pushId,
                            index
                        )
                    )
                }
            )
        }
    }
}

/**
 * Stateless list: each callback gets the message id together with its position in
 * relatedInboxData, so the view model can find the item either way.
 */
@Composable
fun PushInboxListView(
    relatedInboxData: List<InboxMessage>,
    onItemClicked: (pushId: String, androidTargetUrl: String, index: Int) -> Unit,
    onItemRemoved: (pushId: String, index: Int) -> Unit
) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // No key is given, so Compose identifies items by position; the index passed to callbacks
        // is the row's place in the list as currently shown.
        itemsIndexed(relatedInboxData) { index, inboxMessage ->
            Box(
                modifier = Modifier.clickable {
                    // A null androidTargetUrl is replaced by an empty string because the callback
                    // takes a non-null String.
                    onItemClicked.invoke(
                        inboxMessage.id,
                        inboxMessage.data.androidTargetUrl ?: "",
                        index
                    )
                }
            ) {
                Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp)) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        // The icon is drawn only when the media URL is neither null nor empty;
                        // without it the title starts at the left padding.
                        if (!inboxMessage.data.androidMediaUrl.isNullOrEmpty()) {
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(inboxMessage.data.androidMediaUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = "Push Image",
                                modifier = Modifier
                                    .size(20.dp)
                                    .padding(3.dp)
                            )
                        }
                        // weight(1f) lets the title take the width left over by the icon and date,
                        // so a long title is cut to one ellipsized line and does not push the date
                        // out of the row.
                        Text(
                            modifier = Modifier.weight(1f),
                            text = inboxMessage.data.title ?: "",
                            style = if (inboxMessage.isClicked) textBold14SecondaryDarkGray else textBold14Black,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // A receiveDate that is null or does not start with an ISO yyyy-MM-dd
                        // date shows no date. Only the part before "T" is kept, so a value like
                        // yyyy-MM-ddThh:mm:ss is parsed as a date alone.
                        val date = runCatching { LocalDate.parse(inboxMessage.data.receiveDate?.substringBefore("T")) }.getOrNull()
                        // The date is printed as the day number followed by the Month enum name in
                        // upper case; for example, dayOfMonth 7 and month JULY give "7 JULY".
                        if (date != null) Text(
                            text = "${date.dayOfMonth} ${date.month}",
                            style = if (inboxMessage.isClicked) textMedium8SecondaryDarkGray else textMedium8Black
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // The body is limited to two lines. Like the title and date, it switches to
                    // the secondary dark gray style once isClicked is true.
                    Text(
                        text = inboxMessage.data.message ?: "",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = if (inboxMessage.isClicked) textMedium12SecondaryDarkGray else textMedium12Black
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // The divider is aligned to the bottom of the Box, so it sits over the column's
                // last 16dp spacer and adds no height.
                NwDivider(modifier = Modifier.align(Alignment.BottomCenter))
                // The remove button overlays the top-end corner of the row. Taps on it reach
                // onItemRemoved, not the row's click handler.
                IconButton(
                    modifier = Modifier
                        .padding(horizontal = 10.dp, vertical = 5.dp)
                        .size(10.dp)
                        .align(Alignment.TopEnd),
                    onClick = { onItemRemoved.invoke(inboxMessage.id, index) }
                ) {
                    // The tint follows the same isClicked rule as the texts, so a read message's
                    // close icon is grayed too.
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = "Empty Push Inbox",
                        modifier = Modifier.size(10.dp),
                        tint = if (inboxMessage.isClicked) mediumDarkGray else black
                    )
                }
            }
        }
    }
}

/**
 * Shown when the inbox list is empty; it needs no parameters and only uses resources.
 */
@Composable
fun PushInboxEmptyView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 100dp top offset places the illustration and text in the upper part of the
        // screen rather than centering them vertically.
        Spacer(modifier = Modifier.height(100.dp))
        Image(
            painter = painterResource(R.drawable.ic_phone_message),
            contentDescription = "Empty Push Inbox",
            modifier = Modifier.size(100.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.push_inbox_empty_state_title),
            style = textMedium16Black,
            modifier = Modifier.padding(horizontal = 47.dp, vertical = 0.dp),
            textAlign = TextAlign.Center
        )
    }
}
