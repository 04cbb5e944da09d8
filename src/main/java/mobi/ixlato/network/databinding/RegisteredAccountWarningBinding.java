/*
 * Gives typed access to the btnLogin Button of the registered_account_warning layout, and creates
 * or attaches a binding for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.registered_account_warning. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands over the button it finds in
 * the view tree through the protected constructor.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class RegisteredAccountWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * _localFieldCount tells the parent how many observable fields to track; btnLogin is stored
   * final and cannot be replaced later.
   */
  protected RegisteredAccountWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static RegisteredAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisteredAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisteredAccountWarningBinding>inflateInternal(inflater, R.layout.registered_account_warning, root, attachToRoot, component);
  }

  @NonNull
  public static RegisteredAccountWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisteredAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until it is
    // added to one.
    return ViewDataBinding.<RegisteredAccountWarningBinding>inflateInternal(inflater, R.layout.registered_account_warning, null, false, component);
  }

  public static RegisteredAccountWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisteredAccountWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated registered_account_warning layout for this cast to
    // succeed.
    return (RegisteredAccountWarningBinding)bind(component, view, R.layout.registered_account_warning);
  }
}
