/*
 * Gives typed references to the views of the net points screen layout, plus static factories that
 * either inflate activity_net_points or wrap a view already inflated from it. Every factory path
 * ends in a ViewDataBinding helper keyed by that layout id, and callers then reach the views
 * directly through the final fields. The included toolbar is held as its own ToolbarbaseBinding
 * rather than a plain View, so its children are reached one level deeper.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;

public abstract class ActivityNetPointsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnUsePoints;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTopCard;

  @NonNull
  public final LinearLayout llDummyPrice;

  @NonNull
  public final LinearLayout llWarning;

  /**
   * Nested binding for the included toolbar layout; its own fields, not a View, give access to the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarbaseBinding netPointsScreenToolbar;

  @NonNull
  public final TextInputEditText tetNp;

  @NonNull
  public final TextInputLayout tilNpPoints;

  @NonNull
  public final TextView tvNpCardTitle;

  @NonNull
  public final TextView tvNpCardTotal;

  @NonNull
  public final TextView tvNpCardTotalPrice;

  @NonNull
  public final TextView tvPointsToTl;

  @NonNull
  public final TextView tvWarning;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 1 for the toolbar.
   */
  protected ActivityNetPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnUsePoints, View divider, ImageView ivTopCard,
      LinearLayout llDummyPrice, LinearLayout llWarning, ToolbarbaseBinding netPointsScreenToolbar,
      TextInputEditText tetNp, TextInputLayout tilNpPoints, TextView tvNpCardTitle,
      TextView tvNpCardTotal, TextView tvNpCardTotalPrice, TextView tvPointsToTl,
      TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnUsePoints = btnUsePoints;
    this.divider = divider;
    this.ivTopCard = ivTopCard;
    this.llDummyPrice = llDummyPrice;
    this.llWarning = llWarning;
    this.netPointsScreenToolbar = netPointsScreenToolbar;
    this.tetNp = tetNp;
    this.tilNpPoints = tilNpPoints;
    this.tvNpCardTitle = tvNpCardTitle;
    this.tvNpCardTotal = tvNpCardTotal;
    this.tvNpCardTotalPrice = tvNpCardTotalPrice;
    this.tvPointsToTl = tvPointsToTl;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ActivityNetPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNetPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityNetPointsBinding>inflateInternal(inflater, R.layout.activity_net_points, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNetPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the hierarchy stays unattached and its root's layout attributes are
    // not resolved against any container.
    return ViewDataBinding.<ActivityNetPointsBinding>inflateInternal(inflater, R.layout.activity_net_points, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_net_points instead of inflating a new hierarchy.
   */
  public static ActivityNetPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNetPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pair the view with the binding for this layout, and the
    // result is cast down to this abstract type.
    return (ActivityNetPointsBinding)bind(component, view, R.layout.activity_net_points);
  }
}
