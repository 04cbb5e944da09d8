/*
 * String keys for the card screen's VERIFY, SUCCESS and UPDATE modes.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

class ImfUiType {
    companion object {
        const val VERIFY = "approve"
        const val SUCCESS = "success"
        const val UPDATE = "update"
    }
}
