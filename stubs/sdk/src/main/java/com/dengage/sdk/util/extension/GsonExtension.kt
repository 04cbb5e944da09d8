// Stand-in for the Dengage SDK's JSON extension (not served by any registry here): called members only.
package com.dengage.sdk.util.extension

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
