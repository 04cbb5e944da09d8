/*
 * Gives typed access to the views of the activity_order_list layout: a start-shopping button
 * inside a panel, a recycler view of orders, and the binding of an included toolbar layout. The
 * static inflate methods create the view tree and its binding in one step, while bind wraps a view
 * that is already inflated. The overloads without a component argument fall through to the ones
 * that take DataBindingUtil.getDefaultComponent(). Fields are final and set once by the
 * constructor, so a subclass must supply every view.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import mobi.ixlato.network.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartShopping;

  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarbaseBinding orderListToolbar;

  @NonNull
  public final LinearLayout pnlStartShopping;

  @NonNull
  public final RecyclerView rvUserOrders;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStartShopping, ToolbarbaseBinding orderListToolbar, LinearLayout pnlStartShopping, RecyclerView rvUserOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartShopping = btnStartShopping;
    this.orderListToolbar = orderListToolbar;
    this.pnlStartShopping = pnlStartShopping;
    this.rvUserOrders = rvUserOrders;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_list; when root is non-null and attachToRoot is true the
    // new view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
