/*
 * Gives typed access to six views of the sticky_total_price_layout layout. It also holds two
 * nullable Boolean layout variables, mIsBagIconVisible and mIsVisible. Callers change these only
 * through the abstract setters, which the concrete subclass implements to record a dirty bit and
 * schedule a rebind; the getters here just return the stored value. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching to an existing view through ViewDataBinding.bind,
 * both with R.layout.sticky_total_price_layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class StickyTotalPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout goCheckout;

  @NonNull
  public final ImageView ivShoppingBag;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * Null until set; the subclass treats null as false, so the bag icon stays GONE.
   */
  @Bindable
  protected Boolean mIsBagIconVisible;

  /**
   * The same null rule applies here: null keeps the container GONE.
   */
  @Bindable
  protected Boolean mIsVisible;

  /**
   * The views arrive in the order buttonText, container, goCheckout, ivShoppingBag, tvTotalPrice,
   * tvTotalPriceValue; the subclass must pass its array slots in exactly this order.
   */
  protected StickyTotalPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonText, LinearLayout container, LinearLayout goCheckout, ImageView ivShoppingBag, TextView tvTotalPrice, TextView tvTotalPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.container = container;
    this.goCheckout = goCheckout;
    this.ivShoppingBag = ivShoppingBag;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceValue = tvTotalPriceValue;
  }

  /**
   * An implementation must also mark the value dirty and request a rebind, or the icon's
   * visibility will not follow the new value.
   */
  public abstract void setIsBagIconVisible(@Nullable Boolean isBagIconVisible);

  @Nullable
  public Boolean getIsBagIconVisible() {
    // Returns the last value set, even if the view has not been rebound yet.
    return mIsBagIconVisible;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static StickyTotalPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyTotalPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StickyTotalPriceLayoutBinding>inflateInternal(inflater, R.layout.sticky_total_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StickyTotalPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyTotalPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent; the variables take effect only when the next scheduled rebind
    // runs.
    return ViewDataBinding.<StickyTotalPriceLayoutBinding>inflateInternal(inflater, R.layout.sticky_total_price_layout, null, false, component);
  }

  public static StickyTotalPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickyTotalPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated sticky_total_price_layout for the cast to hold.
    return (StickyTotalPriceLayoutBinding)bind(component, view, R.layout.sticky_total_price_layout);
  }
}
