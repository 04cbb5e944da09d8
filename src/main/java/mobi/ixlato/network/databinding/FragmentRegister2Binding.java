/*
 * Declares the view references and the two bindable variables of the registration form layout,
 * plus static factories that inflate that layout or attach to it. The view fields are final and
 * are set once by the constructor from views that a subclass has already located, so callers read
 * them directly. The two variables can be written only through abstract setters, and the subclass
 * decides whether setting them triggers a rebind. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the actual work.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import mobi.ixlato.network.v1.login.register.RegisterFragment;
import mobi.ixlato.network.v1.utils.AppCheckBox;

public abstract class FragmentRegister2Binding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actGender;

  @NonNull
  public final Button btnUserRegister;

  @NonNull
  public final AppCheckBox cbAymarkaKvvkAgreement;

  @NonNull
  public final AppCheckBox cbAymarkaReceiveMessageApproval;

  @NonNull
  public final AppCheckBox cbBeymenReceiveMessageApproval;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final TextInputEditText etUserSurname;

  @NonNull
  public final LinearLayout llBirthDay;

  /**
   * This is the binding of an included layout rather than a plain view, so its own variables and
   * pending bindings are managed through this object.
   */
  @NonNull
  public final LayoutPhoneViewEnabledBinding phoneView;

  @NonNull
  public final FrameLayout phoneViewContainer;

  @NonNull
  public final ScrollView svRegisterFragment;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final TextInputLayout tilUserSurname;

  @NonNull
  public final TextInputLayout tillPassword;

  @NonNull
  public final TextView tvAymarkaKvvkAgreement;

  @NonNull
  public final EditText tvDay;

  @NonNull
  public final TextView tvElectronicAgreement;

  @NonNull
  public final EditText tvMonth;

  @NonNull
  public final TextView tvRegisterLogin;

  @NonNull
  public final EditText tvYear;

  /**
   * Bindable fields are protected, so only subclasses write them. The public getters return
   * whatever was last stored, which is null until a setter runs.
   */
  @Bindable
  protected RegisterFragment mRegisterFragment;

  @Bindable
  protected NavigationHelper mNavigationHelper;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it goes to the base
   * class before any view field is assigned. Each view argument is stored unchanged in the field
   * of the same name.
   */
  protected FragmentRegister2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actGender, Button btnUserRegister, AppCheckBox cbAymarkaKvvkAgreement,
      AppCheckBox cbAymarkaReceiveMessageApproval, AppCheckBox cbBeymenReceiveMessageApproval,
      TextInputEditText etEmail, TextInputEditText etPassword, TextInputEditText etUserName,
      TextInputEditText etUserSurname, LinearLayout llBirthDay, LayoutPhoneViewEnabledBinding phoneView,
      FrameLayout phoneViewContainer, ScrollView svRegisterFragment, TextInputLayout tilEmail,
      TextInputLayout tilGender, TextInputLayout tilUserName, TextInputLayout tilUserSurname,
      TextInputLayout tillPassword, TextView tvAymarkaKvvkAgreement, EditText tvDay,
      TextView tvElectronicAgreement, EditText tvMonth, TextView tvRegisterLogin, EditText tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actGender = actGender;
    this.btnUserRegister = btnUserRegister;
    this.cbAymarkaKvvkAgreement = cbAymarkaKvvkAgreement;
    this.cbAymarkaReceiveMessageApproval = cbAymarkaReceiveMessageApproval;
    this.cbBeymenReceiveMessageApproval = cbBeymenReceiveMessageApproval;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.etUserSurname = etUserSurname;
    this.llBirthDay = llBirthDay;
    this.phoneView = phoneView;
    this.phoneViewContainer = phoneViewContainer;
    this.svRegisterFragment = svRegisterFragment;
    this.tilEmail = tilEmail;
    this.tilGender = tilGender;
    this.tilUserName = tilUserName;
    this.tilUserSurname = tilUserSurname;
    this.tillPassword = tillPassword;
    this.tvAymarkaKvvkAgreement = tvAymarkaKvvkAgreement;
    this.tvDay = tvDay;
    this.tvElectronicAgreement = tvElectronicAgreement;
    this.tvMonth = tvMonth;
    this.tvRegisterLogin = tvRegisterLogin;
    this.tvYear = tvYear;
  }

  /**
   * The implementation decides whether storing the fragment also marks the binding dirty.
   */
  public abstract void setRegisterFragment(@Nullable RegisterFragment registerFragment);

  @Nullable
  public RegisterFragment getRegisterFragment() {
    return mRegisterFragment;
  }

  public abstract void setNavigationHelper(@Nullable NavigationHelper navigationHelper);

  @Nullable
  public NavigationHelper getNavigationHelper() {
    return mNavigationHelper;
  }

  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register2 using root as the parent. When attachToRoot is false, the parent
    // only supplies layout parameters, and the binding's root is the inflated view itself.
    return ViewDataBinding.<FragmentRegister2Binding>inflateInternal(inflater, R.layout.fragment_register2, root, attachToRoot, (Object) component);
  }

  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentRegister2Binding>inflateInternal(inflater, R.layout.fragment_register2, null, false, (Object) component);
  }

  public static FragmentRegister2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegister2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_register2. The cast relies on the
    // library returning the binding class registered for that layout.
    return (FragmentRegister2Binding)bind(component, view, R.layout.fragment_register2);
  }
}
