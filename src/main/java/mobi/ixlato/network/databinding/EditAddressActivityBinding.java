/*
 * Declares the view references and the one bindable string for the edit_address_activity layout,
 * plus static factories that inflate it or bind to it. mainToolbar holds the binding of an
 * included FaceliftToolbarbaseBinding layout rather than a plain view, and
 * navHostFragmentAddresses is a FragmentContainerView. The concrete subclass implements
 * setTitleCenter, while the getter here only returns the stored field.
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

public abstract class EditAddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final FaceliftToolbarbaseBinding mainToolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentAddresses;

  @Bindable
  protected String mTitleCenter;

  protected EditAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FaceliftToolbarbaseBinding mainToolbar, FragmentContainerView navHostFragmentAddresses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainToolbar = mainToolbar;
    this.navHostFragmentAddresses = navHostFragmentAddresses;
  }

  /**
   * Abstract here; getTitleCenter reads mTitleCenter, so a value set through this method shows up
   * in the getter only if the implementation stores it in that field.
   */
  public abstract void setTitleCenter(@Nullable String titleCenter);

  @Nullable
  public String getTitleCenter() {
    return mTitleCenter;
  }

  @NonNull
  public static EditAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditAddressActivityBinding>inflateInternal(inflater, R.layout.edit_address_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EditAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAddressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached and with no parent, so the caller places the returned root itself.
    return ViewDataBinding.<EditAddressActivityBinding>inflateInternal(inflater, R.layout.edit_address_activity, null, false, component);
  }

  public static EditAddressActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAddressActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditAddressActivityBinding)bind(component, view, R.layout.edit_address_activity);
  }
}
