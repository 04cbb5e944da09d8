/*
 * Binding class for R.layout.layout_phone_view_secondary that exposes four child views as public
 * final fields: two TextInputEditText and two TextInputLayout. The constructor just stores the
 * views its subclass resolves. No bindable variables exist, so callers use the fields directly.
 * Static inflate and bind overloads create or attach the binding, and the short forms pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import mobi.ixlato.network.R;

public abstract class LayoutPhoneViewSecondaryBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so it refers to the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final TextInputEditText editTextSecondary;

  @NonNull
  public final TextInputEditText etUserPhoneSecondary;

  @NonNull
  public final TextInputLayout tilFakePhoneHintSecondary;

  @NonNull
  public final TextInputLayout tilUserPhoneSecondary;

  /**
   * The edit texts come before the layouts in the parameter list. Two arguments of the same type
   * can be swapped without a compile error, so the order must match the field names.
   */
  protected LayoutPhoneViewSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editTextSecondary, TextInputEditText etUserPhoneSecondary, TextInputLayout tilFakePhoneHintSecondary, TextInputLayout tilUserPhoneSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSecondary = editTextSecondary;
    this.etUserPhoneSecondary = etUserPhoneSecondary;
    this.tilFakePhoneHintSecondary = tilFakePhoneHintSecondary;
    this.tilUserPhoneSecondary = tilUserPhoneSecondary;
  }

  @NonNull
  public static LayoutPhoneViewSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default-component variant. A non-null root gives layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneViewSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate call that names this layout id; the other inflate overloads
    // delegate here.
    return ViewDataBinding.<LayoutPhoneViewSecondaryBinding>inflateInternal(inflater, R.layout.layout_phone_view_secondary, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhoneViewSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneViewSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<LayoutPhoneViewSecondaryBinding>inflateInternal(inflater, R.layout.layout_phone_view_secondary, null, false, component);
  }

  public static LayoutPhoneViewSecondaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhoneViewSecondaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a hierarchy inflated from this layout, because the result is
    // cast to this binding type.
    return (LayoutPhoneViewSecondaryBinding)bind(component, view, R.layout.layout_phone_view_secondary);
  }
}
