/*
 * Binding type for the garanti additional-installment layout that exposes no child views, only the
 * root that ViewDataBinding holds. Static methods inflate layout_garanti_additional_installment or
 * bind to an existing view, with the default component filled in when none is given. All of them
 * reach inflateInternal or bind.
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

public abstract class LayoutGarantiAdditionalInstallmentBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because no child of this layout is exposed as a field.
   */
  protected LayoutGarantiAdditionalInstallmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGarantiAdditionalInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. root may be null only if
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGarantiAdditionalInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate overload produces the same tree.
    return ViewDataBinding.<LayoutGarantiAdditionalInstallmentBinding>inflateInternal(inflater, R.layout.layout_garanti_additional_installment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGarantiAdditionalInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGarantiAdditionalInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so the caller decides where it goes.
    return ViewDataBinding.<LayoutGarantiAdditionalInstallmentBinding>inflateInternal(inflater, R.layout.layout_garanti_additional_installment, null, false, component);
  }

  public static LayoutGarantiAdditionalInstallmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGarantiAdditionalInstallmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from layout_garanti_additional_installment.
    return (LayoutGarantiAdditionalInstallmentBinding)bind(component, view, R.layout.layout_garanti_additional_installment);
  }
}
