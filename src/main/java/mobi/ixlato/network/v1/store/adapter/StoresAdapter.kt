/*
 * Displays OfflineStore items in a RecyclerView through a ListAdapter, which compares submitted
 * lists with StoreDiffCallback. Each row is a data-bound item_store_cell inflated in
 * onCreateViewHolder and filled by the holder's bind method.
 */
package mobi.ixlato.network.v1.store.adapter

import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ItemStoreCellBinding
import mobi.ixlato.network.v1.model.OfflineStore
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class StoresAdapter : ListAdapter<OfflineStore, StoresAdapter.StoreItemViewHolder>(StoreDiffCallback()) {

    inner class StoreItemViewHolder(val binding: ItemStoreCellBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(store: OfflineStore) {
            binding.textStoreName.text = store.name

            // Both branches set visibility because holders are recycled, and without the else
            // branch a row could keep showing a previous store's address. The text is the address,
            // then a space, then a phone line only when a phone exists, formatted with the TR
            // region code. For example, address "A" with a phone gives "A \nTel.:" followed by the
            // formatted number.
            if (!store.address.isNullOrEmpty()) {
                binding.textStoreAddress.visible()
                binding.textStoreAddress.text = "${
                    store.address
                } ${
                    if (!store.phone.isNullOrEmpty()) {
                        "\nTel.:${
                            PhoneNumberUtils.formatNumber(store.phone, "TR")
                        }"
                    }
                    else {
                        ""
                    }
                }"
            }
            else {
                binding.textStoreAddress.gone()
            }

            // Working hours follow the same show-or-hide rule, so recycled rows are reset, and the
            // text is shown exactly as stored.
            if (!store.workingTime.isNullOrEmpty()) {
                binding.textWorkHours.visible()
                binding.textWorkHours.text = store.workingTime
            }
            else {
                binding.textWorkHours.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemStoreCellBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_store_cell,
                parent,
                false
        )
        return StoreItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
