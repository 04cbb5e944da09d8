/*
 * Lists three cart states: ready to add, already added, and out of stock.
 */
package mobi.ixlato.network.v1.onlineGMC

enum class BottomStatus(){
    ADD_TO_CART,
    ADDED_TO_CART,
    STOCK_OUT,
}
