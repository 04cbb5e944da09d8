/*
 * Gives typed access to the item_delivery_pickup_location layout, with no bound model. It holds a
 * divider view, an ApRadioButton rbAdressDescription, and four text views named for an address's
 * name, text, district and working hours. The static inflate and bind methods build the concrete
 * subclass through ViewDataBinding, which passes each view to the protected constructor so every
 * public field is set once. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.ApRadioButton;

public abstract class ItemDeliveryPickupLocationBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View itemdivider;

  /**
   * ApRadioButton comes from the v1.utils package. The layout must hold that class at this id for
   * the cast in the subclass to succeed.
   */
  @NonNull
  public final ApRadioButton rbAdressDescription;

  @NonNull
  public final TextView tvAddressDistrict;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvWorkingHours;

  /**
   * Parameters follow alphabetical field order, and the subclass supplies them by slot index.
   */
  protected ItemDeliveryPickupLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, View itemdivider, ApRadioButton rbAdressDescription, TextView tvAddressDistrict, TextView tvAddressName, TextView tvAddressText, TextView tvWorkingHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemdivider = itemdivider;
    this.rbAdressDescription = rbAdressDescription;
    this.tvAddressDistrict = tvAddressDistrict;
    this.tvAddressName = tvAddressName;
    this.tvAddressText = tvAddressText;
    this.tvWorkingHours = tvWorkingHours;
  }

  /**
   * With attachToRoot true the row is added to root at once. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemDeliveryPickupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPickupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryPickupLocationBinding>inflateInternal(inflater, R.layout.item_delivery_pickup_location, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply until the view is added
   * somewhere.
   */
  @NonNull
  public static ItemDeliveryPickupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPickupLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDeliveryPickupLocationBinding>inflateInternal(inflater, R.layout.item_delivery_pickup_location, null, false, component);
  }

  /**
   * Binds a view already inflated from item_delivery_pickup_location rather than inflating one.
   */
  public static ItemDeliveryPickupLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryPickupLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeliveryPickupLocationBinding)bind(component, view, R.layout.item_delivery_pickup_location);
  }
}
