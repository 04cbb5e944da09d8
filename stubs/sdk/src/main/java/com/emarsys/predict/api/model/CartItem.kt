// Stand-in for the Emarsys SDK's cart item (not served by any registry here): called members only.
package com.emarsys.predict.api.model

interface CartItem {
    val itemId: String
    val price: Double
    val quantity: Double
}
