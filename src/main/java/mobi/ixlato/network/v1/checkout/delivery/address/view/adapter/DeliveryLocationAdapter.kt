/*
 * Shows a list of LocationModel entries as rows built from item_billing_address, putting each
 * entry's text in tvAddressText and drawing selected entries white on black and the rest black on
 * white. getView reuses convertView when it is given and inflates a row only otherwise. getView,
 * getItem, getCount and getItemId all read the locations list passed to the constructor, so that
 * list decides what is shown.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.LocationModel

class DeliveryLocationAdapter(

    val mContext: Context,

    val locations: List<LocationModel>

) : ArrayAdapter<LocationModel>(mContext, R.layout.item_billing_address, locations) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var view = convertView

        // Inflating with attachToRoot false lets the ListView attach the row itself, which it
        // requires.
        if (view == null) view = LayoutInflater.from(mContext).inflate(R.layout.item_billing_address, parent, false)

        val location = locations[position]

        view!!.findViewById<TextView>(R.id.tvAddressText).also {

            it.text = location.text

            // Both branches set background and text colour, because a recycled row still carries
            // the colours of the entry it showed before.
            if (location.isSelected) {

                it.background = ContextCompat.getDrawable(context, R.color.black)

                it.setTextColor(ContextCompat.getColor(context, R.color.white))

            } else {

                it.background = ContextCompat.getDrawable(context, R.color.white)

                it.setTextColor(ContextCompat.getColor(context, R.color.black))

            }
        }

        return view
    }

    override fun getItem(position: Int) = locations[position]

    override fun getCount() = locations.size

    /**
     * The id is the position, so an entry's id changes when entries before it are added or
     * removed.
     */
    override fun getItemId(position: Int) = position.toLong()
}
