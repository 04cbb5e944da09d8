/*
 * Abstract data-binding holder for the bottom_sheet_month_year_selection layout, exposing the
 * close icon, a RecyclerView and a title text view as final fields. Every inflate and bind
 * overload ends in a ViewDataBinding call for this layout id and casts what comes back to this
 * type. The overloads without a component supply DataBindingUtil's default component and delegate
 * to the deprecated ones that take it.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mobi.ixlato.network.R;

public abstract class BottomSheetMonthYearSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvCouponSheetTitle;

  /**
   * Only subclasses call this, passing the three views already located; the fields are assigned
   * once, and _localFieldCount is the number of observable fields the base class tracks.
   */
  protected BottomSheetMonthYearSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseSheet, RecyclerView rvCoupons, TextView tvCouponSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseSheet = ivCloseSheet;
    this.rvCoupons = rvCoupons;
    this.tvCouponSheetTitle = tvCouponSheetTitle;
  }

  @NonNull
  public static BottomSheetMonthYearSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMonthYearSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout with root as parent; attachToRoot decides whether the result is
    // added to it.
    return ViewDataBinding.<BottomSheetMonthYearSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_month_year_selection, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMonthYearSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetMonthYearSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the inflated root detached, without layout params from a
    // parent.
    return ViewDataBinding.<BottomSheetMonthYearSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_month_year_selection, null, false, component);
  }

  public static BottomSheetMonthYearSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMonthYearSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating, casting the base result.
    return (BottomSheetMonthYearSelectionBinding)bind(component, view, R.layout.bottom_sheet_month_year_selection);
  }
}
