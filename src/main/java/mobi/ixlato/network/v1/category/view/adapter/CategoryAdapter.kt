/*
 * Shows categories in a RecyclerView, one data-bound row per category, and reports taps through
 * the callback given to the constructor. ListAdapter compares each submitted list with the
 * previous one using DIFF_CALLBACK. Rows are matched by id, and only rows whose value changed are
 * rebound.
 */
package mobi.ixlato.network.v1.category.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ItemCategoryBinding
import mobi.ixlato.network.v1.model.Category

class CategoryAdapter(private val itemClick: (category: Category) -> Unit) :
    ListAdapter<Category, CategoryAdapter.CategoryViewHolder>(DIFF_CALLBACK) {
    inner class CategoryViewHolder(val binding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            // The listener is reset on every bind, so a recycled holder reports the category it
            // currently shows, not an earlier one.
            binding.root.setOnClickListener {
                itemClick.invoke(category)
            }

            // A null name or image URL becomes an empty string, so a recycled row never keeps the
            // previous category's text or image.
            binding.tvCategoryName.text = category.displayName ?: ""
            binding.image = (category.mobileImageUrl ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding: ItemCategoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_category,
            parent,
            false
        )

        return CategoryViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category)
    }


    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Category>() {
            // Rows with the same id count as one item, so a renamed category updates in place
            // instead of being removed and reinserted.
            override fun areItemsTheSame(oldItem: Category, newItem: Category) =
                oldItem.id == newItem.id

            // Uses Category's equals, so the row is rebound only when that comparison reports a
            // difference.
            override fun areContentsTheSame(
                oldItem: Category,
                newItem: Category
            ) = oldItem == newItem
        }
    }
}
