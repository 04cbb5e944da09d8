/*
 * Shows a list of integers as text rows and sends the tapped value to dataClick. It reuses the row
 * layout of the installment list. DIFF_CALLBACK compares by value in both checks, since an Int is
 * its own identity and content.
 */
package mobi.ixlato.network.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.databinding.ItemMonthYearBinding

@StabilityInferred(parameters = 1)
class BottomSheetMonthYearAdapter(val dataClick : (Int) -> Unit) : ListAdapter<Int, BottomSheetMonthYearAdapter.MonthYearViewHolder>(DIFF_CALLBACK) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthYearViewHolder {
        val itemBinding = ItemMonthYearBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MonthYearViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MonthYearViewHolder, position: Int) {
        val invoice = getItem(position)
        holder.bind(invoice)
    }

    inner class MonthYearViewHolder(val binding: ItemMonthYearBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Int) {
            // Rebinding replaces the listener, so the captured value matches the number the
            // recycled row now shows.
            binding.root.setOnClickListener{
                dataClick.invoke(data)
            }
            // An item of 12 is shown as the text "12".
            binding.tvDate.text = data.toString()
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Int>() {

            override fun areItemsTheSame (oldItem: Int, newItem: Int): Boolean {
                // Equal numbers in one list count as the same item to the diff, so duplicates
                // cannot be told apart.
                return oldItem == newItem
            }

            override fun areContentsTheSame (oldItem: Int, newItem: Int): Boolean {
                return oldItem == newItem
            }
        }
    }
}
