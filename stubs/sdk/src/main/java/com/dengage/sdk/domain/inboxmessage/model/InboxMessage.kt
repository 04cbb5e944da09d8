// Stand-in for the Dengage SDK inbox message (not served by any registry here): called members only.
package com.dengage.sdk.domain.inboxmessage.model

data class InboxMessage(
    val id: String,
    val clicked: Boolean,
    val data: InboxMessageData
) {
    val isClicked: Boolean get() = clicked
}

data class InboxMessageData(
    val title: String? = null,
    val message: String? = null,
    val androidMediaUrl: String? = null,
    val androidTargetUrl: String? = null,
    val receiveDate: String? = null
)
