/*
 * Typed handle for the login and register layout. It holds the container layout, a plain and a
 * Facelift included toolbar and a FragmentContainerView, all fixed in the constructor. Five
 * bindable variables for title, clicks and visibility each have an abstract setter for the
 * subclass and a getter that returns the stored field. Every inflate and bind method resolves
 * against R.layout.activity_login_register, and the short overloads use DataBindingUtil's default
 * component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mobi.ixlato.network.R;

public abstract class ActivityLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityLoginBeforeCheckout;

  @NonNull
  public final ToolbarbaseBinding fakeLoginBeforeCheckoutToolbar;

  @NonNull
  public final FaceliftToolbarbaseBinding loginBeforeCheckoutToolbar;

  @NonNull
  public final FragmentContainerView navHostLoginRegister;

  @Bindable
  protected String mTitleCenter;

  @Bindable
  protected View.OnClickListener mEndImageClick;

  @Bindable
  protected View.OnClickListener mStartImageClick;

  @Bindable
  protected Boolean mStartImageVisibility;

  /**
   * Typed as Integer rather than int, so it can be null before any value is set.
   */
  @Bindable
  protected Integer mToolbarVisibility;

  /**
   * References are assigned once, and _localFieldCount is the number of observed fields the
   * subclass reports.
   */
  protected ActivityLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityLoginBeforeCheckout, ToolbarbaseBinding fakeLoginBeforeCheckoutToolbar,
      FaceliftToolbarbaseBinding loginBeforeCheckoutToolbar,
      FragmentContainerView navHostLoginRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginBeforeCheckout = activityLoginBeforeCheckout;
    this.fakeLoginBeforeCheckoutToolbar = fakeLoginBeforeCheckoutToolbar;
    this.loginBeforeCheckoutToolbar = loginBeforeCheckoutToolbar;
    this.navHostLoginRegister = navHostLoginRegister;
  }

  /**
   * The subclass supplies each setter, which must store the value and schedule a rebind for the
   * change to reach the views.
   */
  public abstract void setTitleCenter(@Nullable String titleCenter);

  @Nullable
  public String getTitleCenter() {
    return mTitleCenter;
  }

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

  public abstract void setStartImageVisibility(@Nullable Boolean startImageVisibility);

  @Nullable
  public Boolean getStartImageVisibility() {
    return mStartImageVisibility;
  }

  public abstract void setToolbarVisibility(@Nullable Integer toolbarVisibility);

  @Nullable
  public Integer getToolbarVisibility() {
    return mToolbarVisibility;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRegisterBinding>inflateInternal(inflater, R.layout.activity_login_register, null, false, component);
  }

  /**
   * The view must come from activity_login_register, since the result is cast to this type.
   */
  public static ActivityLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginRegisterBinding)bind(component, view, R.layout.activity_login_register);
  }
}
