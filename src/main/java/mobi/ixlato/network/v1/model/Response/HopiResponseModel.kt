package mobi.ixlato.network.v1.model.Response

/**
 * The Hopi token answer is the same model on both sides.
 */
typealias HopiResponseModel = mobi.ixlato.network.v2.data.model.response.cart.HopiResponseModel
