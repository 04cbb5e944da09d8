// Stand-in for the Emarsys SDK (not served by any registry here): called members only.
package com.emarsys

import android.util.Log
import com.emarsys.predict.Predict

/** Keeps the contact and the custom events in memory; there is no Emarsys server here. */
object Emarsys {
    /** Each custom event tracked, as its name and attributes. */
    @JvmStatic
    val customEvents: MutableList<Pair<String, Map<String, String>?>> = mutableListOf()

    @JvmStatic
    var contact: String? = null
        private set

    @get:JvmName("predictApi")
    val predict: Predict = Predict()

    @JvmStatic
    fun getPredict(): Predict = predict

    @JvmStatic
    fun setContact(contactFieldValue: String?) {
        contact = contactFieldValue
    }

    @JvmStatic
    fun clearContact() {
        contact = null
    }

    @JvmStatic
    fun trackCustomEvent(eventName: String, eventAttributes: Map<String, String>?) {
        synchronized(customEvents) { customEvents.add(eventName to eventAttributes) }
        Log.d("Emarsys", "custom event $eventName")
    }
}
