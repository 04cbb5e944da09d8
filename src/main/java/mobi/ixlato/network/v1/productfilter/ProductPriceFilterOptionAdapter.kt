/*
 * Shows price filter options in a RecyclerView, keeping only the options that are not marked
 * disabled. submitList replaces the adapter's own copy and redraws every row. Each row shows the
 * option's visible text, with a check icon and bold type when the option is checked, and no icon
 * with normal type otherwise. A row tap passes its position and the adapter's filtered list to
 * itemClick, so that position indexes the filtered list, not the list given to submitList.
 */
package mobi.ixlato.network.v1.productfilter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.databinding.ProductFilterPriceItemBinding
import mobi.ixlato.network.v1.productfilter.model.InitialOptionList
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class ProductPriceFilterOptionAdapter(
    val itemClick: (
        position: Int,
        priceFilterList: MutableList<InitialOptionList>,
    ) -> Unit) : RecyclerView.Adapter<ProductPriceFilterOptionAdapter.ProductPriceFilterViewHolder>(){

    /**
     * Holds only the enabled options from the last submitList call; getItemCount and every bind
     * read from it.
     */
    private val priceFilterList: MutableList<InitialOptionList> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(filterList: MutableList<InitialOptionList>){
        priceFilterList.clear()
        // Disabled options are dropped here, so four options with one disabled give three rows.
        priceFilterList.addAll(filterList.filter {
            !it.isDisabled
        })
        // Redraws the whole list because any index may have changed after the clear and refill.
        notifyDataSetChanged()
    }

    inner class ProductPriceFilterViewHolder(
        val binding: ProductFilterPriceItemBinding
    ): RecyclerView.ViewHolder(binding.root){
        fun bind(priceFilterList: MutableList<InitialOptionList>?, position: Int){
            val priceBinding = priceFilterList?.get(position)
            binding.run {
                itemView.setOnClickListener {
                    // Passes the position captured when this row was bound, together with the
                    // adapter's own list.
                    itemClick(position, priceFilterList!!)
                }
                tvPriceFilterOption.text = priceBinding?.visibleText
                // Both branches set the icon and the font weight, so a recycled row never keeps
                // the previous option's look.
                if (priceBinding?.isChecked!!){
                    ivPriceFilterChecked.visible()
                    tvPriceFilterOption.setTypeface(null,Typeface.BOLD)
                } else{
                    ivPriceFilterChecked.gone()
                    tvPriceFilterOption.setTypeface(null,Typeface.NORMAL)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductPriceFilterViewHolder {
        val binding = ProductFilterPriceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductPriceFilterViewHolder(binding)
    }

    override fun getItemCount(): Int = priceFilterList.size

    override fun onBindViewHolder(holder: ProductPriceFilterViewHolder, position: Int) {
        holder.bind(priceFilterList, position)
    }
}
