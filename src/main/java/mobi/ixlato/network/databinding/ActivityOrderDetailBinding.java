/*
 * Gives typed references to the views of the order detail layout, plus static factories that
 * inflate activity_order_detail or wrap a view already built from it. The views include the root
 * LinearLayout, a ScrollView, a product ListView and six ApTextView fields. Each factory path ends
 * in a ViewDataBinding helper keyed by that layout id, and callers then read the views straight
 * from the final fields. The included toolbar comes back as a ToolbarbaseBinding, so its views sit
 * one step further in.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.ApTextView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout activityOrderDetail;

  @NonNull
  public final ListView lvOrderProductList;

  /**
   * Nested binding for the included toolbar; its own fields give access to the toolbar's children.
   */
  @NonNull
  public final ToolbarbaseBinding orderDetailToolbar;

  @NonNull
  public final ScrollView svOrderDetail;

  @NonNull
  public final ApTextView tvBillingAddress;

  @NonNull
  public final ApTextView tvDeliveryAdress;

  @NonNull
  public final ApTextView tvOrderDate;

  @NonNull
  public final ApTextView tvOrderState;

  @NonNull
  public final ApTextView tvOrderTotal;

  @NonNull
  public final ApTextView tvPaymentType;

  /**
   * Only subclasses call this with views already located in the hierarchy; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityOrderDetail, ListView lvOrderProductList,
      ToolbarbaseBinding orderDetailToolbar, ScrollView svOrderDetail, ApTextView tvBillingAddress,
      ApTextView tvDeliveryAdress, ApTextView tvOrderDate, ApTextView tvOrderState,
      ApTextView tvOrderTotal, ApTextView tvPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityOrderDetail = activityOrderDetail;
    this.lvOrderProductList = lvOrderProductList;
    this.orderDetailToolbar = orderDetailToolbar;
    this.svOrderDetail = svOrderDetail;
    this.tvBillingAddress = tvBillingAddress;
    this.tvDeliveryAdress = tvDeliveryAdress;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderState = tvOrderState;
    this.tvOrderTotal = tvOrderTotal;
    this.tvPaymentType = tvPaymentType;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy stays unattached and its root's layout attributes are
    // not resolved against a container.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps an already inflated activity_order_detail view instead of inflating a new one.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pair the view with this layout's binding before the cast.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
