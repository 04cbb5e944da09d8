/*
 * Shows saved MasterPass cards as a single-choice list in which exactly one row's radio button is
 * checked. The adapter keeps the selection as one index, `selectedItemPosition`, and each row's
 * checked state comes from comparing its position with that index during bind. A click on a row or
 * its radio button moves the index, reports the card through `ItemClickOps`, and rebinds every
 * row. A delete click only forwards the card and its position. List updates go through DiffUtil,
 * which matches cards by `uniqueId` and compares their contents with `equals`.
 */
package mobi.ixlato.network.v1.checkout.payment.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cardtek.masterpass.data.MasterPassCard
import com.google.android.material.textfield.TextInputLayout
import mobi.ixlato.network.databinding.ItemSavedMasterpassCardBinding
import mobi.ixlato.network.v1.dialog.CvvDialog

class MasterPassCardListAdapter(
    val itemOps: ItemClickOps
) : ListAdapter<MasterPassCard, MasterPassCardListAdapter.MasterPassCardViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Index into `currentList` of the checked card. It starts at 0, so the first card is checked
     * before any click.
     */
    var selectedItemPosition = 0

    override fun onBindViewHolder(holder: MasterPassCardViewHolder, position: Int) {
        // The position is passed along because `bind` decides the checked state from the position,
        // not from the card.
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MasterPassCardViewHolder {
        val binding = ItemSavedMasterpassCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MasterPassCardViewHolder(binding)
    }

    /**
     * Reads from `currentList` at the stored index, so the result reflects the last selection made
     * in `onClick`.
     */
    fun getSelectedItem(): MasterPassCard? {
        return currentList[selectedItemPosition]
    }

    inner class MasterPassCardViewHolder(
        val binding: ItemSavedMasterpassCardBinding
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind(card: MasterPassCard, position: Int) {
            if (position == selectedItemPosition) {
                binding.rbSelectCard.isChecked = true
            } else {
                // An unchecked row also has its CVC input cleared, so a recycled view or a
                // previously selected row keeps no code typed for another card.
                binding.rbSelectCard.isChecked = false
                binding.metCvc.clear()
            }

            binding.tvCardName.text = card.name
            binding.tvCardNumber.text = card.maskedPan

            // The holder is the listener for all three views, and `onClick` tells them apart by
            // view id.
            binding.llCardInformation.setOnClickListener(this)
            binding.rbSelectCard.setOnClickListener(this)
            binding.ivDeleteCard.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                binding.llCardInformation.id, binding.rbSelectCard.id -> {
                    // Clicking the row that is already selected does nothing, which avoids a
                    // repeated callback and a rebind.
                    if (adapterPosition != selectedItemPosition) {
                        selectedItemPosition = adapterPosition
                        itemOps.onItemClick(currentList[adapterPosition])
                        // Every row is rebound. For example, moving the selection from 0 to 2 in a
                        // three-card list rebinds rows 0 to 2, so row 0 unchecks and clears its
                        // CVC while row 2 checks.
                        notifyItemRangeChanged(0, currentList.size)
                    }
                }

                binding.ivDeleteCard.id -> {
                    // The adapter never removes the card itself; the list changes only when a new
                    // list is submitted.
                    itemOps.onItemDeleteClick(currentList[adapterPosition], adapterPosition)
                }

                else -> return
            }
        }
    }

    /**
     * The window attributes are copied only after `show()`, and only the width and height are
     * overridden, so the dialog spans the full width and wraps its content height.
     */
    private fun showCvvInfoDialog(context: Context) {
        val dialog = CvvDialog(context)
        dialog.show()

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.window?.attributes = layoutParams
    }

    /**
     * Implemented by the host to receive selection changes and delete requests from the rows.
     */
    interface ItemClickOps {
        fun onItemClick(card: MasterPassCard)
        fun onItemDeleteClick(card: MasterPassCard, position: Int)
        fun currentSelectedCvv(cvv: TextInputLayout?)
    }

    companion object {
        /**
         * Two cards count as the same item when their `uniqueId` values match; a changed field on
         * a matching card only rebinds that row.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MasterPassCard>() {

            override fun areItemsTheSame(
                oldItem: MasterPassCard,
                newItem: MasterPassCard
            ): Boolean {
                return oldItem.uniqueId == newItem.uniqueId
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: MasterPassCard,
                newItem: MasterPassCard
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
