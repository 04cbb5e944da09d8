/*
 * Shows a bottom sheet listing months, years or installment options, with sheetCode choosing which
 * title and adapter initUI sets up. The caller's data list goes to that adapter as it stands.
 * Tapping a row sends the item back through onClickData and then dismisses the sheet, while the
 * close icon only dismisses it.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.BottomSheetMonthYearSelectionBinding
import mobi.ixlato.network.v1.adapter.BottomSheetInstallmentOptionsAdapter
import mobi.ixlato.network.v1.adapter.BottomSheetMonthYearAdapter
import mobi.ixlato.network.v1.model.InstallmentOption

class MonthYearInstallmentSelectionBottomSheet<T>(
    private val sheetCode: Int = 0, // 1 - Month, 2 - Year, 3 - Installment
    private val data: List<T> = emptyList(),
    private val onClickData: (T) -> Unit = {}
) : BaseBottomSheetDialogFragment<BottomSheetMonthYearSelectionBinding>(R.layout.bottom_sheet_month_year_selection) {

    // Shared by the month and year modes and created on first use; the tapped value is cast back
    // to T before the callback runs.
    private val bottomHSheetMonthYearAdapter by lazy {
        BottomSheetMonthYearAdapter {
            onClickData(it as T)
            dismiss()
        }
    }

    // Used only in installment mode; the tapped InstallmentOption reaches onClickData as T, then
    // the sheet closes.
    private val bottomSheetInstallmentAdapter by lazy {
        BottomSheetInstallmentOptionsAdapter {
            onClickData(it as T)
            dismiss()
        }
    }

    override fun initUI() {
        getBinding().ivCloseSheet.setOnClickListener { dismiss() }
        // Any other sheetCode, including the default 0, sets no title and attaches no adapter, so
        // the list stays empty.
        when (sheetCode) {
            1 -> {
                getBinding().tvCouponSheetTitle.text = getString(R.string.select_month)
                getBinding().rvCoupons.adapter = bottomHSheetMonthYearAdapter
                bottomHSheetMonthYearAdapter.submitList(data as MutableList<Int>)
            }
            2 -> {
                getBinding().tvCouponSheetTitle.text = getString(R.string.select_year)
                getBinding().rvCoupons.adapter = bottomHSheetMonthYearAdapter
                bottomHSheetMonthYearAdapter.submitList(data as MutableList<Int>)
            }
            3 -> {
                getBinding().tvCouponSheetTitle.text = getString(R.string.choose_installment)
                getBinding().rvCoupons.adapter = bottomSheetInstallmentAdapter
                bottomSheetInstallmentAdapter.submitList(data as List<InstallmentOption>)
            }
        }
    }
}
