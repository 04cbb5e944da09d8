/*
 * Names each kind of bottom sheet a screen can show, with NONE meaning no sheet.
 */
package mobi.ixlato.network.v2.presentation.util

enum class BottomSheetType {
    NONE,
    ERROR,
    INFO,
    INFO_REDIRECT,
    ALARM,
    SIZE_SELECTION,
    QUICK_ADD_TO_CART,
    OUT_OF_STOCK,
    OUT_OF_STOCK_STORE,
    INTRO_TUTORIAL,
    CART_ADD_SUCCESS,
    WIS_CAMPAIGN
}
