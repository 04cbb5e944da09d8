/*
 * Holds typed references to the views of the product-list screen layout and gives static ways to
 * create or attach them. The inflate overloads inflate R.layout.facelift_activity_product_list
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated
 * from it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one. The constructor only stores views that a concrete
 * subclass has already found.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixlato.network.R;

public abstract class FaceliftActivityProductListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout inlinelist;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSortAndFilter;

  /**
   * This is the binding of an included toolbar layout rather than a view; the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarbaseBinding productListToolbar;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TextView tvFiltersWithCount;

  @NonNull
  public final TextView tvSearchResultMessage;

  @NonNull
  public final TextView tvSortItems;

  @NonNull
  public final View view;

  /**
   * The subclass must pass the views in this exact parameter order. _localFieldCount tells the
   * base class how many observable fields it will track.
   */
  protected FaceliftActivityProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout inlinelist, LinearLayout llFilter, LinearLayout llSort,
      LinearLayout llSortAndFilter, ToolbarbaseBinding productListToolbar,
      RecyclerView rvProductList, TextView tvFiltersWithCount, TextView tvSearchResultMessage,
      TextView tvSortItems, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inlinelist = inlinelist;
    this.llFilter = llFilter;
    this.llSort = llSort;
    this.llSortAndFilter = llSortAndFilter;
    this.productListToolbar = productListToolbar;
    this.rvProductList = rvProductList;
    this.tvFiltersWithCount = tvFiltersWithCount;
    this.tvSearchResultMessage = tvSearchResultMessage;
    this.tvSortItems = tvSortItems;
    this.view = view;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FaceliftActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceliftActivityProductListBinding>inflateInternal(inflater, R.layout.facelift_activity_product_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static FaceliftActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaceliftActivityProductListBinding>inflateInternal(inflater, R.layout.facelift_activity_product_list, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout instead of inflating new ones, so the
   * view passed should be that layout's root.
   */
  public static FaceliftActivityProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceliftActivityProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaceliftActivityProductListBinding)bind(component, view, R.layout.facelift_activity_product_list);
  }
}
