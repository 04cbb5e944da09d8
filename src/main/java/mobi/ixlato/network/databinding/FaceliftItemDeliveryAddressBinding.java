/*
 * Declares the binding type for one delivery address item layout. It holds final references to
 * eight views and has no bindable variables. The static inflate methods create the binding from
 * R.layout.facelift_item_delivery_address, and the bind methods attach it to a view already
 * inflated from that layout. The overloads without a component use DataBindingUtil's default
 * component and delegate to the overloads that take one.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.ApRadioButton;

public abstract class FaceliftItemDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ApRadioButton rbAdressDescription;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAddressDistrict;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final AppCompatTextView tvCityWarning;

  /**
   * The views arrive already resolved, so the constructor only stores each reference once;
   * _localFieldCount goes to the base class.
   */
  protected FaceliftItemDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEditAddress, LinearLayout linearLayout,
      ApRadioButton rbAdressDescription, ConstraintLayout rootLayout, TextView tvAddressDistrict,
      TextView tvAddressName, TextView tvAddressText, AppCompatTextView tvCityWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditAddress = ivEditAddress;
    this.linearLayout = linearLayout;
    this.rbAdressDescription = rbAdressDescription;
    this.rootLayout = rootLayout;
    this.tvAddressDistrict = tvAddressDistrict;
    this.tvAddressName = tvAddressName;
    this.tvAddressText = tvAddressText;
    this.tvCityWarning = tvCityWarning;
  }

  @NonNull
  public static FaceliftItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits list rows the
    // list adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns its binding typed as this class.
    return ViewDataBinding.<FaceliftItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.facelift_item_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static FaceliftItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the item is inflated detached, so a container must add it and give it layout
    // parameters later.
    return ViewDataBinding.<FaceliftItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.facelift_item_delivery_address, null, false, component);
  }

  public static FaceliftItemDeliveryAddressBinding bind(@NonNull View view) {
    // This wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceliftItemDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create; the cast assumes the view comes from this
    // layout.
    return (FaceliftItemDeliveryAddressBinding)bind(component, view, R.layout.facelift_item_delivery_address);
  }
}
