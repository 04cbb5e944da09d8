/*
 * Abstract data-binding holder for the bottom_sheet_manual_coupon_entry layout, exposing the apply
 * button, the back icon, a material TextInputLayout and a TextInputEditText as final fields. All
 * static inflate and bind factories end in ViewDataBinding calls for this one layout id and cast
 * the result. The overloads without a component add DataBindingUtil's default component and pass
 * it to the deprecated overloads that accept one.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class BottomSheetManualCouponEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button btApplyCoupon;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final TextInputLayout tilCoupon;

  @NonNull
  public final TextInputEditText titCoupon;

  /**
   * Subclasses pass the four views already found, so the fields are set once and never reassigned;
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected BottomSheetManualCouponEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btApplyCoupon, ImageView ivBackButton, TextInputLayout tilCoupon, TextInputEditText titCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyCoupon = btApplyCoupon;
    this.ivBackButton = ivBackButton;
    this.tilCoupon = tilCoupon;
    this.titCoupon = titCoupon;
  }

  @NonNull
  public static BottomSheetManualCouponEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetManualCouponEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under root, adding it there only when attachToRoot is true; root
    // may be null.
    return ViewDataBinding.<BottomSheetManualCouponEntryBinding>inflateInternal(inflater, R.layout.bottom_sheet_manual_coupon_entry, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetManualCouponEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetManualCouponEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a detached root.
    return ViewDataBinding.<BottomSheetManualCouponEntryBinding>inflateInternal(inflater, R.layout.bottom_sheet_manual_coupon_entry, null, false, component);
  }

  public static BottomSheetManualCouponEntryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetManualCouponEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (BottomSheetManualCouponEntryBinding)bind(component, view, R.layout.bottom_sheet_manual_coupon_entry);
  }
}
