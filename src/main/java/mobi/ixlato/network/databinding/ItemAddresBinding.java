/*
 * Gives typed access to the item_addres layout: three text views for an address's title, detail
 * and city, plus the llEdit container, with no model variable. The static inflate and bind methods
 * create the concrete subclass through ViewDataBinding, whose constructor assigns each view once.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class ItemAddresBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * The views are passed in alphabetical field order, which differs from their slot order in the
   * subclass (title 1, detail 2, city 3, llEdit 4).
   */
  protected ItemAddresBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llEdit, TextView tvAddressCity, TextView tvAddressDetail, TextView tvAddressTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEdit = llEdit;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemAddresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddresBinding>inflateInternal(inflater, R.layout.item_addres, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddresBinding>inflateInternal(inflater, R.layout.item_addres, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from item_addres instead of inflating a new
   * one.
   */
  public static ItemAddresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddresBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddresBinding)bind(component, view, R.layout.item_addres);
  }
}
