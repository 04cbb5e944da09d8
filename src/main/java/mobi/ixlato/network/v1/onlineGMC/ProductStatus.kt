/*
 * The same three cart states, plus out of stock because of the chosen size or colour.
 */
package mobi.ixlato.network.v1.onlineGMC

enum class ProductStatus(){
    ADD_TO_CART,
    ADDED_TO_CART,
    STOCK_OUT,
    STOCK_OUT_CAUSE_OF_SIZE_COLOR,
}
