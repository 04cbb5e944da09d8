/*
 * Feeds a list or dropdown of billing addresses through ArrayAdapter, reading rows, count and
 * items straight from locations. Each row shows the address description and name joined by " - ".
 * A tap on that text sends the address and its position to the listener.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Address

class DeliveryBillingAddressAdapter(val mContext: Context,
                                    val locations: List<Address>,
                                    val billingAddressListener: AddressActionListener) :
    ArrayAdapter<Address>(mContext, R.layout.item_billing_address, locations) {

    private var selectedPosition = 0

    interface AddressActionListener {
        fun onAddressClick(address: Address, position: Int)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Reuses the recycled row when one is given, otherwise inflates a new one without
        // attaching it to the parent.
        val listItem: View = convertView ?: LayoutInflater.from(mContext)
            .inflate(R.layout.item_billing_address, parent, false)!!
        val address = locations[position]
        val tvAddress = listItem.findViewById<TextView>(R.id.tvAddressText)
        tvAddress.text = address.addressDescription + " - " + address.name
        // Sets the listener on every call, so a reused row reports its current address and
        // position rather than the ones from its earlier use.
        tvAddress.setOnClickListener {
            billingAddressListener.onAddressClick(address, position)
        }

        return listItem
    }

    override fun getItem(position: Int): Address {
        return locations[position]
    }

    override fun getCount(): Int {
        return locations.size
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    /**
     * Uses the position as the id, so ids follow the position, not the address, when the list
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
