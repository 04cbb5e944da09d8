/*
 * Holds the abstract binding type for an order list cell. It exposes a main image, three small
 * order images, a panel with a remaining-count text, a status view, and texts for the date, name,
 * status and total. Every field is final and non-null, and callers fill the views directly, since
 * no bindable values are declared. Static helpers inflate the cell layout or bind to a cell that
 * is already inflated.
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
import mobi.ixlato.network.R;

public abstract class OrderItemCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivOrder1;

  @NonNull
  public final ImageView ivOrder2;

  @NonNull
  public final ImageView ivOrder3;

  @NonNull
  public final LinearLayout pnlRemaining;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvRemainingCount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Eleven views come in alphabetical order by field name; a subclass must pass them in the same
   * order, or a view could land in the wrong field.
   */
  protected OrderItemCellBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMain, ImageView ivOrder1, ImageView ivOrder2, ImageView ivOrder3, LinearLayout pnlRemaining, View statusView, TextView tvOrderDate, TextView tvOrderName, TextView tvOrderStatus, TextView tvRemainingCount, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMain = ivMain;
    this.ivOrder1 = ivOrder1;
    this.ivOrder2 = ivOrder2;
    this.ivOrder3 = ivOrder3;
    this.pnlRemaining = pnlRemaining;
    this.statusView = statusView;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderName = tvOrderName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvRemainingCount = tvRemainingCount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static OrderItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource fixes the inflated tree, and attachToRoot decides whether the cell is added to
    // root.
    return ViewDataBinding.<OrderItemCellBinding>inflateInternal(inflater, R.layout.order_item_cell, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cell is returned without a parent.
    return ViewDataBinding.<OrderItemCellBinding>inflateInternal(inflater, R.layout.order_item_cell, null, false, component);
  }

  public static OrderItemCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (OrderItemCellBinding)bind(component, view, R.layout.order_item_cell);
  }
}
