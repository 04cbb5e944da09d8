/*
 * Subclasses pass the layout id and binding type, then use binding inside initUI. binding is
 * assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that inflates layoutId through DataBinding and calls initUI() once the view exists.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding>(private val layoutId: Int) :
    BottomSheetDialogFragment() {

    lateinit var binding: B
        private set

    /**
     * The JVM name keeps this from clashing with the property's own getBinding(); Java callers see
     * requireBinding(), which throws the same way before onCreateView.
     */
    @JvmName("requireBinding")
    fun getBinding(): B = binding

    abstract fun initUI()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view lifecycle rather than the fragment's, so LiveData bound in the layout
        // stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }
}
