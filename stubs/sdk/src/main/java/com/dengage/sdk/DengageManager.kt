// Stand-in for the Dengage SDK's older DengageManager (not served by any registry here): called members only.
package com.dengage.sdk

import android.content.Context
import com.dengage.sdk.callback.DengageCallback
import com.dengage.sdk.domain.inboxmessage.model.InboxMessage
import com.dengage.sdk.util.ContextHolder

/** The app inbox, kept in memory (newest first); it holds only what was put into [inboxMessages]. */
class DengageManager private constructor() {

    val inboxMessages: MutableList<InboxMessage> = mutableListOf()

    fun getInboxMessages(limit: Int, offset: Int, callback: DengageCallback<List<InboxMessage>>) {
        val page = synchronized(inboxMessages) { inboxMessages.drop(offset).take(limit) }
        callback.onResult(page)
    }

    fun deleteInboxMessage(id: String) {
        synchronized(inboxMessages) { inboxMessages.removeAll { it.id == id } }
    }

    fun setInboxMessageAsClicked(id: String) {
        synchronized(inboxMessages) {
            inboxMessages.replaceAll { if (it.id == id) it.copy(clicked = true) else it }
        }
    }

    companion object {
        private val instance = DengageManager()

        @JvmStatic
        fun getInstance(context: Context): DengageManager {
            ContextHolder.context = context.applicationContext
            return instance
        }
    }
}
