/*
 * Holds typed references to the favorites screen's views: the included toolbar binding and a
 * fragment container. The inflate overloads build a new tree, and bind wraps an existing view. All
 * of them end in ViewDataBinding helpers called with R.layout.activity_fl_favorite. The overloads
 * without a component use DataBindingUtil's default. The subclass supplies the field values
 * through the protected constructor.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mobi.ixlato.network.R;

public abstract class ActivityFlFavoriteBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarbaseBinding favoriteListToolbar;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. It is the number of observed local
   * fields the subclass tracks.
   */
  protected ActivityFlFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarbaseBinding favoriteListToolbar, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteListToolbar = favoriteListToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityFlFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlFavoriteBinding>inflateInternal(inflater, R.layout.activity_fl_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree without parent layout params.
    return ViewDataBinding.<ActivityFlFavoriteBinding>inflateInternal(inflater, R.layout.activity_fl_favorite, null, false, component);
  }

  @NonNull
  public static ActivityFlFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from the favorites layout.
    return (ActivityFlFavoriteBinding)bind(component, view, R.layout.activity_fl_favorite);
  }
}
