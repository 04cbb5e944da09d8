/*
 * Gives typed access to the ImageView and TextView of the product_filter_price_item layout, and
 * creates or attaches a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.product_filter_price_item. Every bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the two views in the tree and
 * hands them over through the protected constructor.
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

public abstract class ProductFilterPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPriceFilterChecked;

  @NonNull
  public final TextView tvPriceFilterOption;

  /**
   * The views arrive already found in the view tree; they are kept in final fields, so they cannot
   * be swapped after construction.
   */
  protected ProductFilterPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPriceFilterChecked, TextView tvPriceFilterOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceFilterChecked = ivPriceFilterChecked;
    this.tvPriceFilterOption = tvPriceFilterOption;
  }

  @NonNull
  public static ProductFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductFilterPriceItemBinding>inflateInternal(inflater, R.layout.product_filter_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductFilterPriceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no container
    // layout parameters until it is added to one.
    return ViewDataBinding.<ProductFilterPriceItemBinding>inflateInternal(inflater, R.layout.product_filter_price_item, null, false, component);
  }

  public static ProductFilterPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductFilterPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated product_filter_price_item layout for this cast to
    // hold.
    return (ProductFilterPriceItemBinding)bind(component, view, R.layout.product_filter_price_item);
  }
}
