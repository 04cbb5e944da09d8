/*
 * Gives typed access to the views of the activity_online_gmc layout. These are an app bar, an
 * included toolbar binding, a product RecyclerView, an add-to-cart button, two RelativeLayout
 * areas, a stock-out LinearLayout and several TextViews for shared-list and stock messages. No
 * bindable variables are declared, so the class only holds view references. Static factories
 * inflate or bind the layout by its id and use the default component from DataBindingUtil when
 * none is passed. A concrete subclass locates the views and passes them to the protected
 * constructor.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import mobi.ixlato.network.R;

public abstract class ActivityOnlineGmcBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAddProductsToCart;

  @NonNull
  public final LinearLayout llStockOut;

  @NonNull
  public final ToolbarbaseBinding onlineGmcToolbar;

  @NonNull
  public final RelativeLayout rlInformationArea;

  @NonNull
  public final RelativeLayout rlSelectableTitle;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvAddedInformation;

  @NonNull
  public final TextView tvInformationPrefix;

  @NonNull
  public final TextView tvProductsInformation;

  @NonNull
  public final TextView tvProductsWarning;

  @NonNull
  public final TextView tvSharedName;

  @NonNull
  public final TextView tvStockOut;

  @NonNull
  public final TextView tvStockOutMessage;

  /**
   * Each field is set once from the argument at the same position, so the subclass must pass the
   * views in exactly this order.
   */
  protected ActivityOnlineGmcBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Button btnAddProductsToCart, LinearLayout llStockOut, ToolbarbaseBinding onlineGmcToolbar, RelativeLayout rlInformationArea, RelativeLayout rlSelectableTitle, RecyclerView rvProducts, TextView tvAddedInformation, TextView tvInformationPrefix, TextView tvProductsInformation, TextView tvProductsWarning, TextView tvSharedName, TextView tvStockOut, TextView tvStockOutMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddProductsToCart = btnAddProductsToCart;
    this.llStockOut = llStockOut;
    this.onlineGmcToolbar = onlineGmcToolbar;
    this.rlInformationArea = rlInformationArea;
    this.rlSelectableTitle = rlSelectableTitle;
    this.rvProducts = rvProducts;
    this.tvAddedInformation = tvAddedInformation;
    this.tvInformationPrefix = tvInformationPrefix;
    this.tvProductsInformation = tvProductsInformation;
    this.tvProductsWarning = tvProductsWarning;
    this.tvSharedName = tvSharedName;
    this.tvStockOut = tvStockOut;
    this.tvStockOutMessage = tvStockOutMessage;
  }

  @NonNull
  public static ActivityOnlineGmcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineGmcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityOnlineGmcBinding>inflateInternal(inflater, R.layout.activity_online_gmc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnlineGmcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineGmcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityOnlineGmcBinding>inflateInternal(inflater, R.layout.activity_online_gmc, null, false, component);
  }

  public static ActivityOnlineGmcBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineGmcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from activity_online_gmc.
    return (ActivityOnlineGmcBinding)bind(component, view, R.layout.activity_online_gmc);
  }
}
