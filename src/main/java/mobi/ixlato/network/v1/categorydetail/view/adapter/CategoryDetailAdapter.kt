/*
 * Shows a list of categories in a RecyclerView, with each row inflated from list_item through data
 * binding and labelled with the category's display name. The ListAdapter compares each submitted
 * list against the last one using DIFF_CALLBACK, which matches rows by id and redraws a row when
 * its items differ by equality. Tapping a row passes its Category to the itemClick function given
 * to the constructor.
 */
package mobi.ixlato.network.v1.categorydetail.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ListItemBinding
import mobi.ixlato.network.v1.model.Category

class CategoryDetailAdapter(private val itemClick: (Category) -> Unit) :
    ListAdapter<Category, CategoryDetailAdapter.CategoryViewHolder>(
        DIFF_CALLBACK
    ) {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        val binding: ListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item, parent, false
            )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Declared inner so that bind can reach the adapter's itemClick, which means each holder keeps
     * a reference to its adapter.
     */
    inner class CategoryViewHolder(
        val binding: ListItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {

            // The listener is set again on every bind, so a recycled row reports the category it
            // now shows rather than the one it showed before.
            binding.root.setOnClickListener {
                itemClick.invoke(
                    category
                )
            }
            binding.tvItem.text = category.displayName

        }
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Category> =
            object : DiffUtil.ItemCallback<Category>() {
                override fun areItemsTheSame(
                    oldItem: Category,
                    newItem: Category
                ): Boolean {
                    // Rows with the same id count as the same item, so a renamed category is
                    // treated as an update instead of a removal plus an insertion.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                    // Relies on Category's equals, so any difference it detects makes the row bind
                    // again.
                    return oldItem == newItem
                }
            }
    }
}
