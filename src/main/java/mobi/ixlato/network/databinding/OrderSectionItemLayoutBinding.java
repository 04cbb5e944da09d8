/*
 * Declares the typed view fields of the order section item layout and the static ways to obtain
 * them. Each inflate overload ends in inflateInternal with R.layout.order_section_item_layout.
 * Each bind overload wraps an already inflated view of that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The subclass finds the views and
 * hands them to the protected constructor, which stores them once in final fields. These fields
 * include the dividers, the cargo and return-code rows, the action panels, the status icon and
 * text, and the nested RecyclerView.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mobi.ixlato.network.R;

public abstract class OrderSectionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivCargo;

  @NonNull
  public final LinearLayout llCargo;

  @NonNull
  public final LinearLayout llReturnCode;

  @NonNull
  public final LinearLayout llStatusArea;

  @NonNull
  public final LinearLayout pnlCancelEasyReturn;

  @NonNull
  public final LinearLayout pnlCargoTrack;

  @NonNull
  public final LinearLayout pnlEasyCancel;

  @NonNull
  public final LinearLayout pnlEasyReturn;

  @NonNull
  public final LinearLayout pnlShowReceipt;

  @NonNull
  public final RecyclerView rvSectionItem;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView tvCargoCompany;

  @NonNull
  public final TextView tvCargoMessage;

  @NonNull
  public final TextView tvOperationText;

  @NonNull
  public final TextView tvReturnCode;

  /**
   * Parameters arrive in alphabetical field order, and each is stored unchanged. Callers must pass
   * them in exactly that order, because many share a type and a swap still compiles.
   */
  protected OrderSectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, View divider2, View divider3, ImageView ivCargo, LinearLayout llCargo, LinearLayout llReturnCode, LinearLayout llStatusArea, LinearLayout pnlCancelEasyReturn, LinearLayout pnlCargoTrack, LinearLayout pnlEasyCancel, LinearLayout pnlEasyReturn, LinearLayout pnlShowReceipt, RecyclerView rvSectionItem, ImageView statusIcon, TextView statusMessage, TextView tvCargoCompany, TextView tvCargoMessage, TextView tvOperationText, TextView tvReturnCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivCargo = ivCargo;
    this.llCargo = llCargo;
    this.llReturnCode = llReturnCode;
    this.llStatusArea = llStatusArea;
    this.pnlCancelEasyReturn = pnlCancelEasyReturn;
    this.pnlCargoTrack = pnlCargoTrack;
    this.pnlEasyCancel = pnlEasyCancel;
    this.pnlEasyReturn = pnlEasyReturn;
    this.pnlShowReceipt = pnlShowReceipt;
    this.rvSectionItem = rvSectionItem;
    this.statusIcon = statusIcon;
    this.statusMessage = statusMessage;
    this.tvCargoCompany = tvCargoCompany;
    this.tvCargoMessage = tvCargoMessage;
    this.tvOperationText = tvOperationText;
    this.tvReturnCode = tvReturnCode;
  }

  /**
   * Inflates the layout under the given parent and uses the default binding component. With
   * attachToRoot false, the parent is used only for layout parameters.
   */
  @NonNull
  public static OrderSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Component variant that every other inflate overload with a parent reaches. The component is
   * passed straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OrderSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderSectionItemLayoutBinding>inflateInternal(inflater, R.layout.order_section_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the root receives no layout parameters
   * from a container.
   */
  @NonNull
  public static OrderSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false to inflateInternal, matching the parentless overload above.
    return ViewDataBinding.<OrderSectionItemLayoutBinding>inflateInternal(inflater, R.layout.order_section_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from order_section_item_layout, using the default component.
   */
  public static OrderSectionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSectionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding, so it is cast to this type.
    return (OrderSectionItemLayoutBinding)bind(component, view, R.layout.order_section_item_layout);
  }
}
