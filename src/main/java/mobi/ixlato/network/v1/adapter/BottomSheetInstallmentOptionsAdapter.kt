/*
 * Shows installment options as single-line rows of each option's displayText and passes the tapped
 * InstallmentOption to dataClick. Submitted lists are diffed with DIFF_CALLBACK, which pairs
 * options by ID and rebinds a pair only when the two objects are not equal. onBindViewHolder looks
 * up the option for the position and lets InstalmentOptionViewHolder.bind set both the text and
 * the click target.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.databinding.ItemMonthYearBinding
import mobi.ixlato.network.v1.model.InstallmentOption

@StabilityInferred(parameters = 1)
class BottomSheetInstallmentOptionsAdapter(val dataClick : (InstallmentOption) -> Unit) : ListAdapter<InstallmentOption, BottomSheetInstallmentOptionsAdapter.InstalmentOptionViewHolder>(
    DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstalmentOptionViewHolder {
        val itemBinding = ItemMonthYearBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return InstalmentOptionViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: InstalmentOptionViewHolder, position: Int) {
        val invoice = getItem(position)
        holder.bind(invoice)
    }

    inner class InstalmentOptionViewHolder(val binding: ItemMonthYearBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: InstallmentOption) {
            // A new listener replaces the old one on every bind, so a recycled row reports the
            // option it shows now rather than the one it was created for.
            binding.root.setOnClickListener{
                dataClick.invoke(data)
            }
            binding.tvDate.text = data.displayText
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InstallmentOption>() {

            override fun areItemsTheSame (oldItem: InstallmentOption, newItem: InstallmentOption): Boolean {
                // Because options are paired by ID, an option whose text changes under the same ID
                // is rebound in place instead of being removed and inserted.
                return oldItem.ID == newItem.ID
            }

            override fun areContentsTheSame (oldItem: InstallmentOption, newItem: InstallmentOption): Boolean {
                return oldItem == newItem
            }
        }
    }
}
