/*
 * Shows each payment option as a row with its bank image and a nested vertical list of installment
 * prices. Each bind loads the image through ImageManager and gives the row's inner RecyclerView a
 * new InstallmentPriceAdapter and layout manager. Only the row at position 0 shows the installment
 * header row.
 */
package mobi.ixlato.network.v1.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.PaymentOption
import mobi.ixlato.network.v1.utils.ImageManager

class PaymentOptionAdapter(
    val context: Context,
    private val paymentOptions: ArrayList<PaymentOption>,
) :
    RecyclerView.Adapter<PaymentOptionAdapter.PaymentOptionViewHolder>() {

    class PaymentOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivBankImage: ImageView = itemView.findViewById(R.id.ivBankImage)
        var rvInstallment: RecyclerView = itemView.findViewById(R.id.rvInstallment)
        var trInstallment: LinearLayout = itemView.findViewById(R.id.trInstallment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PaymentOptionViewHolder(
            inflater.inflate(
                R.layout.item_payment_option,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        ImageManager.getInstance().loadImageFromURL(context, RequestOptions()
            .fitCenter()
            .placeholder(R.drawable.placeholder), paymentOptions[position].imageUrl, holder.ivBankImage)

        // Throws a NullPointerException if the option has no installment price list. A new adapter
        // is built on every bind, so a recycled row never keeps the previous option's prices.
        holder.rvInstallment.adapter = InstallmentPriceAdapter(context, paymentOptions[position].installmentPriceList!!)
        // The layout manager is also replaced on every bind, so the inner list is always vertical
        // and never reversed, whatever the recycled row held before.
        holder.rvInstallment.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Only the first option shows the installment header row
        holder.trInstallment.isVisible = position == 0
    }

    override fun getItemCount(): Int {
        return paymentOptions.size
    }
}
