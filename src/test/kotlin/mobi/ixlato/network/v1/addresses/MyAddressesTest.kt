/*
 * Checks the address book end to end against the test server. It logs in through the REST layer
 * and stores the user in ClientPreferences. It then opens the screen through NavigationHelper from
 * a bare host activity and adds, renames and removes one address. The helpers work on the live
 * view tree: pick chooses the first dropdown entry and confirm and ok answer the app's alert
 * dialogs. titles finds address rows by a suffix made of the user's name, so counts can be
 * compared with the starting count.
 */
package mobi.ixlato.network.v1.addresses

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** My addresses (opened as the account menu opens it, logged in as the app's login does): add (a missing name refused), edit, remove. */
@RunWith(AppTestRunner::class)
class MyAddressesTest {

    private fun open(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // execute() runs the call synchronously, and body()!! fails the test at once if login
        // returns no body.
        val login = RestControllerFactory.getInstance().userFactory
            .loginUser(LoginRequest().apply { email = "ayse@example.com"; password = "Sifre123" }).execute().body()!!
        // Turns login.result into a User by a JSON round trip, so fields match by their JSON names
        // whatever type the response declares.
        ClientPreferences(app).user = Gson().fromJson(Gson().toJson(login.result), User::class.java)
        val host = AppRun.launch(Activity::class.java)
        NavigationHelper.getInstance().startMyAddressesActivityDirect(host)
        return AppRun.follow(host)
    }

    private fun pick(a: Activity, id: Int) {
        val field = a.findViewById<AutoCompleteTextView>(id)
        // The city, district and town lists fill in after a load, so this polls until the adapter
        // has at least one entry.
        assertTrue(AppRun.waitFor { (field.adapter?.count ?: 0) > 0 })
        // Calls the field's item listener directly with a throwaway ListView that shares its
        // adapter and chooses position 0, as tapping the first suggestion would, so no popup is
        // needed.
        field.onItemClickListener.onItemClick(ListView(a).apply { adapter = field.adapter }, null, 0, 0)
    }

    /** Clicks [button], then answers the alert dialog with its positive button. */
    private fun confirm(a: Activity, button: Int) {
        a.findViewById<View>(button).performClick()
        ok()
    }

    /** Answers the alert dialog shown (its message given) with its positive button. */
    private fun ok() {
        var dialog: android.app.Dialog? = null
        assertTrue(AppRun.waitFor {
            // Takes the last dialog that is still showing with a visible positive button, so a
            // dialog already answered is never picked again.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnPositive)?.isShown == true }
            dialog != null
        })
        // The dialog must carry a non-blank message before it is answered.
        assertTrue(dialog!!.findViewById<TextView>(R.id.tvMessage).text.isNotBlank())
        dialog!!.findViewById<View>(R.id.btnPositive).performClick()
    }

    private fun titles(a: Activity) = AppRun.texts(a).filter { it.endsWith(" - Ayşe Yılmaz") }

    /** Opens the edit form of the address titled [title]. */
    private fun edit(a: Activity, title: String) {
        // Depth-first search for the TextView whose text equals the title exactly. The row that
        // holds it also holds its llEdit button. If no title matches, the !! below throws.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(a.window.decorView)!!.parent as View).findViewById<View>(R.id.llEdit).performClick()
    }

    @Test
    fun addressIsAddedEditedAndRemoved() {
        val a = open()
        assertTrue(AppRun.waitFor { titles(a).isNotEmpty() })
        val before = titles(a).size
        a.findViewById<View>(R.id.tvAddNewAddress).performClick()
        // The form is added asynchronously, so wait until its name field exists.
        assertTrue(AppRun.waitFor { a.findViewById<EditText>(R.id.etAddressName) != null })
        a.findViewById<View>(R.id.btnSaveAddress).performClick()
        // Saving with an empty name puts the required-field error on the name layout at once, with
        // no dialog.
        assertEquals("Bu alan zorunludur.", a.findViewById<TextInputLayout>(R.id.tilAddressName).error)

        a.findViewById<EditText>(R.id.etAddressName).setText("Yazlık")
        a.findViewById<EditText>(R.id.etAddressDesc).setText("Sahil Yolu No:5")
        pick(a, R.id.actCity); pick(a, R.id.actDistrict); pick(a, R.id.actTown)
        confirm(a, R.id.btnSaveAddress)
        // On timeout, the failure message lists every text on screen.
        assertTrue(AppRun.texts(a).toString(), AppRun.waitFor { titles(a).size == before + 1 && "Yazlık - Ayşe Yılmaz" in titles(a) })

        edit(a, "Yazlık - Ayşe Yılmaz")
        assertTrue(AppRun.waitFor { a.findViewById<EditText>(R.id.etAddressName)?.text.toString() == "Yazlık" })
        a.findViewById<EditText>(R.id.etAddressName).setText("Yazlık Ev")
        confirm(a, R.id.btnSaveAddress)
        assertTrue(AppRun.waitFor { "Yazlık Ev - Ayşe Yılmaz" in titles(a) })

        edit(a, "Yazlık Ev - Ayşe Yılmaz")
        assertTrue(AppRun.waitFor { a.findViewById<EditText>(R.id.etAddressName)?.text.toString() == "Yazlık Ev" })
        // ok() finds the second dialog because the first one is no longer showing after confirm
        // answered it.
        confirm(a, R.id.btnRemoveAddress) // the question, then the answer
        ok()
        // The list must return to its starting count, with no title beginning with the new address
        // name.
        assertTrue(AppRun.texts(a).toString(), AppRun.waitFor { titles(a).size == before && titles(a).none { it.startsWith("Yazlık") } })
    }
}
