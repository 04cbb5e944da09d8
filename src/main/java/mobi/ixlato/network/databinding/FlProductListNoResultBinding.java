/*
 * Connects the empty product list layout, R.layout.fl_product_list_no_result, exposing its image,
 * two text views and button. It holds no data variables, so after inflating, callers just read the
 * view fields and set them up directly. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent().
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public abstract class FlProductListNoResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoToHome;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextView tvNoStockExplanation;

  @NonNull
  public final TextView tvNoStockHeader;

  /**
   * Stores the four views exactly as passed; FlProductListNoResultBindingImpl takes them from its
   * mapped bindings array and hands them over in this order.
   */
  protected FlProductListNoResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoToHome, ImageView ivEmptyImage, TextView tvNoStockExplanation,
      TextView tvNoStockHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToHome = btnGoToHome;
    this.ivEmptyImage = ivEmptyImage;
    this.tvNoStockExplanation = tvNoStockExplanation;
    this.tvNoStockHeader = tvNoStockHeader;
  }

  @NonNull
  public static FlProductListNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlProductListNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlProductListNoResultBinding>inflateInternal(inflater, R.layout.fl_product_list_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static FlProductListNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlProductListNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads; the null parent and attachToRoot false
    // return a detached root that the caller must add to a container.
    return ViewDataBinding.<FlProductListNoResultBinding>inflateInternal(inflater, R.layout.fl_product_list_no_result, null, false, component);
  }

  @NonNull
  public static FlProductListNoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlProductListNoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout and casts the library's
    // result to this type.
    return (FlProductListNoResultBinding)bind(component, view, R.layout.fl_product_list_no_result);
  }
}
