/*
 * Holds the three views of the fragment_forgot_password2 layout, a TextInputLayout, a
 * TextInputEditText and a Button, and offers factories to inflate or bind that layout. The
 * overloads without a component delegate using DataBindingUtil's default component. The deprecated
 * overloads reach inflateInternal or bind with R.layout.fragment_forgot_password2.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import mobi.ixlato.network.R;

public abstract class FragmentForgotPassword2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnRefreshPassword;

  @NonNull
  public final TextInputEditText etUserEmail;

  @NonNull
  public final TextInputLayout tilUserEmail;

  /**
   * Views arrive from the concrete binding in this order: button, edit text, then text input
   * layout.
   */
  protected FragmentForgotPassword2Binding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRefreshPassword, TextInputEditText etUserEmail, TextInputLayout tilUserEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshPassword = btnRefreshPassword;
    this.etUserEmail = etUserEmail;
    this.tilUserEmail = tilUserEmail;
  }

  @NonNull
  public static FragmentForgotPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPassword2Binding>inflateInternal(inflater, R.layout.fragment_forgot_password2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPassword2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentForgotPassword2Binding>inflateInternal(inflater, R.layout.fragment_forgot_password2, null, false, component);
  }

  public static FragmentForgotPassword2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPassword2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to view, cast to this type; view should be the root of a
    // fragment_forgot_password2 layout.
    return (FragmentForgotPassword2Binding)bind(component, view, R.layout.fragment_forgot_password2);
  }
}
