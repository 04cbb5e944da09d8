/*
 * Shows a bottom sheet explaining the user's spending tier. It renders two HTML-formatted texts
 * from the spend figures. It then places an indicator and an info cursor along a 20-unit weighted
 * track. initUI does all the work once the base fragment has built the binding, and
 * getIndicatorLocation turns spend into that weight.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import android.util.TypedValue
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.BottomSheetBaremInfoLayaoutBinding
import mobi.ixlato.network.v1.model.BaremInfo
import mobi.ixlato.network.v1.utils.Utils

class BaremInfoBottomSheet(private val baremInfo: BaremInfo) :
    BaseBottomSheetDialogFragment<BottomSheetBaremInfoLayaoutBinding>(
        layoutId = R.layout.bottom_sheet_barem_info_layaout
    ) {

    override fun initUI() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.imgClosePopup.setOnClickListener {
            dismiss()
        }
        // The amount shown is the next tier's threshold, which is spend plus remaining balance,
        // formatted to two decimals and parsed as HTML.
        binding.textBaremInfo.text =
            HtmlCompat.fromHtml(
                getString(
                    R.string.popup_barem_info, Utils.formatDouble(
                        (baremInfo.totalSpend + baremInfo.remainingBalanceForUpperScale), 2
                    )
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        binding.textCursor.text = HtmlCompat.fromHtml(
                getString(
                    R.string.net_point_spend, Utils.formatDouble(baremInfo.totalSpend,2)
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        val leftParam = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT)
        val cursorParam = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Both rows share a weight sum of 20, matching the 0–20 range from getIndicatorLocation,
        // so a weight w puts the marker at w/20 of the row.
        binding.cursorContainer.weightSum =  20f
        binding.pnlInfo.weightSum =  20f
        val startMargin = dpToPx(110f)
        leftParam.marginStart = startMargin
        binding.cursorContainer.layoutParams = leftParam
        binding.pnlInfo.layoutParams = cursorParam
        val indicatorLayoutParam = binding.indicator.layoutParams as LinearLayout.LayoutParams
        val indicatorLocation = getIndicatorLocation()
        // The indicator and the info cursor get the same weight, so the label stays lined up with
        // the marker.
        indicatorLayoutParam.weight = indicatorLocation
        val infoCursorParam = binding.infoCursor.layoutParams as LinearLayout.LayoutParams
        infoCursorParam.weight = indicatorLocation
        // Bottom margin
        cursorParam.bottomMargin = if(indicatorLocation <= 5f) dpToPx(10f) else dpToPx(0f)

        binding.indicator.layoutParams = indicatorLayoutParam
        binding.infoCursor.layoutParams = infoCursorParam

    }

    /**
     * Scales spend onto the 0–20 track and pulls values strictly inside (0,5) up to 5 and inside
     * (15,20) down to 15. For example, spend 10 and remaining 90 give 10*20/100 = 2, which is
     * returned as 5.
     */
    private fun getIndicatorLocation(): Float {
        val totalScale = baremInfo.totalSpend + baremInfo.remainingBalanceForUpperScale
        val currentScale = ((baremInfo.totalSpend * 20) / totalScale).toFloat()

        return when {
            currentScale < 5f && currentScale > 0 -> 5f
            currentScale > 15f && currentScale < 20 -> 15f
            else -> currentScale
        }

    }


    private fun dpToPx(dpValue: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue, context?.resources?.displayMetrics
        ).toInt()
    }

}
