/*
 * Lists Education items in an ArrayAdapter, filling each row's tvAddressText from the
 * item_billing_address layout with the item's text and reusing a recycled row view when one is
 * passed in.
 */
package mobi.ixlato.network.v1.userinformation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Education

class JobListAdapter(val mContext: Context, private val jobList: List<Education>) :
    ArrayAdapter<Education>(mContext, R.layout.item_billing_address, jobList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertViewTemp = convertView

        if (convertViewTemp == null) {
            convertViewTemp = LayoutInflater.from(mContext)
                .inflate(R.layout.item_billing_address, parent, false)
        }
        // Indexes jobList directly, so position must be below getCount.
        val country: Education = jobList[position]
        val tvAddressText = convertViewTemp!!.findViewById<TextView>(R.id.tvAddressText)
        tvAddressText.text = country.text

        return convertViewTemp
    }

    override fun getItem(position: Int): Education {
        return jobList[position]
    }

    override fun getCount(): Int {
        return jobList.size
    }

    /**
     * Uses the position itself as the ID, so IDs change when the list does.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
