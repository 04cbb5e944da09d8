/*
 * Reads the data binding mapper's layout table by reflection, inflates each listed layout through
 * one themed inflater and collects a message for each layout that yields no binding or throws. The
 * inflater's factory answers only the fragment container tag, so every other view is built as
 * usual. The test then checks the table's size and that no message was collected.
 */
package mobi.ixlato.network.databinding

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.test.core.app.ApplicationProvider
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.DataBinderMapperImpl
import mobi.ixlato.network.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class BindingsInflateTest {

    /**
     * Every layout the committed mapper lists inflates into its binding class through DataBindingUtil.
     * Fragment containers stay empty here (their fragments need their own screens, which those screens' tests open).
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // The field is read with a null receiver, so it must be static; its keys are layout
        // resource ids, which are used below for inflation and names.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        // Without the app theme, theme attributes that the layouts reference would not resolve
        // during inflation.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // cloneInContext gives a private inflater, because an inflater accepts factory2 only once
        // and the shared one must stay untouched.
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                // A bare container is returned, so no fragment named in the layout is added;
                // returning null for every other tag leaves those views to normal inflation.
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                    if (name == FragmentContainerView::class.java.name) FragmentContainerView(context) else null
                override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = null
            }
        }
        // Failures become messages rather than thrown errors, so one broken layout does not stop
        // the rest from being tried.
        val failed = (0 until lookup.size()).map { lookup.keyAt(it) }.mapNotNull { layout ->
            val name = context.resources.getResourceEntryName(layout)
            // On an exception, the innermost cause of the chain is reported, which names the real
            // inflation error.
            try {
                // The FrameLayout only supplies layout params, because attachToParent is false.
                if (DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(context), false) == null) "$name: no binding" else null
            } catch (e: Exception) {
                "$name: ${generateSequence(e as Throwable) { it.cause }.last()}"
            }
        }
        // Adding or removing a mapped layout changes this count and fails the test until the
        // number is updated.
        assertEquals(83, lookup.size())
        assertEquals(emptyList<String>(), failed)
    }
}
