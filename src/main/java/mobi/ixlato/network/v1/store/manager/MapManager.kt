/*
 * Shows stores as pin markers on a Google map, moves the camera to fit them, and opens a store's
 * location in an external map app when its info window is tapped. notify rebuilds every marker
 * from a store list and refills markersMap, which is keyed by the store ID that each marker also
 * carries as its title. The info window adapter and onInfoWindowClick both use that title to find
 * the store again. init must run first so the click listeners are registered.
 */
package mobi.ixlato.network.v1.store.manager

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Locale
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.OfflineStore

/**
 * Acts as the marker, map and info window click listener for googleMap, but only after init has
 * registered it.
 */
class MapManager(private val googleMap: GoogleMap, val context: Context) :
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnInfoWindowClickListener {

    /**
     * Default camera target, used at zoom 5 both at startup and whenever notify receives an empty
     * list.
     */
    private val turkeyLatLng = LatLng(38.9637, 35.2433)

    /**
     * The marker now showing the selected icon, or null; it is reset whenever the map is cleared,
     * so a marker from an earlier list is not restyled.
     */
    private var lastClicked : Marker? = null
    /**
     * Camera target still waiting to be applied: it is cleared once its animation starts without
     * throwing, so triggerFocus can retry a fit that failed.
     */
    private var bounds: LatLngBounds? = null
    /**
     * Stores keyed by ID, which is the same text written as each marker's title; notify rebuilds
     * it for every non-empty list.
     */
    private var markersMap: MutableMap<Int, OfflineStore> = mutableMapOf()

    /**
     * Registers the listeners and moves the camera at once, without animation.
     */
    fun init() {
        googleMap.let { map ->
            map.setOnMarkerClickListener(this)
            map.setOnMapClickListener(this)
            map.setOnInfoWindowClickListener(this)
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    turkeyLatLng, 5f
                )
            )
        }
    }

    /**
     * Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate. Returns null when
     * addMarker does.
     */
    private fun createMarker(googleMap: GoogleMap, store: OfflineStore): Marker? =
        googleMap.addMarker(
            MarkerOptions()
                .title("${store.ID}")
                .position(store.coordinate.toLatLng())
                .icon(BitmapDescriptorFactory.fromBitmap(resizeBitmap(R.drawable.marker)))
                .anchor(0.5f, 1f)
        )

    /**
     * Redraws the markers and picks the camera: an empty list shows the default view, one store
     * zooms to 15 on it, and several are fitted with 250 px padding.
     */
    fun notify(stores: List<OfflineStore>) {

        googleMap.let { map ->
            map.clear()
            lastClicked = null

            if (stores.isEmpty()) {
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        turkeyLatLng, 5f
                    )
                )
            } else {
                val builder = LatLngBounds.Builder()
                // A new map is created each time; a store whose ID repeats replaces the earlier
                // entry, while both markers stay drawn.
                markersMap = mutableMapOf()

                stores.forEach { offlineStore ->
                    val marker = createMarker(map, offlineStore)
                    if (marker != null) {
                        // Only stores whose marker was actually added count toward the bounds and
                        // the lookup.
                        builder.include(offlineStore.coordinate.toLatLng())
                        markersMap[offlineStore.ID] = offlineStore
                    }
                }

                if (stores.isNotEmpty()) {
                    bounds = builder.build()
                }

                map.setInfoWindowAdapter(
                    CustomInfoWindowAdapter(
                        LayoutInflater.from(context),
                        markersMap
                    )
                )

                if (stores.size == 1) {
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            stores[0].coordinate.toLatLng(), 15f
                        )
                    )
                    // A single store ignores the bounds, so a later triggerFocus does nothing.
                    bounds = null
                } else {
                    bounds?.let { latLngBounds ->
                        val cu: CameraUpdate =
                            CameraUpdateFactory.newLatLngBounds(latLngBounds, 250)
                        // newLatLngBounds fails if the map has no size yet; in that case bounds is
                        // kept for triggerFocus.
                        try {
                            map.animateCamera(cu)
                            bounds = null
                        } catch (ex: Exception) {

                        }
                    }
                }
            }
        }
    }

    /**
     * Reapplies any pending bounds; unlike notify it does not clear them, so each call animates
     * again.
     */
    fun triggerFocus() {
        bounds?.let { latLngBounds ->
            val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 250)
            try {
                googleMap.animateCamera(cu)
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * Splits "lat,lng" text, e.g. "41.01,28.97" gives LatLng(41.01, 28.97); text with no comma or
     * a non-numeric part throws.
     */
    private fun String.toLatLng() = this.split(",")
        .let {
            LatLng(it[0].toDouble(), it[1].toDouble())
        }

    /**
     * Decodes the resource on every call and scales it, without filtering, to width by height
     * pixels (72 by 72 by default).
     */
    private fun resizeBitmap(drawableId: Int, width: Int = 72, height: Int = 72): Bitmap {
        return Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(context.resources, drawableId),
            width, height, false
        )
    }

    inner class CustomInfoWindowAdapter(
        private val layoutInflater: LayoutInflater,
        private val map: Map<Int, OfflineStore>
    ) : GoogleMap.InfoWindowAdapter {

        /**
         * Because this returns a view, the map uses it as the whole window and does not call
         * getInfoContents. A numeric title with no stored entry leaves both texts empty.
         */
        override fun getInfoWindow(marker: Marker): View {
            layoutInflater.inflate(R.layout.store_marker_item, null)
                .apply {
                    setInfoWindow(this, map[marker.title?.toInt()])
                }
                .also {
                    return it
                }
        }

        override fun getInfoContents(marker: Marker): View {
            layoutInflater.inflate(R.layout.store_marker_item, null)
                .apply {
                    setInfoWindow(this, map[marker.title?.toInt()])
                }
                .also {
                    return it
                }
        }

        /**
         * A null store sets both texts to null, which shows them empty.
         */
        private fun setInfoWindow(view: View, store: OfflineStore?) {
            var textStoreName: TextView = view.findViewById(R.id.textStoreName)
            var textStoreAddress: TextView = view.findViewById(R.id.textStoreAddress)

            textStoreName.text = store?.name
            textStoreAddress.text = store?.address

        }

    }

    /**
     * Puts the normal icon back on the previous selection and shows the 60 by 30 down icon on this
     * marker; returning false keeps the default centring and info window.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        lastClicked?.let {
            if(lastClicked != null) {
                try {
                    lastClicked!!.setIcon(BitmapDescriptorFactory.fromBitmap(resizeBitmap(R.drawable.marker)))
                } catch (e: Exception) {

                }
            }
        }

        marker.setIcon(BitmapDescriptorFactory.fromBitmap(resizeBitmap(R.drawable.down_icon, 60, 30)))
        lastClicked = marker

        return false
    }

    /**
     * A tap on empty map clears the selection and restores its normal icon.
     */
    override fun onMapClick(latLng: LatLng) {
        lastClicked?.let {
            if(lastClicked != null) {
                lastClicked!!.setIcon(BitmapDescriptorFactory.fromBitmap(resizeBitmap(R.drawable.marker)))
            }
        }

        lastClicked = null
    }

    /**
     * Builds a geo URI with a labelled pin; Locale.ENGLISH keeps dot decimals and %f prints six
     * places, e.g. "geo:41.010000,28.970000?q=loc:41.01,28.97 (Name)". Any exception, such as a
     * non-numeric title or no app to open it, ends the call silently.
     */
    override fun onInfoWindowClick(marker: Marker) {
        try {
            markersMap[marker.title?.toInt()]?.let {
                val coordinate = it.coordinate.toLatLng()

                val uri = java.lang.String.format(
                    Locale.ENGLISH,
                    "geo:%f,%f", coordinate.latitude, coordinate.longitude
                )

                // The store name is appended percent-encoded as the pin label, e.g.
                // "loc:41.01,28.97 (Name)".
                val query = "loc:" + coordinate.latitude + "," + coordinate.longitude + " (" +
                    Uri.encode(it.name).replace("(", "%28").replace(")", "%29") + ")"
                val uriBuilder = uri + "?q=" + query

                val gmmIntentUri =
                    Uri.parse(uriBuilder)
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                context.startActivity(mapIntent)
            }
        } catch (e: Exception) {

        }
    }
}
