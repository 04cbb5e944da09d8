/*
 * Shows a mixed list of size options, single-choice strings and ordering options in one
 * RecyclerView, choosing each row's layout and holder from the runtime class of its item. setList
 * replaces the backing list and redraws every row. getItemViewType maps the item's class to a
 * view-type constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the item back to the class that holder expects. Each holder reports taps through the shared
 * ViewHolderClickListener with a view-type code, the tapped view and the adapter position, so the
 * listener has to look the item up by position itself.
 */
package mobi.ixlato.network.v1.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.adapter.BottomSheetDialogRecyclerViewAdapter.ViewHolder.OrderChoiceViewHolder
import mobi.ixlato.network.v1.adapter.BottomSheetDialogRecyclerViewAdapter.ViewHolder.ProductSizeSelectorViewHolder
import mobi.ixlato.network.v1.adapter.BottomSheetDialogRecyclerViewAdapter.ViewHolder.SingleChoiceViewHolder
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.Response.OrderingOptionsModel
import mobi.ixlato.network.v1.model.local.StringPickerModel
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

/**
 * These codes also become the first argument of ViewHolderClickListener.onItemClick, so changing a
 * value changes what listeners receive.
 */
const val VIEW_TYPE_PRODUCT_SIZE_SELECTOR = 1
const val VIEW_TYPE_SINGLE_CHOICE = 2
const val VIEW_TYPE_ORDER_CHOICE = 3

