/*
 * Holds the abstract binding type for a grouped order line. It exposes two images, a main image
 * and a gift image, and seven texts: name, colour, size, quantity and three prices, all as final,
 * non-null fields. Callers fill these views themselves, since the type declares no bindable
 * values. Static helpers inflate the line layout or bind to one already inflated, and each path
 * ends in a subclass constructor that supplies every view.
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
import mobi.ixlato.network.R;

public abstract class OrderGroupedItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvProductColor;

  @NonNull
  public final TextView tvProductQuantity;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvSeasonPrice;

  /**
   * The views come in alphabetical order by field name, images first; the subclass must pass them
   * in exactly this order.
   */
  protected OrderGroupedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGift, ImageView ivMain, TextView tvActualPrice, TextView tvLabelPrice, TextView tvOrderName, TextView tvProductColor, TextView tvProductQuantity, TextView tvProductSize, TextView tvSeasonPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivMain = ivMain;
    this.tvActualPrice = tvActualPrice;
    this.tvLabelPrice = tvLabelPrice;
    this.tvOrderName = tvOrderName;
    this.tvProductColor = tvProductColor;
    this.tvProductQuantity = tvProductQuantity;
    this.tvProductSize = tvProductSize;
    this.tvSeasonPrice = tvSeasonPrice;
  }

  @NonNull
  public static OrderGroupedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderGroupedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource fixes the inflated tree, and attachToRoot decides whether it joins root.
    return ViewDataBinding.<OrderGroupedItemLayoutBinding>inflateInternal(inflater, R.layout.order_grouped_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderGroupedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderGroupedItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The line is returned without a parent.
    return ViewDataBinding.<OrderGroupedItemLayoutBinding>inflateInternal(inflater, R.layout.order_grouped_item_layout, null, false, component);
  }

  public static OrderGroupedItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGroupedItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (OrderGroupedItemLayoutBinding)bind(component, view, R.layout.order_grouped_item_layout);
  }
}
