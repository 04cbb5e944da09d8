/*
 * Holds typed references to the eleven views of the order summary item layout and offers static
 * factories that create or attach this binding. The inflate overloads send the layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. Overloads
 * without a component argument pass DataBindingUtil's default component, while the deprecated
 * overloads let the caller supply one. A subclass receives the view references from its own
 * constructor, which finds them in the view tree.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public abstract class OrderSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout enableMusk;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ConstraintLayout lyItemContainer;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvNumOfOrder;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStrikethroughPrice;

  @NonNull
  public final TextView tvStrikethroughPriceSecond;

  /**
   * Receives the views the subclass found in the inflated tree and stores them in the final
   * fields. The argument order must match the subclass's casts exactly, because two views of the
   * same type can be swapped without any compile error.
   */
  protected OrderSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout enableMusk, ImageView ivProduct, ConstraintLayout lyItemContainer,
      TextView tvActualPrice, TextView tvColor, TextView tvDisplayName, TextView tvNumOfOrder,
      TextView tvSize, TextView tvStrikethroughPrice, TextView tvStrikethroughPriceSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.enableMusk = enableMusk;
    this.ivProduct = ivProduct;
    this.lyItemContainer = lyItemContainer;
    this.tvActualPrice = tvActualPrice;
    this.tvColor = tvColor;
    this.tvDisplayName = tvDisplayName;
    this.tvNumOfOrder = tvNumOfOrder;
    this.tvSize = tvSize;
    this.tvStrikethroughPrice = tvStrikethroughPrice;
    this.tvStrikethroughPriceSecond = tvStrikethroughPriceSecond;
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_summary_item and returns the binding created for it; the type
    // parameter fixes the result type.
    return ViewDataBinding.<OrderSummaryItemBinding>inflateInternal(inflater, R.layout.order_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere and its layout params
    // come only from the layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<OrderSummaryItemBinding>inflateInternal(inflater, R.layout.order_summary_item, null, false, component);
  }

  public static OrderSummaryItemBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout somewhere else, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited bind to this type, checking it against the order summary
    // item layout id.
    return (OrderSummaryItemBinding) bind(component, view, R.layout.order_summary_item);
  }
}
