/*
 * Handles the buttons of the card-removal dialog: confirming closes it, shows the white loading
 * indicator and asks the fragment's MasterPass manager to delete the card, while cancelling only
 * closes it.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import cardtek.masterpass.data.MasterPassCard
import mobi.ixlato.network.v1.dialog.GenericDialog

internal class DeleteCardDialogListener(
    private val dialog: GenericDialog,
    private val fragment: PaymentCreditCardFragment,
    private val card: MasterPassCard,
    private val position: Int
) : GenericDialog.OnBtnActionListener {
    override fun onPositiveClick() {
        dialog.dismiss()
        fragment.showLoadingIndicatorWhite()
        fragment.masterPassManager
            .deleteCard(
                card,
                DeleteCardResponse(fragment, position).apply {
                    // Sends MasterPass errors from the delete call to the fragment, alongside the
                    // list update done on success.
                    setHandleMasterpassError(fragment)
                }
            )


    }

    override fun onNegativeClick() {
        dialog.dismiss()
    }

    override fun onContractClicked() {

    }
}
