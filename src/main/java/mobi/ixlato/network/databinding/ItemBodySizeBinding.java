/*
 * Gives typed access to the item_body_size layout: a MaterialCardView cvBodySize and the
 * tvSizeName text inside it, with no bound model. The static inflate and bind methods go through
 * ViewDataBinding to build the concrete subclass, which passes both views to the constructor. The
 * overloads without a component argument use DataBindingUtil's default component.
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
import com.google.android.material.card.MaterialCardView;
import mobi.ixlato.network.R;

public abstract class ItemBodySizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvBodySize;

  @NonNull
  public final TextView tvSizeName;

  /**
   * The subclass passes the layout's root as cvBodySize, so this field is the same view as
   * getRoot().
   */
  protected ItemBodySizeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvBodySize, TextView tvSizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBodySize = cvBodySize;
    this.tvSizeName = tvSizeName;
  }

  @NonNull
  public static ItemBodySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBodySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBodySizeBinding>inflateInternal(inflater, R.layout.item_body_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBodySizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBodySizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBodySizeBinding>inflateInternal(inflater, R.layout.item_body_size, null, false, component);
  }

  /**
   * Binds an existing item_body_size view without inflating a new one.
   */
  public static ItemBodySizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBodySizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBodySizeBinding)bind(component, view, R.layout.item_body_size);
  }
}
