/*
 * Shows stores as a list or on a map, switched by two tabs, and filters them by a city and
 * district picked from two dropdowns. Each dropdown pick goes to StoresViewModel. Its uiState flow
 * is collected while the screen is resumed and drawn by render, which refills the list, the
 * dropdown adapters and the map. The map arrives asynchronously, so map updates start only once
 * onMapReady has built mapManager.
 */
package mobi.ixlato.network.v1.store

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.dengage.sdk.Dengage
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityStoresBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.store.adapter.LocationSelectorAdapter
import mobi.ixlato.network.v1.store.adapter.StoresAdapter
import mobi.ixlato.network.v1.store.data.StoreRepository
import mobi.ixlato.network.v1.store.manager.MapManager
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.addTab
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class StoresActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var mMap : GoogleMap
    /**
     * The first access inflates activity_stores, sets it as the content view and returns the
     * binding.
     */
    private val binding: ActivityStoresBinding by lazy { DataBindingUtil.setContentView(this,
        R.layout.activity_stores
    ) }

    /**
     * Stays null until onMapReady, so render's safe call skips map updates for states that arrive
     * earlier.
     */
    private var mapManager: MapManager? = null

    private val storeListAdapter by lazy { StoresAdapter() }

    private val viewModel : StoresViewModel by viewModels { FlViewModelFactory(StoreRepository()) }

    /**
     * Kept so onDestroy can cancel the collecting coroutine.
     */
    private var job : Job? = null

    override fun getToolBarBinding(): ToolbarbaseBinding = binding.toolbar

    override fun getContentViewId(): Int {
        return R.layout.activity_stores
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        // getMapAsync calls onMapReady later, once the map is ready.
        val mapFragment = supportFragmentManager.findFragmentById(binding.map.id) as SupportMapFragment
        mapFragment.getMapAsync(this)

        with(binding) {
            toolbar.tvPageTitle.text = getString(R.string.general_our_stores)
            toolbar.ivBackArrow.visible()
            rvStores.adapter = storeListAdapter
            tabLayout.addTab(getString(R.string.store_list_tab))
            tabLayout.addTab(getString(R.string.store_list_map))

            // The listener is added only after this selection, so no callback runs for it and the
            // starting visibility of map and pnlList comes from the layout.
            tabLayout.getTabAt(0)?.select()

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 shows the list panel and hides the map, and 1 does the reverse. A
                    // null tab or any other position changes nothing.
                    when(tab?.position) {
                        0 -> {
                            binding.map.gone()
                            binding.pnlList.visible()
                        }
                        1 ->  {
                            binding.map.visible()
                            binding.pnlList.gone()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })

            // The cast expects the city adapter's items to be StoreModelV2. A pick clears the city
            // error and unlocks the district field.
            actCity.setOnItemClickListener { adapterView, view, position, id ->
                tilCity.isErrorEnabled = false

                val item = adapterView?.adapter?.getItem(position)
                    as StoresViewModel.StoreModelV2

                viewModel.dispatchCityChange(item)
                tilDistrict.isEnabled = true
            }

            // District picks go through the same cast, clear the district error and leave the
            // district field enabled.
            actDistrict.setOnItemClickListener { adapterView, view, position, id ->
                tilDistrict.isErrorEnabled = false

                val item = adapterView?.adapter?.getItem(position)
                    as StoresViewModel.StoreModelV2

                viewModel.dispatchDistrictChanges(item)
                tilDistrict.isEnabled = true
            }

            Dengage.setNavigation(this@StoresActivity, "stores", Constant.DENGAGE_CLICK_REQ_CODE)
            // init runs before collection starts.
            viewModel.init()
            startToCollect()
        }
    }

    private fun startToCollect() {
        // launchWhenResumed suspends the collector while the activity is below resumed and
        // continues it on return.
        job = lifecycleScope.launchWhenResumed {
            viewModel.uiState.collect { uiState: StoreUiState ->
                render(uiState)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    /**
     * With an empty filteredStoreList, pnlEmptyStatus shows and rvStores hides. Dropdown adapters
     * are replaced only for non-empty lists, so an empty list keeps the old options. A null
     * selectedCity leaves the city text unchanged, while a null selectedDistrict clears the
     * district text.
     */
    private fun render(uiState: StoreUiState) = with(binding) {
        val storeList = uiState.filteredStoreList
        storeListAdapter.submitList(storeList)
        mapManager?.notify(storeList)

        if (storeList.isEmpty()) {
            pnlEmptyStatus.visible()
            rvStores.gone()
        }else{
            pnlEmptyStatus.gone()
            rvStores.visible()
        }

        if (uiState.cityList.isNotEmpty()) {
            val adapter = LocationSelectorAdapter(this@StoresActivity, uiState.cityList)
            actCity.setAdapter(adapter)
        }

        if (uiState.districtList.isNotEmpty()) {
            val adapter = LocationSelectorAdapter(this@StoresActivity, uiState.districtList)
            actDistrict.setAdapter(adapter)
        }

        if (uiState.selectedCity != null) {
            actCity.setText(uiState.selectedCity.text)
        }

        if (uiState.selectedDistrict == null) {
            actDistrict.setText("")
        }else{
            actDistrict.setText(uiState.selectedDistrict.text)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // init runs at once, but triggerFocus waits for the map-loaded callback.
        mapManager = MapManager(mMap, this).also { it.init() }
        mMap.setOnMapLoadedCallback {
         mapManager?.triggerFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for DENGAGE_CLICK_REQ_CODE whose intent carries a data Uri are passed to
        // NavigationHelper to open the main activity.
        if (requestCode == Constant.DENGAGE_CLICK_REQ_CODE && data != null) {
            data.data?.let {
                NavigationHelper.getInstance().startMainActivityDirectFromAdjustDeeplink(this, it)
            }
        }
    }
}
