/*
 * Gives typed references to the views of activity_order_detail_v2, plus static factories that
 * inflate that layout or wrap a view already inflated from it. Data flows one way. A factory
 * builds or binds the hierarchy through ViewDataBinding helpers keyed by that layout id, and a
 * subclass fills the final fields through the protected constructor. Callers then read the views
 * directly. Two fields are RecyclerViews, and the included toolbar stays a nested
 * ToolbarbaseBinding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixlato.network.R;

public abstract class ActivityOrderDetailV2Binding extends ViewDataBinding {
  /**
   * Typed only as View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomHolder;

  @NonNull
  public final TextView btnHighlightInfo;

  @NonNull
  public final TextView btnPreInfo;

  @NonNull
  public final TextView btnSalesAgreement;

  /**
   * Scrolling container typed as the AndroidX NestedScrollView.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivPickup;

  /**
   * Nested binding for the included toolbar; its own fields give access to the toolbar's children.
   */
  @NonNull
  public final ToolbarbaseBinding orderDetailToolbar;

  @NonNull
  public final LinearLayout pnlAgreement;

  @NonNull
  public final LinearLayout pnlOrderNo;

  /**
   * List container typed as RecyclerView.
   */
  @NonNull
  public final RecyclerView rvOrderSection;

  /**
   * Typed only as View, like bottomHolder.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvBillingAddress;

  @NonNull
  public final TextView tvBillingCostumer;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Typed as RecyclerView, not TextView, so TextView methods do not apply to it.
   */
  @NonNull
  public final RecyclerView tvOrderSummaries;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingCustomer;

  /**
   * Only subclasses call this with views already located in the hierarchy; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected ActivityOrderDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomHolder, TextView btnHighlightInfo,
      TextView btnPreInfo, TextView btnSalesAgreement, NestedScrollView content,
      ImageView ivPickup, ToolbarbaseBinding orderDetailToolbar, LinearLayout pnlAgreement,
      LinearLayout pnlOrderNo, RecyclerView rvOrderSection, View statusView,
      TextView tvBillingAddress, TextView tvBillingCostumer, TextView tvOrderDate,
      TextView tvOrderNo, TextView tvOrderStatus, RecyclerView tvOrderSummaries,
      TextView tvPaymentInfo, TextView tvShippingAddress, TextView tvShippingCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomHolder = bottomHolder;
    this.btnHighlightInfo = btnHighlightInfo;
    this.btnPreInfo = btnPreInfo;
    this.btnSalesAgreement = btnSalesAgreement;
    this.content = content;
    this.ivPickup = ivPickup;
    this.orderDetailToolbar = orderDetailToolbar;
    this.pnlAgreement = pnlAgreement;
    this.pnlOrderNo = pnlOrderNo;
    this.rvOrderSection = rvOrderSection;
    this.statusView = statusView;
    this.tvBillingAddress = tvBillingAddress;
    this.tvBillingCostumer = tvBillingCostumer;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderSummaries = tvOrderSummaries;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingCustomer = tvShippingCustomer;
  }

  @NonNull
  public static ActivityOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityOrderDetailV2Binding>inflateInternal(inflater, R.layout.activity_order_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy stays unattached and its root's layout attributes are
    // not resolved against a container.
    return ViewDataBinding.<ActivityOrderDetailV2Binding>inflateInternal(inflater, R.layout.activity_order_detail_v2, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_detail_v2 instead of inflating a new one.
   */
  public static ActivityOrderDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pair the view with this layout's binding before the cast
    // to this abstract type.
    return (ActivityOrderDetailV2Binding)bind(component, view, R.layout.activity_order_detail_v2);
  }
}
