/*
 * Shows a bottom sheet with an optional header (title, error text, navigation icon) above a list
 * of selectable items, and reports item taps and header clicks to a listener. onCreateView
 * inflates the binding and fills it. onCreateDialog hooks the show event so the sheet can be sized
 * and expanded. Each item tap updates a shared selected position, which the navigation button
 * later passes on.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.BottomSheetHeaderWithSelectionBinding
import mobi.ixlato.network.v1.adapter.BottomSheetDialogRecyclerViewAdapter
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.Response.OrderingOptionsModel
import mobi.ixlato.network.v1.model.local.StringPickerModel
import mobi.ixlato.network.v1.utils.Utils

class HeaderWithSelectionBottomSheet(
    private val headerTitle: String? = null,
    private val headerErrorMessage: String? = null,
    private val headerNavigationIcon: Int? = null,
    private val recyclerViewItems: List<Any>? = null,
    private val stickyType: StickyType? = null,
    private val headerSelectionBottomSheetListener: HeaderSelectionBottomSheetListener? = null
) : BottomSheetDialogFragment() {

    lateinit var binding : BottomSheetHeaderWithSelectionBinding
    /**
     * Stays -1 until an item of view type 1, 2 or 3 is tapped; the navigation click passes it
     * unchanged, so -1 means nothing was chosen.
     */
    private var recyclerViewSelectedPosition : Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetHeaderWithSelectionBinding.inflate(inflater, container, false)
        setUIElements()
        initListener()
        return binding.root
    }

    private fun initListener() {
        binding.btnHeaderIconNavigation.setOnClickListener {
            headerSelectionBottomSheetListener?.onClickHeaderNavigation(recyclerViewSelectedPosition)
        }
    }

    /**
     * Sizing waits for the show event so the sheet's measured height can be compared with the
     * window height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that holds this fragment's view; the cast
        // throws if that view is not found.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        if (layoutParams != null ) {
            // Example: on a 2000 px window, a 1200 px sheet is capped at 1000 px and the list gets
            // 60 dp bottom padding; a 900 px sheet keeps its height and has no padding.
            if (bottomSheet.height > windowHeight / 2) {
                layoutParams.height = windowHeight / 2

                binding.rvDynamicView.setPadding(0, 0 , 0, Utils.dpToPx(binding.rvDynamicView.context, 60))

            } else {
                binding.rvDynamicView.setPadding(0, 0 , 0,0)
            }
        } else {
            binding.rvDynamicView.setPadding(0, 0 , 0,0)
        }
        bottomSheet.setLayoutParams(layoutParams)
        // Expanding shows the whole sheet, capped or not, instead of a partly peeked one.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Reads the display height in pixels through the hosting Activity; this throws if the context
     * is null or is not an Activity.
     */
    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun setUIElements() {

        // Without a title, the header and divider keep the visibility the layout gives them.
        if (headerTitle != null) {
            binding.clHeader.isVisible = true
            binding.viewLine.isVisible = true
            binding.tvHeaderTitle.text = headerTitle
        }
        // Set unconditionally, so a null message clears any text in the view.
        binding.tvHeaderErrorMessage.text = headerErrorMessage

        if (headerNavigationIcon != null) {
            // Applied as the button background, so the drawable stretches to the button's bounds.
            val image = ContextCompat.getDrawable(requireContext(), headerNavigationIcon)
            binding.btnHeaderIconNavigation.background = image
        }


       if (recyclerViewItems != null) {
            binding.rvDynamicView.isVisible = true
            binding.rvDynamicView.adapter = BottomSheetDialogRecyclerViewAdapter(requireContext(), object : BottomSheetDialogRecyclerViewAdapter.ViewHolderClickListener {
                override fun onItemClick(viewType: Int?, itemView: View, adapterPosition: Int) {

                    // Every tap clears the error message, even on view types that change no
                    // selection.
                    binding.tvHeaderErrorMessage.text = ""

                    // View types 1, 2 and 3 expect Option, OrderingOptionsModel and
                    // StringPickerModel lists; each branch clears every flag and then sets only
                    // the tapped one, so at most one item stays selected.
                    if (viewType != null && viewType == 1) {
                        recyclerViewSelectedPosition = adapterPosition
                        (recyclerViewItems as List<Option>).forEachIndexed { index, option ->
                            recyclerViewItems[index].isSelected = false
                        }
                        recyclerViewItems.get(adapterPosition)!!.isSelected = true
                        val adapter = binding.rvDynamicView.adapter as BottomSheetDialogRecyclerViewAdapter
                        // Handing back the same list lets the adapter redraw the new selection.
                        adapter.setList(recyclerViewItems)
                    } else if (viewType != null && viewType == 2) {
                        recyclerViewSelectedPosition = adapterPosition
                        (recyclerViewItems as List<OrderingOptionsModel>).forEachIndexed { index, option ->
                            recyclerViewItems[index].isSelected = false
                        }
                        recyclerViewItems.get(adapterPosition)!!.isSelected = true
                        val adapter = binding.rvDynamicView.adapter as BottomSheetDialogRecyclerViewAdapter
                        adapter.setList(recyclerViewItems)
                    } else if (viewType != null && viewType == 3) {
                        recyclerViewSelectedPosition = adapterPosition
                        (recyclerViewItems as List<StringPickerModel>).forEachIndexed { index, option ->
                            recyclerViewItems[index].isSelected = false
                        }
                        recyclerViewItems.get(adapterPosition)!!.isSelected = true
                        val adapter = binding.rvDynamicView.adapter as BottomSheetDialogRecyclerViewAdapter
                        adapter.setList(recyclerViewItems)
                    }

                    // The listener hears of every tap, whatever its view type.
                    headerSelectionBottomSheetListener?.onClickRecyclerViewItem(adapterPosition)
                }

            })
            // Initial fill; any selection flags already set on the items show up at once.
            val adapter = binding.rvDynamicView.adapter as BottomSheetDialogRecyclerViewAdapter
            adapter.setList(recyclerViewItems)
        }
    }

}
