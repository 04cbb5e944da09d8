/*
 * Shows the user's saved addresses in a list and navigates to the add-address screen to add or
 * edit one. When the view is created, the binding is inflated. initView then dispatches a
 * GetAddressList intent to the view model, and initObserver reacts to each state the view model
 * publishes. Loading shows the spinner. AddressList either fills the RecyclerView with a new
 * adapter or shows the not-found layout. Editing an address passes it on in a bundle under
 * BUNDLE_ADDRESS.
 */
package mobi.ixlato.network.v1.addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentMyAddresses2Binding
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class MyAddressesFragment : BaseFragment() {

    private lateinit var binding: FragmentMyAddresses2Binding

    private var myAddressListAdapter: AddressListAdapter? = null

    private val viewModel: MyAddressesViewModel by viewModels {
        FlViewModelFactory(MyAddressesRepository())
    }

    private val navController: NavController by lazy {
        findNavController()
    }

    /**
     * Created lazily so that every adapter built in the observer shares one listener; the position
     * argument is not used.
     */
    private val addressActionListener: AddressListAdapter.AddressActionListener by lazy {
        object : AddressListAdapter.AddressActionListener {
            override fun onEditAddressClick(address: Address, position: Int) {
                val bundle = Bundle()
                bundle.putParcelable(BUNDLE_ADDRESS, address)
                navController.navigate(R.id.action_MyAddressesFragment_to_DeliveryAddAddressFragment, bundle)
            }

        }
    }

    override fun getViewId(): Int {
        return R.layout.fragment_my_addresses2
    }

    /**
     * binding must be assigned before initView and initObserver run, because both read it.
     */
    override fun onCreateViewFinished(inflater: LayoutInflater?, container: ViewGroup?, savedInstance: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater!!, R.layout.fragment_my_addresses2, container, false
        )
        initView()
        initObserver()

        return binding.root
    }

    private fun initObserver() {
        viewModel.profileLiveData.observe(viewLifecycleOwner, {
            when (it) {
                is MyAddressesState.Loading -> {
                    showLoadingIndicator()
                }

                is MyAddressesState.AddressList -> {
                    hideLoadingIndicator()
                    // A null or empty list falls to the else branch, which hides the list and
                    // shows the not-found layout instead.
                    if (it.data.isNullOrEmpty().not()) {
                        binding.llAddressNotFound.gone()
                        binding.lvMyAddresses.visible()
                        // A new adapter is built for every AddressList emission rather than
                        // updating the existing one.
                        myAddressListAdapter = AddressListAdapter(it.data, addressActionListener)
                        binding.lvMyAddresses.adapter = myAddressListAdapter
                        binding.lvMyAddresses.layoutManager = LinearLayoutManager(context)
                        binding.lvMyAddresses.adapter?.notifyDataSetChanged()
                    } else {
                        binding.llAddressNotFound.visible()
                        binding.lvMyAddresses.gone()
                    }
                }

                else -> hideLoadingIndicator()
            }
        })

    }

    private fun initView() {
        // myAddressListAdapter is null here unless an earlier emission set it, so the list stays
        // empty until data arrives.
        binding.lvMyAddresses.adapter = myAddressListAdapter
        // The user's guid is sent as the intent's token.
        viewModel.dispatchIntent(MyAddressesIntent.GetAddressList(clientPreferences.user.guid))
        binding.tvAddNewAddress.setOnClickListener {
            navController.navigate(R.id.DeliveryAddAddressFragment)
        }

        binding.btAddNewAddress.setOnClickListener {
            navController.navigate(R.id.DeliveryAddAddressFragment)
        }

    }

    companion object {
        /**
         * Bundle key under which the edited Address is parcelled for the add-address screen.
         */
        const val BUNDLE_ADDRESS = "address"
    }

    override fun onClick(p0: View?) {
    }
}
