/*
 * Declares the view fields and bindable properties of the toolbar layout, with static factories
 * that inflate that layout or bind an existing view of it. Callers get a binding from inflate or
 * bind, then set the six properties through the abstract setters. The getters only return the
 * protected fields those setters fill. A read therefore gives back the last value set, not the
 * current state of the views.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public abstract class FaceliftToolbarbaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TextView tvCartItemCount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Boxed, so it may be null. The toolbar implementation reads null as false, which hides the
   * start image.
   */
  @Bindable
  protected Boolean mStartImageVisibility;

  /**
   * Kept here rather than set directly on the view. A click on the start image is forwarded to
   * whatever listener is stored in this field when the click happens.
   */
  @Bindable
  protected View.OnClickListener mStartImageClick;

  @Bindable
  protected Boolean mEndImageVisibility;

  @Bindable
  protected View.OnClickListener mEndImageClick;

  @Bindable
  protected String mTitleCenterText;

  @Bindable
  protected Boolean mIsClearVisible;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The views arrive already cast by the
   * subclass from its bindings array.
   */
  protected FaceliftToolbarbaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCenter, ImageView ivEnd, ImageView ivStart, SearchView svSearch,
      TextView tvCartItemCount, TextView tvEnd, TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.svSearch = svSearch;
    this.tvCartItemCount = tvCartItemCount;
    this.tvEnd = tvEnd;
    this.tvTitleCenter = tvTitleCenter;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The view itself changes
   * in a later executeBindings, not during this call.
   */
  public abstract void setStartImageVisibility(@Nullable Boolean startImageVisibility);

  @Nullable
  public Boolean getStartImageVisibility() {
    return mStartImageVisibility;
  }

  public abstract void setStartImageClick(@Nullable android.view.View.OnClickListener startImageClick);

  @Nullable
  public android.view.View.OnClickListener getStartImageClick() {
    return mStartImageClick;
  }

  public abstract void setEndImageVisibility(@Nullable Boolean endImageVisibility);

  @Nullable
  public Boolean getEndImageVisibility() {
    return mEndImageVisibility;
  }

  public abstract void setEndImageClick(@Nullable android.view.View.OnClickListener endImageClick);

  @Nullable
  public android.view.View.OnClickListener getEndImageClick() {
    return mEndImageClick;
  }

  public abstract void setTitleCenterText(@Nullable String titleCenterText);

  @Nullable
  public String getTitleCenterText() {
    return mTitleCenterText;
  }

  public abstract void setIsClearVisible(@Nullable Boolean isClearVisible);

  @Nullable
  public Boolean getIsClearVisible() {
    return mIsClearVisible;
  }

  /**
   * Uses the app-wide default binding component, so the result is the same as the four-argument
   * form called with that component.
   */
  @NonNull
  public static FaceliftToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceliftToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceliftToolbarbaseBinding>inflateInternal(inflater, R.layout.facelift_toolbarbase, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached, and layout params a parent would
   * supply are not applied.
   */
  @NonNull
  public static FaceliftToolbarbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaceliftToolbarbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaceliftToolbarbaseBinding>inflateInternal(inflater, R.layout.facelift_toolbarbase, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, again with the
   * default component.
   */
  public static FaceliftToolbarbaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceliftToolbarbaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaceliftToolbarbaseBinding)bind(component, view, R.layout.facelift_toolbarbase);
  }
}
