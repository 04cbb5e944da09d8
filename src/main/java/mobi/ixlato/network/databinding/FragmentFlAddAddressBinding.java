/*
 * Gives typed, final references to the views of the add-address form, plus static entry points
 * that inflate the fragment_fl_add_address layout or attach to an existing view. The protected
 * constructor is the only place these fields are assigned, so whatever subclass is built must
 * supply every view in parameter order. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They then forward to the overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.ApRadioButton;
import mobi.ixlato.network.v1.utils.AppCheckBox;

/**
 * Abstract, so callers get an instance only through inflate or bind, never with new.
 */
public abstract class FragmentFlAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actCity;

  @NonNull
  public final AutoCompleteTextView actDistrict;

  @NonNull
  public final AutoCompleteTextView actTown;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnRemoveAddress;

  @NonNull
  public final Button btnSaveAddress;

  @NonNull
  public final AppCheckBox cbInvoice;

  @NonNull
  public final TextInputEditText etAddressDesc;

  @NonNull
  public final TextInputEditText etAddressName;

  @NonNull
  public final TextInputEditText etCitizenId;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etTaxLocation;

  @NonNull
  public final TextInputEditText etTaxNo;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final LinearLayout llInstitutional;

  @NonNull
  public final LinearLayout llInvoiceAddress;

  @NonNull
  public final LinearLayout llPersonal;

  /**
   * Holds the binding of an included layout rather than a View. Its views are reached through this
   * binding's own fields.
   */
  @NonNull
  public final LayoutPhoneViewEnabledBinding phoneView;

  /**
   * The view that wraps the included phone layout, kept separately from the phoneView binding.
   */
  @NonNull
  public final FrameLayout phoneViewContainer;

  @NonNull
  public final ApRadioButton rbInstitutional;

  @NonNull
  public final ApRadioButton rbPersonal;

  @NonNull
  public final RadioGroup rgBill;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAddressDesc;

  @NonNull
  public final TextInputLayout tilAddressName;

  @NonNull
  public final TextInputLayout tilCitizenId;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilTaxLocation;

  @NonNull
  public final TextInputLayout tilTaxNo;

  @NonNull
  public final TextInputLayout tilTown;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final AppCompatTextView tvCityWarning;

  /**
   * _localFieldCount is passed straight to the superclass. The view arguments only fill the final
   * fields below.
   */
  protected FragmentFlAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actCity, AutoCompleteTextView actDistrict, AutoCompleteTextView actTown,
      TextView btnRemoveAddress, Button btnSaveAddress, AppCheckBox cbInvoice,
      TextInputEditText etAddressDesc, TextInputEditText etAddressName,
      TextInputEditText etCitizenId, TextInputEditText etCompanyName, TextInputEditText etEmail,
      TextInputEditText etTaxLocation, TextInputEditText etTaxNo, TextInputEditText etUserName,
      LinearLayout llInstitutional, LinearLayout llInvoiceAddress, LinearLayout llPersonal,
      LayoutPhoneViewEnabledBinding phoneView, FrameLayout phoneViewContainer,
      ApRadioButton rbInstitutional, ApRadioButton rbPersonal, RadioGroup rgBill,
      NestedScrollView scrollView, TextInputLayout tilAddressDesc, TextInputLayout tilAddressName,
      TextInputLayout tilCitizenId, TextInputLayout tilCity, TextInputLayout tilCompanyName,
      TextInputLayout tilDistrict, TextInputLayout tilEmail, TextInputLayout tilTaxLocation,
      TextInputLayout tilTaxNo, TextInputLayout tilTown, TextInputLayout tilUserName,
      AppCompatTextView tvCityWarning) {
    // Must run before the field assignments, as a constructor call to super always does.
    super(_bindingComponent, _root, _localFieldCount);
    this.actCity = actCity;
    this.actDistrict = actDistrict;
    this.actTown = actTown;
    this.btnRemoveAddress = btnRemoveAddress;
    this.btnSaveAddress = btnSaveAddress;
    this.cbInvoice = cbInvoice;
    this.etAddressDesc = etAddressDesc;
    this.etAddressName = etAddressName;
    this.etCitizenId = etCitizenId;
    this.etCompanyName = etCompanyName;
    this.etEmail = etEmail;
    this.etTaxLocation = etTaxLocation;
    this.etTaxNo = etTaxNo;
    this.etUserName = etUserName;
    this.llInstitutional = llInstitutional;
    this.llInvoiceAddress = llInvoiceAddress;
    this.llPersonal = llPersonal;
    this.phoneView = phoneView;
    this.phoneViewContainer = phoneViewContainer;
    this.rbInstitutional = rbInstitutional;
    this.rbPersonal = rbPersonal;
    this.rgBill = rgBill;
    this.scrollView = scrollView;
    this.tilAddressDesc = tilAddressDesc;
    this.tilAddressName = tilAddressName;
    this.tilCitizenId = tilCitizenId;
    this.tilCity = tilCity;
    this.tilCompanyName = tilCompanyName;
    this.tilDistrict = tilDistrict;
    this.tilEmail = tilEmail;
    this.tilTaxLocation = tilTaxLocation;
    this.tilTaxNo = tilTaxNo;
    this.tilTown = tilTown;
    this.tilUserName = tilUserName;
    this.tvCityWarning = tvCityWarning;
  }

  @NonNull
  public static FragmentFlAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root is returned unattached, and
    // no parent layout parameters are applied to it.
    return ViewDataBinding.<FragmentFlAddAddressBinding>inflateInternal(inflater, R.layout.fragment_fl_add_address, null, false, component);
  }

  @NonNull
  public static FragmentFlAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFlAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation.
    return ViewDataBinding.<FragmentFlAddAddressBinding>inflateInternal(inflater, R.layout.fragment_fl_add_address, parent, attachToParent, component);
  }

  public static FragmentFlAddAddressBinding bind(@NonNull View view) {
    // For views that are already inflated: creates a binding from the view instead of inflating
    // the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this class's layout id so the superclass bind can match the view to this layout; the
    // result is cast to this type.
    return (FragmentFlAddAddressBinding)bind(component, view, R.layout.fragment_fl_add_address);
  }
}
