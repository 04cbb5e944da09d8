/*
 * Declares the typed binding for R.layout.facelift_filter_detail_fragment: final references to the
 * layout's views, including a nested toolbar binding, and six bindable values exposed through
 * getters and abstract setters. The static inflate and bind factories build the implementing
 * binding through ViewDataBinding, and that subclass supplies the setters and the logic that moves
 * values into views. View references are fixed once the constructor runs; the bindable values stay
 * null until a setter stores them.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel;
import mobi.ixlato.network.v1.productfilter.detail.ClearButtonListener;

public abstract class FaceliftFilterDetailFragmentBinding extends ViewDataBinding {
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
  public final RecyclerView rvFilters;

  @NonNull
  public final SearchView swSearchFilters;

  /**
   * Bindable values read by the subclass when it applies bindings; the getters below return the
   * stored reference unchanged, null until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mClearTextClick;

  @Bindable
  protected View.OnClickListener mBtnFilterClick;

  @Bindable
  protected View.OnClickListener mStartImageClick;

  @Bindable
  protected FlProductFilterViewModel mProductListViewModel;

  @Bindable
  protected ClearButtonListener mHasCheckedListener;

  @Bindable
  protected String mTitleCenter;

  /**
   * Views arrive already resolved, so the constructor only stores them; _localFieldCount goes to
   * the base class as the number of observed fields the subclass registers.
   */
  protected FaceliftFilterDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFilter, FaceliftToolbarbaseBinding filterToolbar,
      Guideline guidelineEnd, Guideline guidelineStart, LinearLayout llFilterOptions,
      RecyclerView rvFilters, SearchView swSearchFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.filterToolbar = filterToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llFilterOptions = llFilterOptions;
    this.rvFilters = rvFilters;
    this.swSearchFilters = swSearchFilters;
  }

  @Nullable
  public View.OnClickListener getClearTextClick() {
    return mClearTextClick;
  }

  @Nullable
  public View.OnClickListener getBtnFilterClick() {
    return mBtnFilterClick;
  }

  @Nullable
  public View.OnClickListener getStartImageClick() {
    return mStartImageClick;
  }

  @Nullable
  public FlProductFilterViewModel getProductListViewModel() {
    return mProductListViewModel;
  }

  @Nullable
  public ClearButtonListener getHasCheckedListener() {
    return mHasCheckedListener;
  }

  @Nullable
  public String getTitleCenter() {
    return mTitleCenter;
  }

  /**
   * Setters are abstract so the subclass decides what each store triggers; for example, its
   * setTitleCenter also sets a dirty bit and requests a rebind.
   */
  public abstract void setClearTextClick(@Nullable View.OnClickListener clearTextClick);

  public abstract void setBtnFilterClick(@Nullable View.OnClickListener btnFilterClick);

  public abstract void setStartImageClick(@Nullable View.OnClickListener startImageClick);

  public abstract void setProductListViewModel(
      @Nullable FlProductFilterViewModel productListViewModel);

  public abstract void setHasCheckedListener(@Nullable ClearButtonListener hasCheckedListener);

  public abstract void setTitleCenter(@Nullable String titleCenter);

  @NonNull
  public static FaceliftFilterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component; the
    // component-taking overloads are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceliftFilterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; with attachToRoot false the
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FaceliftFilterDetailFragmentBinding>inflateInternal(inflater, R.layout.facelift_filter_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaceliftFilterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceliftFilterDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root view stands alone and receives no
    // parent layout parameters.
    return ViewDataBinding.<FaceliftFilterDetailFragmentBinding>inflateInternal(inflater, R.layout.facelift_filter_detail_fragment, null, false, component);
  }

  public static FaceliftFilterDetailFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceliftFilterDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FaceliftFilterDetailFragmentBinding)bind(component, view, R.layout.facelift_filter_detail_fragment);
  }
}
