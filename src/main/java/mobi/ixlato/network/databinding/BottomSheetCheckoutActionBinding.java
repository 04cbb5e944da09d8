/*
 * Abstract data-binding holder for the bottom_sheet_checkout_action layout, exposing the pay
 * button, the close icon and the amount text view as final fields. Every static inflate and bind
 * overload ends in a ViewDataBinding call for this layout id, and the result is cast to this type.
 * The overloads without a component add DataBindingUtil's default component and delegate to the
 * deprecated ones that take it explicitly.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class BottomSheetCheckoutActionBinding extends ViewDataBinding {
  @NonNull
  public final Button btPay;

  @NonNull
  public final ImageView ivCloseSheet;

  @NonNull
  public final TextView tvNewCardAmount;

  /**
   * Only subclasses call this, with the three views already located, so each field is set once
   * here and never reassigned; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected BottomSheetCheckoutActionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btPay, ImageView ivCloseSheet, TextView tvNewCardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.ivCloseSheet = ivCloseSheet;
    this.tvNewCardAmount = tvNewCardAmount;
  }

  @NonNull
  public static BottomSheetCheckoutActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCheckoutActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; root is used as the parent and attachToRoot decides whether the
    // new view tree is added to it.
    return ViewDataBinding.<BottomSheetCheckoutActionBinding>inflateInternal(inflater, R.layout.bottom_sheet_checkout_action, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCheckoutActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCheckoutActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent and no layout params taken
    // from one.
    return ViewDataBinding.<BottomSheetCheckoutActionBinding>inflateInternal(inflater, R.layout.bottom_sheet_checkout_action, null, false, component);
  }

  public static BottomSheetCheckoutActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCheckoutActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (BottomSheetCheckoutActionBinding)bind(component, view, R.layout.bottom_sheet_checkout_action);
  }
}
