/*
 * Shows each StoreModelV2 as one row of the item_billing_address layout, putting the model's text
 * into its tvAddressText view. The rows come straight from the locations list passed to the
 * constructor.
 */
package mobi.ixlato.network.v1.store.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.store.StoresViewModel.StoreModelV2

class LocationSelectorAdapter(
    val mContext: Context,
    val locations: List<StoreModelV2>
) :
    ArrayAdapter<StoreModelV2>(mContext, R.layout.item_billing_address, locations) {
    override fun getCount(): Int {
        return locations.size
    }

    override fun getItem(position: Int): StoreModelV2 {
        return locations[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reuses convertView when the framework passes one and inflates a new row only otherwise. The
     * text is overwritten on every call, so a recycled row never keeps an earlier position's text.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_billing_address, parent, false)
        }

        val v = getItem(position)

        val view = convertView!!.findViewById<TextView>(R.id.tvAddressText)
        view.text = v.text

        return convertView
    }
}
