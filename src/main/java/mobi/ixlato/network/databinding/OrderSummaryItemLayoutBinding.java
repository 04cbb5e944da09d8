/*
 * Declares the typed view fields of the order summary item layout. These are a name text with an
 * image, an amount text and a sub-item RecyclerView. The inflate overloads resolve to
 * inflateInternal with R.layout.order_summary_item_layout. The bind overloads cast the base bind
 * result. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass looks up the views and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import mobi.ixlato.network.R;

public abstract class OrderSummaryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPriceName;

  @NonNull
  public final RecyclerView subItemRecyclerView;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceName;

  /**
   * The two TextView parameters are adjacent, so swapping them compiles but binds the amount and
   * name to the wrong fields.
   */
  protected OrderSummaryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPriceName, RecyclerView subItemRecyclerView, TextView tvPriceAmount, TextView tvPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceName = ivPriceName;
    this.subItemRecyclerView = subItemRecyclerView;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceName = tvPriceName;
  }

  @NonNull
  public static OrderSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component inflate; the parent supplies layout parameters and is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Component variant that the other parented inflate reaches.
    return ViewDataBinding.<OrderSummaryItemLayoutBinding>inflateInternal(inflater, R.layout.order_summary_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching for the parentless overload.
    return ViewDataBinding.<OrderSummaryItemLayoutBinding>inflateInternal(inflater, R.layout.order_summary_item_layout, null, false, component);
  }

  public static OrderSummaryItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from order_summary_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic binding, so it is cast here.
    return (OrderSummaryItemLayoutBinding)bind(component, view, R.layout.order_summary_item_layout);
  }
}
