/*
 * Holds typed references for the forgot-password screen: a content frame and the included toolbar
 * binding. The inflate overloads create a new tree, and bind wraps an existing view. All of them
 * end in ViewDataBinding helpers called with R.layout.activity_forgot_password. Overloads without
 * a component use DataBindingUtil's default. The subclass fills the final fields through the
 * protected constructor.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flForgotPasswordContent;

  /**
   * This is the binding object of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarbaseBinding forgotPasswordToolbar;

  /**
   * The parameter order (frame first, then toolbar) must match the order in the subclass's super
   * call. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flForgotPasswordContent, ToolbarbaseBinding forgotPasswordToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flForgotPasswordContent = flForgotPasswordContent;
    this.forgotPasswordToolbar = forgotPasswordToolbar;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree without parent layout params.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from the forgot-password layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
