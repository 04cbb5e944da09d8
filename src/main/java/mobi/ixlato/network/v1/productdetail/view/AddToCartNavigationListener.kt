/*
 * When the bottom-sheet action is clicked, places a direct phone call to the call-center number
 * from string resources, first asking for the CALL_PHONE runtime permission if it is not yet
 * granted. On a click that triggers the permission request, no call is placed, so a later click
 * must try again.
 */
package mobi.ixlato.network.v1.productdetail.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.bottomSheetDialog.NavigationListener

class AddToCartNavigationListener(private val activity: FlProductDetailActivity): NavigationListener {
    override fun onClickListener() {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CALL_PHONE),
                404
            )
        } else {
            // ACTION_CALL dials at once without the dialer asking the user, which is why the
            // permission check above must pass first.
            val intent = Intent(
                Intent.ACTION_CALL,
                (Uri.parse("tel:" + activity.getString(R.string.contact_call_center_number)))
            )
            activity.startActivity(intent)
        }
    }
}
