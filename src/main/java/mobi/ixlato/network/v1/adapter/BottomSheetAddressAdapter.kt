/*
 * Shows a list of addresses as rows of "description - name" text and passes the tapped Address to
 * the addressClick callback given to the constructor. The ListAdapter holds the current list and
 * diffs each submitted list with DIFF_CALLBACK. onCreateViewHolder inflates a row, and
 * onBindViewHolder fetches the item and hands it to AddressViewHolder.bind. bind stores the
 * address for the click listener and writes the row text.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.databinding.ItemInvoiceAddressSelectionBinding
import mobi.ixlato.network.v1.model.Address

@StabilityInferred(parameters = 1)
class BottomSheetAddressAdapter (
    val addressClick : (Address) -> Unit
) : ListAdapter<Address, BottomSheetAddressAdapter.AddressViewHolder>(DIFF_CALLBACK) {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position returns its own view type, so a holder created for one position is only handed
     * back to that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val itemBinding = ItemInvoiceAddressSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddressViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val invoice = getItem(position)
        holder.bind(invoice)
    }

    inner class AddressViewHolder(val binding: ItemInvoiceAddressSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Written by every bind before the row can be tapped, so the single listener always
         * reports the address the holder currently shows.
         */
        private lateinit var boundAddress: Address

        fun bind(address: Address) {
            boundAddress = address
            // The listener is attached on the first bind only and reads the address stored by
            // the latest bind of the same holder.
            if (!binding.root.hasOnClickListeners())
                binding.root.setOnClickListener {
                    addressClick.invoke(boundAddress)
                }
            // With addressDescription "Office" and name "Main", the row reads "Office - Main".
            binding.tvAddress.text = address.addressDescription + " - " + address.name
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Address>() {

            override fun areItemsTheSame (oldItem: Address, newItem: Address): Boolean {
                // Rows are paired by id; areContentsTheSame then decides whether a paired row is
                // rebound.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame (oldItem: Address, newItem: Address): Boolean {
                return oldItem == newItem
            }
        }
    }
}
