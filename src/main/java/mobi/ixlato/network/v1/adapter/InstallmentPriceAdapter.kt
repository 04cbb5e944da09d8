/*
 * Shows installment plans as a table, one row per InstallmentPrice, with the installment count,
 * the per-installment price and a total, both prices formatted through the lira string resource.
 * Rows alternate in colour: even positions get a gray cell drawable, and odd positions restore the
 * backgrounds the holder captured from its freshly inflated layout. That restore matters because
 * holders are recycled between positions.
 */
package mobi.ixlato.network.v1.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.InstallmentPrice

/**
 * The list is read directly on each bind, so changes to it appear only when rows are bound again.
 */
class InstallmentPriceAdapter(
    val context: Context,
    private val installmentPriceList: ArrayList<InstallmentPrice>
) :
    RecyclerView.Adapter<InstallmentPriceAdapter.InstallmentPriceViewHolder>() {
    class InstallmentPriceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvInstallment: TextView
        var tvInstallmentPrice: TextView
        var tvTotalPrice: TextView

        init {
            tvInstallment =
                itemView.findViewById<View>(R.id.tvInstallment) as TextView
            tvInstallmentPrice =
                itemView.findViewById<View>(R.id.tvInstallmentPrice) as TextView
            tvTotalPrice =
                itemView.findViewById<View>(R.id.tvTotalPrice) as TextView
        }

        /**
         * These initializers run after the init block has assigned the views, because Kotlin runs
         * property initializers and init blocks in declaration order. Placed above the init block,
         * they would not compile.
         */
        private val defaultInstallmentBackground: Drawable? = tvInstallment.background
        private val defaultInstallmentPriceBackground: Drawable? = tvInstallmentPrice.background
        private val defaultTotalPriceBackground: Drawable? = tvTotalPrice.background

        fun restoreDefaultBackgrounds() {
            tvInstallment.background = defaultInstallmentBackground
            tvInstallmentPrice.background = defaultInstallmentPriceBackground
            tvTotalPrice.background = defaultTotalPriceBackground
        }

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstallmentPriceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_installment_price, parent, false)
        return InstallmentPriceViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: InstallmentPriceViewHolder,
        position: Int
    ) {
        // Example: positions 0 and 2 get gray cells, and positions 1 and 3 keep their default
        // backgrounds.
        if (position % 2 == 0) {
            holder.tvInstallment.background =
                context.getDrawable(R.drawable.cell_shape_gray)
            holder.tvInstallmentPrice.background =
                context.getDrawable(R.drawable.cell_shape_gray)
            holder.tvTotalPrice.background =
                context.getDrawable(R.drawable.cell_shape_gray)
        } else {
            // Without this, a holder last bound at an even position would carry its gray cells
            // onto an odd row.
            holder.restoreDefaultBackgrounds()
        }
        holder.tvInstallment.text =
            installmentPriceList[position].installmentCount.toString()
        holder.tvInstallmentPrice.text =
            context.getString(
                R.string.turkish_lira_arg,
                installmentPriceList[position].price.toString()
            )
        // The total column shows the first entry's price on every row. For example, with prices
        // [100, 52] both rows show 100 as the total.
        holder.tvTotalPrice.text =
            context.getString(
                R.string.turkish_lira_arg,
                installmentPriceList[0].price.toString()
            )
    }

    override fun getItemCount(): Int {
        return installmentPriceList.size
    }
}
