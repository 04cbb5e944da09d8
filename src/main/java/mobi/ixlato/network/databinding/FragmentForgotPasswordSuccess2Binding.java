/*
 * Exposes the Button and TextView of the fragment_forgot_password_success2 layout and the static
 * factories that inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_forgot_password_success2. The bind overloads return the existing binding of a
 * view already inflated from that layout. The default-component overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class FragmentForgotPasswordSuccess2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvForgotPasswordEmail;

  /**
   * Keeps the two views supplied by the concrete binding; both fields are final, so they are never
   * replaced.
   */
  protected FragmentForgotPasswordSuccess2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, TextView tvForgotPasswordEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.tvForgotPasswordEmail = tvForgotPasswordEmail;
  }

  @NonNull
  public static FragmentForgotPasswordSuccess2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSuccess2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordSuccess2Binding>inflateInternal(inflater, R.layout.fragment_forgot_password_success2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordSuccess2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the caller must add the returned root itself.
    return ViewDataBinding.<FragmentForgotPasswordSuccess2Binding>inflateInternal(inflater, R.layout.fragment_forgot_password_success2, null, false, component);
  }

  public static FragmentForgotPasswordSuccess2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordSuccess2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_forgot_password_success2 layout.
    return (FragmentForgotPasswordSuccess2Binding)bind(component, view, R.layout.fragment_forgot_password_success2);
  }
}
