/*
 * Exposes the chkConfirmation AppCheckBox of the confirmation layout as a typed field. Static
 * methods inflate layout_confirmation_and_pre_info_text or bind to a view already inflated from
 * it. Each overload without a component adds DataBindingUtil's default component and delegates to
 * one that takes a component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.AppCheckBox;

public abstract class LayoutConfirmationAndPreInfoTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckBox chkConfirmation;

  /**
   * The checkbox comes from the subclass after it has located the view, and is stored once.
   */
  protected LayoutConfirmationAndPreInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCheckBox chkConfirmation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkConfirmation = chkConfirmation;
  }

  @NonNull
  public static LayoutConfirmationAndPreInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The inflated layout is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmationAndPreInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the fixed layout id and returns the binding typed as this
    // class.
    return ViewDataBinding.<LayoutConfirmationAndPreInfoTextBinding>inflateInternal(inflater, R.layout.layout_confirmation_and_pre_info_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfirmationAndPreInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfirmationAndPreInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is passed as null and attachToRoot as false, so the caller must add the view to a
    // parent.
    return ViewDataBinding.<LayoutConfirmationAndPreInfoTextBinding>inflateInternal(inflater, R.layout.layout_confirmation_and_pre_info_text, null, false, component);
  }

  public static LayoutConfirmationAndPreInfoTextBinding bind(@NonNull View view) {
    // This is the same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmationAndPreInfoTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutConfirmationAndPreInfoTextBinding)bind(component, view, R.layout.layout_confirmation_and_pre_info_text);
  }
}
