package mobi.ixlato.network

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import mobi.ixlato.network.v1.activity.BarcodeActivity
import mobi.ixlato.network.v1.activity.ManuelBarcodeSearchActivity
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v2.presentation.home.HomeTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp, drawn as Android draws
 * them: every control they show has a size, lies on the screen (once scrolled to) and takes a touch
 * at its centre. The walk goes on by touches: the account tab, the login form's sign-up button, the
 * category tab's barcode icon and the scan screen's "type it" button.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class TouchWalkTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun dropRule() { AppRun.compose = null }

    /** The view that a touch at [x], [y] of [root] reaches: the deepest target of a real touch-down. */
    private fun touched(root: View, x: Float, y: Float): View? {
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        var target: View? = null
        var group: View? = root
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        while (group is ViewGroup) {
            val t = first.get(group) ?: break
            group = t.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(t) as View
            target = group
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0))
        return target
    }

    /** Taps [v] at its centre as a finger would. */
    private fun tap(v: View) {
        val root = v.rootView
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f; val y = at[1] + v.height / 2f
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The controls of [screen] (clickable views and fields) that are 0 px, off the screen or out of a touch's reach. */
    private fun faults(screen: Activity): List<String> {
        AppRun.waitFor(1500) { false }
        val root = screen.window.decorView
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.isClickable || v is EditText && v.isFocusable) {
                val name = if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName
                v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
                val at = IntArray(2).also { v.getLocationInWindow(it) }
                val x = at[0] + v.width / 2f; val y = at[1] + v.height / 2f
                val hit = touched(root, x, y)
                when {
                    v.width == 0 || v.height == 0 -> out += "$name is 0 px"
                    x < 0 || y < 0 || x >= root.width || y >= root.height -> out += "$name is off the screen"
                    generateSequence(hit) { it.parent as? View }.none { it === v } -> out += "$name is under ${hit?.javaClass?.simpleName}"
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out.map { "${screen.javaClass.simpleName}: $it" }
    }

    @Test
    fun screensNearTheStartTakeEachTouch() {
        AppRun.compose = compose
        val main = HomeTest.start()
        assertTrue(HomeTest.shows(main, "Hesabım", "Kategoriler"))
        val found = ArrayList<String>()

        compose.onNodeWithText("Hesabım").performClick() // a guest's account tab opens the login form
        val login = AppRun.follow(main) as LoginRegisterActivity
        found += faults(login)
        tap(login.findViewById(R.id.btnRegister))
        assertTrue(AppRun.waitFor { login.findViewById<View>(R.id.btnUserRegister) != null })
        found += faults(login)
        login.finish()

        compose.onAllNodesWithText("Kategoriler").onLast().performClick()
        assertTrue(HomeTest.shows(main, "İl, ilçe veya mağaza ara"))
        // the barcode icon: the right-most clickable inside the search row
        val hint = compose.onNodeWithText("İl, ilçe veya mağaza ara", useUnmergedTree = true).fetchSemanticsNode().boundsInRoot
        val clickables = compose.onAllNodes(hasClickAction(), useUnmergedTree = true).fetchSemanticsNodes()
        val row = clickables.filter { it.boundsInRoot.contains(hint.center) }.maxBy { it.size.width }
        val icon = clickables.filter { it.id != row.id && row.boundsInRoot.contains(it.boundsInRoot.center) }.maxBy { it.boundsInRoot.left }
        compose.onNode(SemanticsMatcher("barcode icon") { it.id == icon.id }, useUnmergedTree = true).performClick()
        val scan = AppRun.follow(main) as BarcodeActivity
        found += faults(scan)
        tap(scan.findViewById(R.id.btnTypeBarcode))
        val manual = AppRun.follow(scan)
        assertEquals(ManuelBarcodeSearchActivity::class.java, manual.javaClass)
        found += faults(manual)

        assertEquals(emptyList<String>(), found)
    }
}
