/*
 * Abstract binding for the addresses screen. It exposes two included toolbar bindings and a
 * fragment container as fields, and holds three bindable values with getters and abstract setters.
 * ActivityMyAddressesBindingImpl implements the setters so that each one stores its value and
 * schedules a rebind. Static inflate and bind methods create the concrete binding from
 * R.layout.activity_my_addresses.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mobi.ixlato.network.R;

public abstract class ActivityMyAddressesBinding extends ViewDataBinding {
  /**
   * Both toolbars are included-layout bindings; the subclass pushes the bindable values below into
   * this one.
   */
  @NonNull
  public final FaceliftToolbarbaseBinding mainToolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentAddresses;

  @NonNull
  public final ToolbarbaseBinding toolbarbase;

  /**
   * These fields are protected so the subclass setters can write them. The getters return them as
   * last set, or null before any set.
   */
  @Bindable
  protected View.OnClickListener mEndImageClick;

  @Bindable
  protected View.OnClickListener mStartImageClick;

  @Bindable
  protected String mTitleCenter;

  protected ActivityMyAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaceliftToolbarbaseBinding mainToolbar, FragmentContainerView navHostFragmentAddresses,
      ToolbarbaseBinding toolbarbase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.navHostFragmentAddresses = navHostFragmentAddresses;
    this.toolbarbase = toolbarbase;
  }

  /**
   * Abstract so the implementation can mark its own dirty bit and notify listeners when the value
   * changes.
   */
  public abstract void setEndImageClick(@Nullable View.OnClickListener endImageClick);

  @Nullable
  public View.OnClickListener getEndImageClick() {
    return mEndImageClick;
  }

  public abstract void setStartImageClick(@Nullable View.OnClickListener startImageClick);

  @Nullable
  public View.OnClickListener getStartImageClick() {
    return mStartImageClick;
  }

  public abstract void setTitleCenter(@Nullable String titleCenter);

  @Nullable
  public String getTitleCenter() {
    return mTitleCenter;
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMyAddressesBinding>inflateInternal(inflater, R.layout.activity_my_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and the caller must add it.
    return ViewDataBinding.<ActivityMyAddressesBinding>inflateInternal(inflater, R.layout.activity_my_addresses, null, false, component);
  }

  public static ActivityMyAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses this layout's binding for a view that was already inflated from it.
    return (ActivityMyAddressesBinding)bind(component, view, R.layout.activity_my_addresses);
  }
}
