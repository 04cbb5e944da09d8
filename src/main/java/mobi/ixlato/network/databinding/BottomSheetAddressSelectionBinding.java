/*
 * Exposes the views of the bottom_sheet_address_selection layout: a close icon, a recycler view
 * and a button for adding an address. inflate builds the layout and its binding, attached to a
 * parent or not, while bind wraps a view tree already inflated from the same layout. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated
 * form that takes one.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mobi.ixlato.network.R;

public abstract class BottomSheetAddressSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddNewAddress;

  @NonNull
  public final ImageView ivCloseSheet;

  /**
   * This is the sheet's list view. The caller must set its adapter, because the binding declares
   * no variables and supplies no data.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  /**
   * Parameter order is button, close icon, list, and the Impl passes bindings[3], [1] and [2] to
   * match.
   */
  protected BottomSheetAddressSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAddNewAddress, ImageView ivCloseSheet, RecyclerView rvCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddNewAddress = btAddNewAddress;
    this.ivCloseSheet = ivCloseSheet;
    this.rvCoupons = rvCoupons;
  }

  @NonNull
  public static BottomSheetAddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetAddressSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_address_selection, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetAddressSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root is not attached and the caller adds it itself.
    return ViewDataBinding.<BottomSheetAddressSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_address_selection, null, false, component);
  }

  public static BottomSheetAddressSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddressSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetAddressSelectionBinding)bind(component, view, R.layout.bottom_sheet_address_selection);
  }
}
