/*
 * Fetches a product's related items and adds chosen ones to a basket through the product and order
 * services, each call wrapped in sendRequest. ClientPreferences is the only state: its user
 * decides which basket identifier goes to the order service, and getUser exposes that same user to
 * callers.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddRequestModel
import mobi.ixlato.network.v2.data.service.OrderService
import mobi.ixlato.network.v2.data.service.ProductService
import mobi.ixlato.network.v2.data.util.network.sendRequest

class ShopTheLookRepositoryImpl @Inject constructor(
    private val productService: ProductService,
    private val orderService: OrderService,
    private val clientPreferences: ClientPreferences
    ): ShopTheLookRepository {
    override fun getRelatedProducts(productId: Int) =
        sendRequest {
            productService.getRelatedProducts(productId)
        }

    /**
     * If the user is null, guestBasketToken is sent. Otherwise the user's guid is sent. The !!
     * throws a NullPointerException when the chosen value is null, for example a guest with no
     * stored basket token.
     */
    override fun addRelatedProductsToCard(products: ProductAddRequestModel) =
        sendRequest {
            // Logged-in users use their GUID, guests use the guest basket token
            orderService.addRelatedProductsToCard((if (clientPreferences.user == null)
                clientPreferences.guestBasketToken else clientPreferences.user.guid)!!, products)
        }

    /**
     * A null result here is the same condition that sends the guest token in
     * addRelatedProductsToCard.
     */
    override fun getUser(): User? = clientPreferences.user
}
