/*
 * Tests the shared dialog manager on Robolectric activities. It must keep at most one sheet open
 * and report in dialogState whether a sheet is showing. It must keep working after its host
 * activity is recreated while a sheet is open, and it must refuse a plain Application as host.
 * Every show or hide is followed by idling the main looper, so that any work the manager posts to
 * the main thread has run before the checks.
 */
package mobi.ixlato.network.v2.presentation.util.bottomsheet

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Text
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposableDialogManagerTest {

    /**
     * Counts the DialogFragments attached to the activity whose dialog is on screen. A fragment
     * that is still attached but dismissed is not counted.
     */
    private fun openSheets(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }

    @Test
    fun oneSheetAtATimeAndTheSharedStateFollowsIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ComposableDialogManager.show(activity) { Text("first") }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposableDialogManager.dialogState.value)

        ComposableDialogManager.show(activity) { Text("second") }
        shadowOf(Looper.getMainLooper()).idle()
        // Showing a second sheet while the first is open must still leave exactly one open
        // DialogFragment.
        assertEquals(1, openSheets(activity).size)
        assertTrue(ComposableDialogManager.dialogState.value)

        ComposableDialogManager.hide()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, openSheets(activity).size)
        assertFalse(ComposableDialogManager.dialogState.value)
    }

    @Test
    fun aSheetOpenAcrossARotationLeavesTheNextOneWorking() {
        val rotated = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ComposableDialogManager.show(rotated.get()) { Text("first") }
        shadowOf(Looper.getMainLooper()).idle()
        // The activity is rebuilt with the first sheet still open. After recreate, rotated.get()
        // returns the new instance, so the next show goes to it.
        rotated.recreate()
        ComposableDialogManager.show(rotated.get()) { Text("second") }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ComposableDialogManager.dialogState.value)
        ComposableDialogManager.hide()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ComposableDialogManager.dialogState.value)
    }

    @Test
    fun onlyAnAppCompatActivityCanHostASheet() {
        assertThrows(Exception::class.java) {
            // The application context is not an AppCompatActivity, so show must throw. Any
            // exception type passes.
            ComposableDialogManager.show(ApplicationProvider.getApplicationContext<Application>()) { Text("x") }
        }
    }
}
