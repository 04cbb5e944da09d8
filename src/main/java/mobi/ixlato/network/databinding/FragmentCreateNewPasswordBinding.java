/*
 * Holds the views of the create new password layout as public fields and offers static ways to
 * inflate that layout or bind an existing view of it. The fields are final and filled once by the
 * protected constructor, so a binding always refers to the same views. There are no bindable
 * properties here, so callers read and write the views directly.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;

public abstract class FragmentCreateNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateNewPassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tillPassword;

  @NonNull
  public final TextView tvDescCreateNewPassword;

  @NonNull
  public final TextView tvPasswordText;

  @NonNull
  public final TextView tvTitleCreateNewPassword;

  /**
   * The parameters follow the alphabetical order of the field names, not the slot order of the
   * bindings array. The subclass casts each slot to fit this order, for example the button from
   * slot 8.
   */
  protected FragmentCreateNewPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCreateNewPassword, TextInputEditText etConfirmPassword,
      TextInputEditText etPassword, TextInputLayout tilConfirmPassword,
      TextInputLayout tillPassword, TextView tvDescCreateNewPassword, TextView tvPasswordText,
      TextView tvTitleCreateNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateNewPassword = btnCreateNewPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tillPassword = tillPassword;
    this.tvDescCreateNewPassword = tvDescCreateNewPassword;
    this.tvPasswordText = tvPasswordText;
    this.tvTitleCreateNewPassword = tvTitleCreateNewPassword;
  }

  /**
   * A non-null parent with attachToRoot false lets the inflater take layout params from the parent
   * without adding the view to it.
   */
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_create_new_password and returns its binding typed
    // as this class. The component argument is passed along with it.
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is built detached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_create_new_password, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the same default component as the
   * shorter inflate forms.
   */
  public static FragmentCreateNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateNewPasswordBinding)bind(component, view, R.layout.fragment_create_new_password);
  }
}
