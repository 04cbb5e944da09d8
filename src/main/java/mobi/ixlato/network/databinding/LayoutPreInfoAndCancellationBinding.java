/*
 * Holds the abstract binding type for the pre-info and cancellation layout. It keeps two bindable
 * values, a click listener and a title, that subclasses must push to the views through their
 * setters. Static inflate and bind helpers tie the type to its layout resource, either by
 * inflating that layout or by wrapping an already inflated view.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class LayoutPreInfoAndCancellationBinding extends ViewDataBinding {
  /**
   * Read back by getOnClickItem; it is only assigned inside a subclass setter, so it stays null
   * until that setter runs.
   */
  @Bindable
  protected OnClickListener mOnClickItem;

  @Bindable
  protected String mTitle;

  protected LayoutPreInfoAndCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and also mark it dirty so that the views pick it up on
   * the next rebind.
   */
  public abstract void setOnClickItem(@Nullable OnClickListener onClickItem);

  @Nullable
  public OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutPreInfoAndCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreInfoAndCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which view tree is inflated, and attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<LayoutPreInfoAndCancellationBinding>inflateInternal(inflater, R.layout.layout_pre_info_and_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreInfoAndCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreInfoAndCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutPreInfoAndCancellationBinding>inflateInternal(inflater, R.layout.layout_pre_info_and_cancellation, null, false, component);
  }

  public static LayoutPreInfoAndCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreInfoAndCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from this same
    // layout.
    return (LayoutPreInfoAndCancellationBinding)bind(component, view, R.layout.layout_pre_info_and_cancellation);
  }
}
