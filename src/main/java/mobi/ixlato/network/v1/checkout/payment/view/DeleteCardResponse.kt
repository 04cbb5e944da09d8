/*
 * After a saved card is deleted, clears the installment options and hides the loader, then updates
 * the card list. If the deleted card was the only one, it clicks the normal card option instead.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import cardtek.masterpass.results.DeleteCardResult
import mobi.ixlato.network.v1.model.MasterPassResponseModel

internal class DeleteCardResponse(
    private val fragment: PaymentCreditCardFragment,
    private val position: Int
) : MasterPassResponseModel<DeleteCardResult>() {
    override fun onSuccess(result: DeleteCardResult?) {
        super.onSuccess(result)
        fragment.initInstallmentOptions(emptyList(), "", null)

        fragment.hideLoadingIndicator()
        val currentList = fragment.masterPassCardListAdapter
            .currentList
        val mutableList = currentList.toMutableList()
        // The size is checked before removal, so a single remaining entry means the list is about
        // to become empty.
        if (mutableList.size == 1) {
            fragment.binding.llNormalCardProcess.performClick()
            return
        }
        fragment.masterPassCardListAdapter.selectedItemPosition = 0
        mutableList.removeAt(position)
        fragment.masterPassCardListAdapter.submitList(
            mutableList
        ) {
            fragment.masterPassCardListAdapter.notifyItemRangeChanged(0, mutableList.size)
            // Runs after the new list is applied. For example, deleting position 1 of three cards
            // leaves two, and the first of them is selected.
            fragment.onItemClick(mutableList[0])
        }


    }
}
