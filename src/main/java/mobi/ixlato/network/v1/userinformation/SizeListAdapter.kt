/*
 * Shows body size strings in a RecyclerView, one data-bound card each, and reports taps through
 * SizeListActionListener. selectedPosition is the only shared state: the card at that position
 * gets a black background with white text, and every other card gets the bordered style with black
 * text. The adapter never changes the selection on a tap itself; the listener decides and calls
 * setSelectedPosition.
 */
package mobi.ixlato.network.v1.userinformation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ItemBodySizeBinding

class SizeListAdapter(
    private val context: Context,
    private val sizeList: List<String>,
    private val listener: SizeListActionListener
) : RecyclerView.Adapter<SizeListAdapter.SizeListViewHolder>() {

    /**
     * -1 means no selection, so every card uses the default bordered style.
     */
    private var selectedPosition = -1

    /**
     * Only stores the value; bind reads it, so the highlight changes only for rows that are bound
     * again after the call.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    interface SizeListActionListener {
        fun onBodySizeClick(bodySize: String, position: Int)
    }


    inner class SizeListViewHolder(val binding: ItemBodySizeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bodySize: String, position: Int, listener: SizeListActionListener) {
            with(binding) {
                tvSizeName.text = bodySize
                // Reports the position captured at bind time along with the size text.
                cvBodySize.setOnClickListener {
                    listener.onBodySizeClick(bodySize, position)

                }
                // A value of -1 and a position that does not match both give the same default
                // style, which rebinding needs so a recycled card loses an old highlight.
                if (selectedPosition > -1) {
                    if (selectedPosition == position) {
                        cvBodySize.background = ContextCompat.getDrawable(context, R.color.black)
                        tvSizeName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else {
                        cvBodySize.background =
                            ContextCompat.getDrawable(context, R.drawable.border_shadow_address)
                        tvSizeName.setTextColor(ContextCompat.getColor(context, R.color.black))
                    }
                } else {
                    cvBodySize.background =
                        ContextCompat.getDrawable(context, R.drawable.border_shadow_address)
                    tvSizeName.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
            }
        }

    }

    /**
     * Inflates item_body_size through data binding; the !! turns a null binding into an immediate
     * exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeListViewHolder {
        DataBindingUtil.inflate<ItemBodySizeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_body_size,
            parent,
            false
        )!!.also {
            return SizeListViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: SizeListViewHolder, position: Int) {
        holder.bind(sizeList.get(position), position, listener)
    }

    override fun getItemCount() = sizeList.size
}
