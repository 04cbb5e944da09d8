/*
 * Declares the typed binding for R.layout.facelift_filter_list_fragment: final references to the
 * layout's views, including a nested toolbar binding and a ListView, plus four bindable values
 * with getters and abstract setters. The static inflate and bind factories build the implementing
 * binding through ViewDataBinding, and that subclass supplies the setters and the logic that moves
 * values into views. View references are fixed by the constructor; the bindable values stay null
 * until they are set.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel;

public abstract class FaceliftFilterListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final FaceliftToolbarbaseBinding filterToolbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout llFilterOptions;

  @NonNull
  public final ListView rvFilters;

  @NonNull
  public final TextView tvRemoveAllFilters;

  /**
   * A boxed Boolean, so it can be null as well as true or false; it stays null until
   * setSearchVisibility runs.
   */
  @Bindable
  protected Boolean mSearchVisibility;

  @Bindable
  protected View.OnClickListener mEndImageClick;

  @Bindable
  protected FlProductFilterViewModel mFilterListViewModel;

  @Bindable
  protected View.OnClickListener mBtnFilterClick;

  /**
   * Views arrive already resolved, so the constructor only stores them; _localFieldCount goes to
   * the base class as the number of observed fields.
   */
  protected FaceliftFilterListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFilter, FaceliftToolbarbaseBinding filterToolbar,
      Guideline guidelineEnd, Guideline guidelineStart, LinearLayout llFilterOptions,
      ListView rvFilters, TextView tvRemoveAllFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.filterToolbar = filterToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llFilterOptions = llFilterOptions;
    this.rvFilters = rvFilters;
    this.tvRemoveAllFilters = tvRemoveAllFilters;
  }

  @Nullable
  public Boolean getSearchVisibility() {
    return mSearchVisibility;
  }

  @Nullable
  public View.OnClickListener getEndImageClick() {
    return mEndImageClick;
  }

  @Nullable
  public FlProductFilterViewModel getFilterListViewModel() {
    return mFilterListViewModel;
  }

  @Nullable
  public View.OnClickListener getBtnFilterClick() {
    return mBtnFilterClick;
  }

  /**
   * Implemented by the subclass, which decides whether storing a value also marks it dirty and
   * schedules a rebind.
   */
  public abstract void setSearchVisibility(@Nullable Boolean searchVisibility);

  public abstract void setEndImageClick(@Nullable View.OnClickListener endImageClick);

  public abstract void setFilterListViewModel(@Nullable FlProductFilterViewModel filterListViewModel);

  public abstract void setBtnFilterClick(@Nullable View.OnClickListener btnFilterClick);

  @NonNull
  public static FaceliftFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the component-taking overloads are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceliftFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FaceliftFilterListFragmentBinding>inflateInternal(inflater, R.layout.facelift_filter_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaceliftFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceliftFilterListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view stands alone.
    return ViewDataBinding.<FaceliftFilterListFragmentBinding>inflateInternal(inflater, R.layout.facelift_filter_list_fragment, null, false, component);
  }

  public static FaceliftFilterListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceliftFilterListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FaceliftFilterListFragmentBinding)bind(component, view, R.layout.facelift_filter_list_fragment);
  }
}
