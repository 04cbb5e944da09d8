/*
 * Abstract data-binding holder for the bottom_sheet_coupon_code layout, exposing the coupon list
 * and the two text views as final fields. All inflate and bind factories resolve to
 * ViewDataBinding calls for this single layout id and cast the result. The overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class BottomSheetCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final TextView tvAddCouponManually;

  @NonNull
  public final TextView tvRemoveCoupon;

  /**
   * Subclasses pass the views already found, so the fields are assigned once here;
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected BottomSheetCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCoupons, TextView tvAddCouponManually, TextView tvRemoveCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCoupons = rvCoupons;
    this.tvAddCouponManually = tvAddCouponManually;
    this.tvRemoveCoupon = tvRemoveCoupon;
  }

  @NonNull
  public static BottomSheetCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout; attachToRoot controls whether the result is added to root, which
    // may be null.
    return ViewDataBinding.<BottomSheetCouponCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view is returned detached.
    return ViewDataBinding.<BottomSheetCouponCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_coupon_code, null, false, component);
  }

  public static BottomSheetCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating, casting the base result to this
    // type.
    return (BottomSheetCouponCodeBinding)bind(component, view, R.layout.bottom_sheet_coupon_code);
  }
}
