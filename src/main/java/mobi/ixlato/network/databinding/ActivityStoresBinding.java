/*
 * Typed handle onto the views of the activity_stores layout: each public final field holds one
 * view, or the included toolbar's binding, and the constructor sets them once. Callers get an
 * instance from the static inflate overloads, which inflate the layout, or from the bind
 * overloads, which attach to a view already inflated from it. The shorter overloads all route to
 * the component-taking ones, passing DataBindingUtil's default component. The concrete subclass
 * supplies the constructor arguments and the rebinding logic.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;

public abstract class ActivityStoresBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actCity;

  @NonNull
  public final AutoCompleteTextView actDistrict;

  @NonNull
  public final ConstraintLayout clOurStores;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final LinearLayout pnlEmptyStatus;

  @NonNull
  public final FrameLayout pnlList;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilDistrict;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarbaseBinding toolbar;

  /**
   * Takes each view already located in the inflated tree; ViewDataBinding uses _localFieldCount to
   * size its observer slots, and the subclass passes 1.
   */
  protected ActivityStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actCity, AutoCompleteTextView actDistrict,
      ConstraintLayout clOurStores, View divider, FragmentContainerView map,
      LinearLayout pnlEmptyStatus, FrameLayout pnlList, RecyclerView rvStores,
      LinearLayout scrollView, TabLayout tabLayout, TextView textInfo, TextInputLayout tilCity,
      TextInputLayout tilDistrict, ToolbarbaseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actCity = actCity;
    this.actDistrict = actDistrict;
    this.clOurStores = clOurStores;
    this.divider = divider;
    this.map = map;
    this.pnlEmptyStatus = pnlEmptyStatus;
    this.pnlList = pnlList;
    this.rvStores = rvStores;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.textInfo = textInfo;
    this.tilCity = tilCity;
    this.tilDistrict = tilDistrict;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_stores under root; with attachToRoot false, the parent only
    // supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityStoresBinding>inflateInternal(inflater, R.layout.activity_stores, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityStoresBinding>inflateInternal(inflater, R.layout.activity_stores, null, false, component);
  }

  public static ActivityStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_stores layout, or the cast to this binding type
    // will not hold.
    return (ActivityStoresBinding)bind(component, view, R.layout.activity_stores);
  }
}
