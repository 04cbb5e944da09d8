/*
 * Gives typed, non-null references to the fifteen views of the toolbarbase layout. These are the
 * Toolbar itself, seven ImageViews, three TextViews, a RelativeLayout, two ConstraintLayouts and a
 * plain View. The class declares no layout variables, so it only exposes views for callers to
 * configure directly. The inflate overloads end in ViewDataBinding.inflateInternal and the bind
 * overloads in ViewDataBinding.bind, both with R.layout.toolbarbase. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Instances come from a concrete subclass that
 * finds the views in the tree and hands them to the protected constructor.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class ToolbarbaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPushInbox;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSettings;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View newPushView;

  @NonNull
  public final RelativeLayout pnlBasket;

  @NonNull
  public final ConstraintLayout rlPushInbox;

  @NonNull
  public final ConstraintLayout rlToolBarBackground;

  /**
   * Shares its name with the layout but holds the Toolbar view, not a binding.
   */
  @NonNull
  public final Toolbar toolbarbase;

  @NonNull
  public final TextView tvCartItemCount;

  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The fifteen views must be passed in this parameter order; swapping two of the same type would
   * still compile but point fields at the wrong views.
   */
  protected ToolbarbaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackArrow, ImageView ivBasket, ImageView ivClose, ImageView ivLogo, ImageView ivPushInbox, ImageView ivSearch, ImageView ivSettings, View newPushView, RelativeLayout pnlBasket, ConstraintLayout rlPushInbox, ConstraintLayout rlToolBarBackground, Toolbar toolbarbase, TextView tvCartItemCount, TextView tvClearFilter, TextView tvPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.ivBasket = ivBasket;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivPushInbox = ivPushInbox;
    this.ivSearch = ivSearch;
    this.ivSettings = ivSettings;
    this.newPushView = newPushView;
    this.pnlBasket = pnlBasket;
    this.rlPushInbox = rlPushInbox;
    this.rlToolBarBackground = rlToolBarBackground;
    this.toolbarbase = toolbarbase;
    this.tvCartItemCount = tvCartItemCount;
    this.tvClearFilter = tvClearFilter;
    this.tvPageTitle = tvPageTitle;
  }

  @NonNull
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the toolbar view to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below with the same layout id.
    return ViewDataBinding.<ToolbarbaseBinding>inflateInternal(inflater, R.layout.toolbarbase, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarbaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ToolbarbaseBinding>inflateInternal(inflater, R.layout.toolbarbase, null, false, component);
  }

  public static ToolbarbaseBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view without a component argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarbaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toolbarbase layout for this cast to succeed.
    return (ToolbarbaseBinding)bind(component, view, R.layout.toolbarbase);
  }
}
