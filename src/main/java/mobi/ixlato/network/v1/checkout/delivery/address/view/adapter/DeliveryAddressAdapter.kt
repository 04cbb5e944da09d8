/*
 * Lists saved delivery addresses in a RecyclerView, with one row marked as selected by
 * selectedPosition, which starts at the first row. Binding fills a row's title, address text and a
 * comma-joined area line, then styles it. The selected row gets a black border, or a red border
 * plus a warning when shipping is not allowed and the app holds a non-empty forbidden-city
 * message; other rows get a grey border. Each bind of the selected row reports its shipping flag
 * to the listener, and row and edit clicks go to the listener with the bound position.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftItemDeliveryAddressBinding
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class DeliveryAddressAdapter(
    private val addressList: List<Address>,
    private val listener: AddressActionListener
) : RecyclerView.Adapter<DeliveryAddressAdapter.AddressViewHolder>() {

    /**
     * Defaults to 0, so the first address shows as selected before any call to
     * setSelectedPosition; with an empty list no row matches.
     */
    private var selectedPosition = 0

    interface AddressActionListener {
        fun onAddressClick(address: Address, position: Int)
        fun onEditAddressClick(address: Address, position: Int)

        /**
         * Called on every bind of the selected row, so it can fire again whenever that row scrolls
         * back or is rebound.
         */
        fun onAddressShippingAllowed(isShippingAllowed: Boolean)
    }

    inner class AddressViewHolder(val binding: FaceliftItemDeliveryAddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(address: Address, position: Int, listener: AddressActionListener) {
            binding.tvAddressName.text = address.addressDescription + " - " + address.name
            binding.tvAddressText.text = address.addressText
            // Trims every character at or below a space, control characters included. The area
            // line puts townName first, then districtName, then cityName. With townName " A ",
            // districtName "B" and cityName "C" it shows "A,B,C"; a null town gives ",B,C".
            val district = address.townName?.trim { it <= ' ' } ?: ""
            val city = address.districtName.trim { it <= ' ' }
            val country = address.cityName.trim { it <= ' ' }
            binding.tvAddressDistrict.text = String.format("%s,%s,%s", district, city, country)

            if (selectedPosition == position) {
                binding.rbAdressDescription.isChecked = true
                if (address.isShippingAllowed) {
                    binding.rootLayout.background = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.black_border_bg
                    )
                    binding.tvCityWarning.gone()
                } else {
                    // Only a non-empty app-wide message turns the row red; without one, an address
                    // with shipping not allowed still looks like an allowed one.
                    val deliveryForbiddenCityMessage =
                        NetWorkApplication.getInstance().deliveryForbiddenCityMessage
                    if (!deliveryForbiddenCityMessage.isNullOrEmpty()) {
                        binding.rootLayout.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.red_border_bg
                        )
                        binding.tvCityWarning.text =
                            NetWorkApplication.getInstance().deliveryForbiddenCityMessage
                        binding.tvCityWarning.visible()
                    } else {
                        binding.rootLayout.background = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.black_border_bg
                        )
                        binding.tvCityWarning.gone()
                    }
                }
                // Reports after styling, with the selected address's own flag, so the listener can
                // gate checkout on it.
                listener.onAddressShippingAllowed(address.isShippingAllowed)
            } else {
                binding.rbAdressDescription.isChecked = false

                binding.rootLayout.background = ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.grey_border_bg
                )
                binding.tvCityWarning.gone()
            }
            // The listeners capture the position passed to bind, which is the one they hand back
            // on click.
            binding.root.setOnClickListener {
                listener.onAddressClick(address, position)
            }
            binding.ivEditAddress.setOnClickListener {
                listener.onEditAddressClick(address, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = DataBindingUtil.inflate<FaceliftItemDeliveryAddressBinding>(
            LayoutInflater.from(parent.context), R.layout.facelift_item_delivery_address,
            parent, false
        )
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(addressList[position], position, listener)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

    /**
     * Only stores the index; rows change their look when they are next bound.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
