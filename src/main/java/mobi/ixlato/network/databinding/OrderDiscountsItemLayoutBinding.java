/*
 * Holds the abstract binding type for an order discount row. It exposes a name TextView and an
 * amount TextView as final, non-null fields that callers fill themselves. Static helpers either
 * inflate the row layout, with or without a parent, or bind to a row that is already inflated.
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

public abstract class OrderDiscountsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceName;

  /**
   * The amount view comes before the name view, alphabetical by field name, and the subclass must
   * pass them in that order.
   */
  protected OrderDiscountsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPriceAmount, TextView tvPriceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceName = tvPriceName;
  }

  @NonNull
  public static OrderDiscountsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDiscountsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<OrderDiscountsItemLayoutBinding>inflateInternal(inflater, R.layout.order_discounts_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDiscountsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDiscountsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is returned without a parent.
    return ViewDataBinding.<OrderDiscountsItemLayoutBinding>inflateInternal(inflater, R.layout.order_discounts_item_layout, null, false, component);
  }

  public static OrderDiscountsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDiscountsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (OrderDiscountsItemLayoutBinding)bind(component, view, R.layout.order_discounts_item_layout);
  }
}