class BottomSheetDialogRecyclerViewAdapter(
    private val context: Context,
    private val clickListener: ViewHolderClickListener
) :
    RecyclerView.Adapter<BottomSheetDialogRecyclerViewAdapter.ViewHolder>() {
    /**
     * Typed as Any, but only Option, StringPickerModel and OrderingOptionsModel get their own
     * layout and bind.
     */
    private val horizontalList = ArrayList<Any>()

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen until setList runs again. notifyDataSetChanged rebinds every row instead of
     * animating the differences, and an empty list shows no rows.
     */
    fun setList(horizontalList: List<Any>) {
        this.horizontalList.clear()
        this.horizontalList.addAll(horizontalList)
        notifyDataSetChanged()
    }

    /**
     * Any code other than 1 or 3 falls through to the single-choice layout, so type 2 and unknown
     * codes share SingleChoiceViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        val view: View
        return when (itemViewType) {
            VIEW_TYPE_PRODUCT_SIZE_SELECTOR -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_product_size_selection, parent, false)
                ProductSizeSelectorViewHolder(view)
            }
            VIEW_TYPE_ORDER_CHOICE -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_single_choice, parent, false)
                OrderChoiceViewHolder(view)
            }
            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_single_choice, parent, false)
                SingleChoiceViewHolder(view)
            }
        }
    }

    /**
     * Example: the list [Option, StringPickerModel, OrderingOptionsModel] yields the types 1, 2
     * and 3.
     */
    override fun getItemViewType(position: Int): Int {
        when (horizontalList[position]) {
            is Option -> return VIEW_TYPE_PRODUCT_SIZE_SELECTOR
            is StringPickerModel -> return VIEW_TYPE_SINGLE_CHOICE
            is OrderingOptionsModel -> return VIEW_TYPE_ORDER_CHOICE

        }
        // Items of any other class also get type 2, which leads to a SingleChoiceViewHolder whose
        // bind casts to StringPickerModel. Every item put into the list therefore has to be one of
        // the three handled classes.
        return VIEW_TYPE_SINGLE_CHOICE
    }

    override fun getItemCount() = horizontalList.size

    /**
     * The holder kind was chosen from the item's class in getItemViewType, so each cast below
     * matches the item at that position as long as the list has not changed between the two calls.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ProductSizeSelectorViewHolder -> {
                holder.bind(
                    context,
                    horizontalList[position] as Option,
                    clickListener
                )
            }
            is SingleChoiceViewHolder -> {
                holder.bind(
                    context,
                    horizontalList[position] as StringPickerModel,
                    clickListener
                )
            }
            is OrderChoiceViewHolder -> {
                holder.bind(
                    context,
                    horizontalList[position] as OrderingOptionsModel,
                    clickListener
                )
            }
        }
    }

    /**
     * Options use their variantID as the id, and the other two kinds use the item's hashCode, so
     * equal items get the same id.
     */
    override fun getItemId(position: Int): Long {
        return when(horizontalList[position]){
            is Option->(horizontalList[position] as Option).variantID.toLong()
            is StringPickerModel->(horizontalList[position] as StringPickerModel).hashCode().toLong()
            is OrderingOptionsModel->(horizontalList[position] as OrderingOptionsModel).hashCode().toLong()
            else -> (horizontalList[position] as StringPickerModel).hashCode().toLong()

        }
    }

    /**
     * Being sealed lets the when in onBindViewHolder list every holder kind.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class ProductSizeSelectorViewHolder(itemView: View) : ViewHolder(itemView) {
            private val clContainer: ConstraintLayout =
                itemView.findViewById(R.id.clContainer)
            private val tvSizeName: AppCompatTextView =
                itemView.findViewById(R.id.tvSizeName)
            private val tvSizeNotEnough: AppCompatTextView =
                itemView.findViewById(R.id.tvSizeNotEnough)
            private val ivSizeAlarm: AppCompatImageView =
                itemView.findViewById(R.id.ivSizeAlarm)

            /**
             * Both branches set the background and text colours again, so a recycled holder does
             * not keep the look of the item it showed before.
             */
            fun bind(context: Context, productSizeModel: Option, listener: ViewHolderClickListener) {
                tvSizeName.text = productSizeModel.valueText
                // Out of stock: the container loses its click listener and only the underlined
                // notice reports taps. It passes the notice view, which lets a listener tell it
                // apart from an ordinary size tap.
                if (productSizeModel.isNoStock) {
                    clContainer.setOnClickListener(null)
                    clContainer.background = ContextCompat.getDrawable(context, R.color.white)
                    tvSizeNotEnough
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                    tvSizeNotEnough
                        .text = tvSizeNotEnough.context.getString(R.string.size_not_enough)
                    // Assigning paintFlags replaces all flags with underline alone. The low-stock
                    // branch sets them back to 0, so a recycled holder drops the underline.
                    tvSizeNotEnough.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    tvSizeName
                        .setTextColor(ContextCompat.getColor(context, R.color.thirteen_alpha_black))
                    tvSizeNotEnough.setOnClickListener {
                        listener.onItemClick(VIEW_TYPE_PRODUCT_SIZE_SELECTOR, it, adapterPosition)
                    }
                    ivSizeAlarm.visible()
                    tvSizeNotEnough.visible()
                } else {
                    // In stock: the alarm icon is hidden. A selected size is drawn black with
                    // white text, and an unselected one white with black text.
                    ivSizeAlarm.gone()
                    if (productSizeModel.isSelected) {
                        clContainer.background =
                            ContextCompat.getDrawable(context, R.color.black)
                        tvSizeName
                            .setTextColor(ContextCompat.getColor(context, R.color.white))
                        tvSizeNotEnough
                            .setTextColor(ContextCompat.getColor(context, R.color.white))

                    } else {
                        clContainer.background =
                            ContextCompat.getDrawable(context, R.color.white)
                        tvSizeName
                            .setTextColor(ContextCompat.getColor(context, R.color.black))
                        tvSizeNotEnough
                            .setTextColor(ContextCompat.getColor(context, R.color.black))

                    }
                    // Only a quantity of 1 or 2 shows the running-out count. For example, quantity
                    // 2 formats the string with "2", while 0 or 3 and above hide the notice.
                    if (productSizeModel.quantity in 1..2) {
                        tvSizeNotEnough
                            .text = tvSizeNotEnough.context.getString(
                            R.string.product_quantity_running_out,
                            productSizeModel.quantity.toString()
                        )
                        tvSizeNotEnough.paintFlags = 0
                        tvSizeNotEnough.visible()
                    } else {
                        tvSizeNotEnough.gone()
                    }

                    // adapterPosition is read when the tap happens, not at bind time, so it
                    // follows moves made after binding. It can be NO_POSITION (-1) while the row
                    // is being removed.
                    clContainer.setOnClickListener {
                        listener.onItemClick(VIEW_TYPE_PRODUCT_SIZE_SELECTOR, it, adapterPosition)
                    }
                }
            }
        }

        class SingleChoiceViewHolder(itemView: View) : ViewHolder(itemView) {
            private val clContainer: ConstraintLayout =
                itemView.findViewById(R.id.clContainer)
            private val tvName: AppCompatTextView =
                itemView.findViewById(R.id.tvName)

            /**
             * Selection is shown only by swapping the colours, black background with white text
             * when selected. Every tap reports type 2 with the container view.
             */
            fun bind(context: Context, itemString: StringPickerModel, listener: ViewHolderClickListener) {
                tvName.text = itemString.text
                if (itemString.isSelected) {
                    clContainer.background =
                        ContextCompat.getDrawable(context, R.color.black)
                    tvName
                        .setTextColor(ContextCompat.getColor(context, R.color.white))

                } else {
                    clContainer.background =
                        ContextCompat.getDrawable(context, R.color.white)
                    tvName
                        .setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                clContainer.setOnClickListener {
                    listener.onItemClick(VIEW_TYPE_SINGLE_CHOICE, it, adapterPosition)
                }
            }
        }

        class OrderChoiceViewHolder(itemView: View) : ViewHolder(itemView) {
            private val clContainer: ConstraintLayout =
                itemView.findViewById(R.id.clContainer)
            private val tvName: AppCompatTextView =
                itemView.findViewById(R.id.tvName)

            /**
             * Ordering rows have no selected state, so they are always drawn white with black
             * text.
             */
            fun bind(context: Context, itemString: OrderingOptionsModel, listener: ViewHolderClickListener) {
                tvName.text = itemString.description
                clContainer.background =
                    ContextCompat.getDrawable(context, R.color.white)
                tvName
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
                // Reported as type 2: HeaderWithSelectionBottomSheet reads 2 as an ordering row.
                clContainer.setOnClickListener {
                    listener.onItemClick(VIEW_TYPE_SINGLE_CHOICE, it, adapterPosition)
                }
            }
        }
    }


    /**
     * viewType is nullable, but each holder here passes a non-null constant.
     */
    public interface ViewHolderClickListener {
        fun onItemClick(viewType: Int?, itemView: View, adapterPosition: Int)
    }

}
