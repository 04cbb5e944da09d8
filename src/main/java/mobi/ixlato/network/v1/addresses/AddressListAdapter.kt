/*
 * Shows a list of addresses in a RecyclerView, one data-bound row per Address, and reports taps on
 * a row's edit control to the AddressActionListener passed in. onCreateViewHolder inflates a row.
 * onBindViewHolder then hands that row's item, its position and the listener to the holder's bind,
 * which fills the text fields and wires the click.
 */
package mobi.ixlato.network.v1.addresses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ItemAddresBinding
import mobi.ixlato.network.v1.model.Address

/**
 * The list is only read by index and size, so getItemCount and every bind reflect whatever the
 * passed list holds at that moment.
 */
class AddressListAdapter (private val addressList: List<Address>, private val listener: AddressActionListener):
    RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>() {

    inner class AddressViewHolder(val binding: ItemAddresBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * position is the index at bind time and goes unchanged to the listener.
         */
        fun bind(address: Address, position: Int, listener: AddressActionListener) {
            binding.tvAddressTitle.text = address.addressDescription + " - " + address.name
            binding.tvAddressDetail.text = address.addressText
            binding.tvAddressCity.text = address.townName + ", " + address.districtName + ", " + address.cityName

            // Setting the listener on every bind replaces the one from the row's previous item, so
            // a recycled row reports its current address.
            binding.llEdit.setOnClickListener {
                listener.onEditAddressClick(address, position)
            }
        }
    }

    interface AddressActionListener {
        fun onEditAddressClick(address: Address, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = DataBindingUtil.inflate<ItemAddresBinding>(LayoutInflater.from(parent.context), R.layout.item_addres, parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addressList[position], position, listener)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }
}
