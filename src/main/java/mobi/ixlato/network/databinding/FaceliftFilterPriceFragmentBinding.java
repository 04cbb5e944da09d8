/*
 * Declares the binding type for the price filter layout. It holds final references to the layout's
 * views and to the included toolbar binding, plus two bindable click listeners whose setters a
 * subclass must supply. The static inflate and bind methods create a binding for
 * R.layout.facelift_filter_price_fragment or attach one to an existing view. The overloads without
 * a component pass DataBindingUtil's default component on to the overloads that take one.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;

public abstract class FaceliftFilterPriceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final ConstraintLayout clMax;

  @NonNull
  public final ConstraintLayout clMin;

  @NonNull
  public final TextInputEditText etMaxLimit;

  @NonNull
  public final TextInputEditText etMinLimit;

  /**
   * This is the included toolbar's own binding, not a plain view, so its setters are driven from
   * this binding's binding pass.
   */
  @NonNull
  public final FaceliftToolbarbaseBinding filterToolbar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout llFilterOptions;

  @NonNull
  public final ConstraintLayout pnl;

  @NonNull
  public final RecyclerView rvPriceFilterOptions;

  @NonNull
  public final AppCompatTextView seperatorView;

  @NonNull
  public final TextInputLayout tilMaxLimit;

  @NonNull
  public final TextInputLayout tilMinLimit;

  /**
   * The subclass reads this when the button is clicked, not during binding, so a later setter call
   * changes what a click does.
   */
  @Bindable
  protected View.OnClickListener mBtnFilterClick;

  /**
   * The subclass pushes this into the toolbar's start image during its binding pass.
   */
  @Bindable
  protected View.OnClickListener mStartImageClick;

  /**
   * The views arrive already resolved and cast by the subclass, so this constructor only stores
   * them; _localFieldCount goes to the base class.
   */
  protected FaceliftFilterPriceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFilter, ConstraintLayout clMax, ConstraintLayout clMin,
      TextInputEditText etMaxLimit, TextInputEditText etMinLimit,
      FaceliftToolbarbaseBinding filterToolbar, Guideline guidelineEnd, Guideline guidelineStart,
      LinearLayout llFilterOptions, ConstraintLayout pnl, RecyclerView rvPriceFilterOptions,
      AppCompatTextView seperatorView, TextInputLayout tilMaxLimit, TextInputLayout tilMinLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.clMax = clMax;
    this.clMin = clMin;
    this.etMaxLimit = etMaxLimit;
    this.etMinLimit = etMinLimit;
    this.filterToolbar = filterToolbar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llFilterOptions = llFilterOptions;
    this.pnl = pnl;
    this.rvPriceFilterOptions = rvPriceFilterOptions;
    this.seperatorView = seperatorView;
    this.tilMaxLimit = tilMaxLimit;
    this.tilMinLimit = tilMinLimit;
  }

  /**
   * This is abstract so the subclass can raise its dirty bit and request a rebind whenever the
   * value changes.
   */
  public abstract void setBtnFilterClick(@Nullable View.OnClickListener BtnFilterClick);

  @Nullable
  public View.OnClickListener getBtnFilterClick() {
    return mBtnFilterClick;
  }

  public abstract void setStartImageClick(@Nullable View.OnClickListener StartImageClick);

  @Nullable
  public View.OnClickListener getStartImageClick() {
    return mStartImageClick;
  }

  @NonNull
  public static FaceliftFilterPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have their LayoutInflater meaning: with attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftFilterPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<FaceliftFilterPriceFragmentBinding>inflateInternal(inflater, R.layout.facelift_filter_price_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaceliftFilterPriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftFilterPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FaceliftFilterPriceFragmentBinding>inflateInternal(inflater, R.layout.facelift_filter_price_fragment, null, false, component);
  }

  public static FaceliftFilterPriceFragmentBinding bind(@NonNull View view) {
    // This attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceliftFilterPriceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the cast assumes the view
    // really comes from this layout.
    return (FaceliftFilterPriceFragmentBinding)bind(component, view, R.layout.facelift_filter_price_fragment);
  }
}
