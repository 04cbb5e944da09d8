/*
 * Defines the binding contract for R.layout.layout_garanti_step with three bindable values:
 * explanation and header strings and a logo Drawable. The protected fields hold the current values
 * and the getters read them directly. The setters are abstract so the subclass can mark a dirty
 * bit and schedule a rebind for each one. Static inflate and bind overloads create or attach the
 * binding, and the short forms supply DataBindingUtil's default component.
 */
package mobi.ixlato.network.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class LayoutGarantiStepBinding extends ViewDataBinding {
  /**
   * These fields start null. A getter returns the value as soon as its setter runs, even while the
   * view update is still pending.
   */
  @Bindable
  protected String mExplanation;

  @Bindable
  protected String mHeader;

  @Bindable
  protected Drawable mLogo;

  protected LayoutGarantiStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and queue a rebind. Null is accepted, and the getter then
   * returns null.
   */
  public abstract void setExplanation(@Nullable String explanation);

  @Nullable
  public String getExplanation() {
    return mExplanation;
  }

  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  public abstract void setLogo(@Nullable Drawable logo);

  @Nullable
  public Drawable getLogo() {
    return mLogo;
  }

  @NonNull
  public static LayoutGarantiStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default-component variant of the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGarantiStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the step layout's id, so the views and variables come from
    // that one layout.
    return ViewDataBinding.<LayoutGarantiStepBinding>inflateInternal(inflater, R.layout.layout_garanti_step, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGarantiStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGarantiStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout parameters apply and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<LayoutGarantiStepBinding>inflateInternal(inflater, R.layout.layout_garanti_step, null, false, component);
  }

  public static LayoutGarantiStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGarantiStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the step layout. Its text and image show data only after
    // the variables are set.
    return (LayoutGarantiStepBinding)bind(component, view, R.layout.layout_garanti_step);
  }
}
