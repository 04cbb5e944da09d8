/*
 * Shows pickup stores as radio-style rows in a RecyclerView, and the row at selectedPosition is
 * the checked one. Each row is inflated through data binding and filled from its OfflineStore in
 * the view holder. Taps go to the AddressActionListener with the store and its position. The
 * adapter never changes the selection itself: the caller passes the new index to
 * setSelectedPosition, and radio buttons reflect it only on rows bound after that.
 */
package mobi.ixlato.network.v1.checkout.delivery.store.view.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ItemDeliveryPickupLocationBinding
import mobi.ixlato.network.v1.model.OfflineStore
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class DeliveryPickupLocationAdapter (
    private val addressList: List<OfflineStore>,
    private val listener: AddressActionListener
) : RecyclerView.Adapter<DeliveryPickupLocationAdapter.AddressViewHolder>() {

    /**
     * Index of the checked row. Starting at 0 means the first store is checked before any tap, and
     * an empty list shows nothing checked.
     */
    private var selectedPosition = 0

    /**
     * Receives row taps, along with the position captured when that row was last bound.
     */
    interface AddressActionListener {

        fun onAddressClick(address: OfflineStore, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = DataBindingUtil.inflate<ItemDeliveryPickupLocationBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_delivery_pickup_location,
            parent,
            false
        )
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val model = addressList[position]
        holder.bind(model,position,listener)
    }

    override fun getItemCount(): Int = addressList.size

    inner class AddressViewHolder(val binding: ItemDeliveryPickupLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(store: OfflineStore, position: Int, listener: AddressActionListener) {

            with(binding){
                tvAddressName.text = store.address
                tvAddressText.text = store.name
                // A null town becomes an empty string, so a store with no town, district "A" and
                // city "B" shows ",A,B".
                tvAddressDistrict.text = String.format("%s,%s,%s", store.townName?.trim() ?: "" , store.districtName.trim(), store.cityName.trim())
                rbAdressDescription.isChecked = selectedPosition == position

                root.setOnClickListener {
                    listener.onAddressClick(store,position)
                }

                // Reset on every bind because holders are recycled, and a reused row may still
                // show another store's working time from an earlier toggle.
                tvWorkingHours.text = tvWorkingHours.context.getString(R.string.working_hours)
                tvWorkingHours.paintFlags = Paint.UNDERLINE_TEXT_FLAG

                // Toggles between the "working hours" label and the store's actual working time
                tvWorkingHours.setOnClickListener {
                    // The label text itself is the toggle state: matching the resource string
                    // means the hours are hidden, and anything else means they are shown.
                    if(tvWorkingHours.text.toString() == binding.tvWorkingHours.context.getString(R.string.working_hours))
                    {
                        tvWorkingHours.text = store.workingTime
                        tvWorkingHours.paintFlags = 0
                    }else{
                        tvWorkingHours.text = binding.tvWorkingHours.context.getString(R.string.working_hours)
                        tvWorkingHours.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                    }
                }

                // The last row hides its divider so the list does not end with a separator line.
                if (position == itemCount - 1){
                    itemdivider.gone()
                } else {
                    itemdivider.visible()
                }
            }
        }
    }

    /**
     * Stores the index only; rows show it once they are rebound, for example after the caller
     * notifies the adapter.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

}
