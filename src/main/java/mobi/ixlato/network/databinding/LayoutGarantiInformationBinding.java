/*
 * Static factories create or attach a data binding for R.layout.layout_garanti_information, a
 * layout with no bindable variables and no view fields. The overloads without a component fetch
 * DataBindingUtil's default component and hand off to the deprecated overloads that take one
 * explicitly. Those call ViewDataBinding.inflateInternal or bind. The concrete subclass in this
 * package receives the root view and tracks its rebind state.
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

public abstract class LayoutGarantiInformationBinding extends ViewDataBinding {
  protected LayoutGarantiInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutGarantiInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout parameters still apply to the
    // inflated view, but the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGarantiInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload that takes a parent ends here with the fixed layout id, so the
    // returned binding always belongs to this one layout.
    return ViewDataBinding.<LayoutGarantiInformationBinding>inflateInternal(inflater, R.layout.layout_garanti_information, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGarantiInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGarantiInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<LayoutGarantiInformationBinding>inflateInternal(inflater, R.layout.layout_garanti_information, null, false, component);
  }

  public static LayoutGarantiInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGarantiInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a hierarchy inflated from this layout, because the result is
    // cast to this binding type.
    return (LayoutGarantiInformationBinding)bind(component, view, R.layout.layout_garanti_information);
  }
}
