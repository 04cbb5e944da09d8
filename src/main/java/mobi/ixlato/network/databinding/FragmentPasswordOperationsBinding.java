/*
 * Gives typed access to the form views of fragment_password_operations: an update button, three
 * TextInputLayout wrappers, and three TextInputEditText fields named etCurrentPassword, etPassword
 * and etConfirmPassword. The concrete binding supplies the views through the protected
 * constructor. The static inflate and bind overloads build an instance either by inflating the
 * layout or from an existing view. Overloads without a component use DataBindingUtil's default
 * component and forward to the component-taking forms, which pass this layout's id to the library.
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

public abstract class FragmentPasswordOperationsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdatePassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tillCurrentPassword;

  @NonNull
  public final TextInputLayout tillPassword;

  /**
   * Parameters arrive in name order, not layout order. The concrete class must pass each view in
   * its matching position; otherwise a field could hold a different view of the same type, since
   * three parameters share each edit and layout type.
   */
  protected FragmentPasswordOperationsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpdatePassword, TextInputEditText etConfirmPassword, TextInputEditText etCurrentPassword, TextInputEditText etPassword, TextInputLayout tilConfirmPassword, TextInputLayout tillCurrentPassword, TextInputLayout tillPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdatePassword = btnUpdatePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etPassword = etPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tillCurrentPassword = tillCurrentPassword;
    this.tillPassword = tillPassword;
  }

  @NonNull
  public static FragmentPasswordOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The four-argument overload it
    // calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordOperationsBinding>inflateInternal(inflater, R.layout.fragment_password_operations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordOperationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached view tree that the
    // caller must add itself.
    return ViewDataBinding.<FragmentPasswordOperationsBinding>inflateInternal(inflater, R.layout.fragment_password_operations, null, false, component);
  }

  public static FragmentPasswordOperationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordOperationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordOperationsBinding)bind(component, view, R.layout.fragment_password_operations);
  }
}
