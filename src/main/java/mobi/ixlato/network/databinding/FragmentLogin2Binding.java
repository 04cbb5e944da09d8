/*
 * Holds typed references to the views of the fragment_login2 layout and declares two bindable
 * variables, a NavigationHelper and a LoginFragment. Instances come from inflate or bind, which
 * pass this layout id to ViewDataBinding. The setters are abstract, so storing each variable and
 * reacting to it is left to the concrete binding, while the getters read back the protected
 * fields. Views are reached through public final fields that the constructor sets once.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.login.login.LoginFragment;

public abstract class FragmentLogin2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnContinueWithoutRegistration;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnTrackOrder;

  @NonNull
  public final Button btnUserLogin;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserEmail;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  /**
   * Typed as TextView, unlike the ImageView fields around it, so code that treats it as an
   * ImageView would fail to compile or cast.
   */
  @NonNull
  public final TextView ivPhone;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final TextInputLayout tilUserEmail;

  @NonNull
  public final TextInputLayout tillPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final View viewLine;

  /**
   * Starts null by Java default; getNavigationHelper returns it unchanged.
   */
  @Bindable
  protected NavigationHelper mNavigationHelper;

  /**
   * Also null by default until assigned; read back through getLoginFragment.
   */
  @Bindable
  protected LoginFragment mLoginFragment;

  /**
   * Stores the eighteen views exactly as given, in this parameter order, and forwards
   * _localFieldCount to ViewDataBinding.
   */
  protected FragmentLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinueWithoutRegistration, Button btnRegister, Button btnTrackOrder,
      Button btnUserLogin, TextInputEditText etPassword, TextInputEditText etUserEmail,
      ImageView ivEmail, ImageView ivFacebook, ImageView ivInstagram, TextView ivPhone,
      ImageView ivTwitter, ImageView ivYoutube, LinearLayout llSocialMedia,
      TextInputLayout tilUserEmail, TextInputLayout tillPassword, TextView tvForgotPassword,
      TextView tvVersionNumber, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueWithoutRegistration = btnContinueWithoutRegistration;
    this.btnRegister = btnRegister;
    this.btnTrackOrder = btnTrackOrder;
    this.btnUserLogin = btnUserLogin;
    this.etPassword = etPassword;
    this.etUserEmail = etUserEmail;
    this.ivEmail = ivEmail;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivPhone = ivPhone;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.llSocialMedia = llSocialMedia;
    this.tilUserEmail = tilUserEmail;
    this.tillPassword = tillPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvVersionNumber = tvVersionNumber;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete binding; null is allowed.
   */
  public abstract void setNavigationHelper(@Nullable NavigationHelper navigationHelper);

  @Nullable
  public NavigationHelper getNavigationHelper() {
    return mNavigationHelper;
  }

  /**
   * Implemented by the concrete binding; null is allowed, like the navigation helper setter.
   */
  public abstract void setLoginFragment(@Nullable LoginFragment loginFragment);

  @Nullable
  public LoginFragment getLoginFragment() {
    return mLoginFragment;
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is supplied, so this behaves like the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only lends layout
    // parameters and may be null.
    return ViewDataBinding.<FragmentLogin2Binding>inflateInternal(inflater, R.layout.fragment_login2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view has no container layout
    // parameters.
    return ViewDataBinding.<FragmentLogin2Binding>inflateInternal(inflater, R.layout.fragment_login2, null, false, component);
  }

  public static FragmentLogin2Binding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from fragment_login2, since ViewDataBinding picks
    // the binding class by that layout id.
    return (FragmentLogin2Binding)bind(component, view, R.layout.fragment_login2);
  }
}
