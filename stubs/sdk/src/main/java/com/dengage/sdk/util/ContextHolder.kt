// Stand-in for the Dengage SDK ContextHolder (not served by any registry here): called members only.
package com.dengage.sdk.util

import android.app.ActivityThread
import android.content.Context

/** The application context, as last given to Dengage; before that, the running application. */
object ContextHolder {
    private var held: Context? = null

    var context: Context
        get() = held ?: ActivityThread.currentApplication()
        set(value) {
            held = value
        }
}
