/*
 * Holds one mutable, nullable token, which stays null until something sets it.
 */
package mobi.ixlato.network.v2.data.model.response.cart

class HopiResponseModel {
    var token: String? = null
}
