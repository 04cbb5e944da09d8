/*
 * Declares the binding for the fragment_delivery_to_store layout. It holds one public final
 * reference per view the code uses, plus three nested bindings for included layouts, and offers
 * static factories that either inflate the layout or attach to an existing view. The constructor
 * only stores what a subclass passes in after locating each view, so its parameter order is the
 * contract that subclass must follow. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to its deprecated twin, which names the layout
 * id.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.ApRadioButton;
import mobi.ixlato.network.v1.utils.AppCheckBox;

/**
 * Abstract because a subclass must supply the binding work ViewDataBinding leaves abstract, such
 * as executeBindings and dirty tracking; this type carries only fields and factories.
 */
public abstract class FragmentDeliveryToStoreBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actBillingCity;

  @NonNull
  public final AutoCompleteTextView actBillingDistrict;

  @NonNull
  public final AutoCompleteTextView actCity;

  @NonNull
  public final AutoCompleteTextView actDistrict;

  @NonNull
  public final AutoCompleteTextView actSelectPaymentAddress;

  @NonNull
  public final AutoCompleteTextView actTown;

  @NonNull
  public final TextView apTextView;

  /**
   * A nested binding object for an included layout, not a view; its own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutPhoneViewSecondaryBinding billingPhoneView;

  @NonNull
  public final AppCheckBox chkBillingAdress;

  @NonNull
  public final AppCheckBox chkGiftNote;

  @NonNull
  public final AppCheckBox chkOrderNote;

  @NonNull
  public final ConstraintLayout clOrderAddressTitle;

  @NonNull
  public final ConstraintLayout clOurStores;

  @NonNull
  public final ConstraintLayout clPickupLocations;

  @NonNull
  public final MaterialCardView cvNoBillingAddress;

  @NonNull
  public final TextInputEditText etAddressDesc;

  @NonNull
  public final TextInputEditText etBillingEmail;

  @NonNull
  public final TextInputEditText etBillingUserName;

  @NonNull
  public final TextInputEditText etCitizenId;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etTaxLocation;

  @NonNull
  public final TextInputEditText etTaxNo;

  @NonNull
  public final TextInputEditText etUserEmail;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final LinearLayout llGuestBillingInfo;

  @NonNull
  public final LinearLayout llInstitutional;

  @NonNull
  public final LinearLayout llInvoiceAddress;

  @NonNull
  public final LinearLayout llNotPermittedForRegisteredGuest;

  @NonNull
  public final LinearLayout llPersonal;

  /**
   * Nested binding for the included phone layout; the FrameLayout below is the view that hosts it.
   */
  @NonNull
  public final LayoutPhoneViewEnabledBinding phoneView;

  @NonNull
  public final FrameLayout phoneViewContainer;

  @NonNull
  public final ApRadioButton rbInstitutional;

  @NonNull
  public final ApRadioButton rbPersonal;

  /**
   * Nested binding for the included warning layout, hosted by registeredMailWarningLayoutContainer
   * below.
   */
  @NonNull
  public final RegisteredAccountWarningBinding registeredMailWarningLayout;

  @NonNull
  public final FrameLayout registeredMailWarningLayoutContainer;

  @NonNull
  public final RadioGroup rgBill;

  @NonNull
  public final RecyclerView rvPickUpLocations;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout spBillingAddress;

  @NonNull
  public final TextInputLayout tiGiftNote;

  @NonNull
  public final TextInputLayout tiOrderNote;

  @NonNull
  public final TextInputLayout tilAddressDesc;

  @NonNull
  public final TextInputLayout tilBillingCity;

  @NonNull
  public final TextInputLayout tilBillingDistrict;

  @NonNull
  public final TextInputLayout tilBillingEmail;

  @NonNull
  public final TextInputLayout tilBillingUserName;

  @NonNull
  public final TextInputLayout tilCitizenId;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilDistrict;

  @NonNull
  public final TextInputLayout tilTaxLocation;

  @NonNull
  public final TextInputLayout tilTaxNo;

  @NonNull
  public final TextInputLayout tilTown;

  @NonNull
  public final TextInputLayout tilUserEmail;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final AppCompatTextView tvCityWarning;

  /**
   * Typed as an editable TextInputEditText, as is tvOrderNote, so its text is read as user input
   * rather than display text.
   */
  @NonNull
  public final TextInputEditText tvGiftNote;

  @NonNull
  public final TextView tvNoBillingAddress;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextInputEditText tvOrderNote;

  protected FragmentDeliveryToStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actBillingCity, AutoCompleteTextView actBillingDistrict,
      AutoCompleteTextView actCity, AutoCompleteTextView actDistrict,
      AutoCompleteTextView actSelectPaymentAddress, AutoCompleteTextView actTown,
      TextView apTextView, LayoutPhoneViewSecondaryBinding billingPhoneView,
      AppCheckBox chkBillingAdress, AppCheckBox chkGiftNote, AppCheckBox chkOrderNote,
      ConstraintLayout clOrderAddressTitle, ConstraintLayout clOurStores,
      ConstraintLayout clPickupLocations, MaterialCardView cvNoBillingAddress,
      TextInputEditText etAddressDesc, TextInputEditText etBillingEmail,
      TextInputEditText etBillingUserName, TextInputEditText etCitizenId,
      TextInputEditText etCompanyName, TextInputEditText etTaxLocation, TextInputEditText etTaxNo,
      TextInputEditText etUserEmail, TextInputEditText etUserName, LinearLayout llGuestBillingInfo,
      LinearLayout llInstitutional, LinearLayout llInvoiceAddress,
      LinearLayout llNotPermittedForRegisteredGuest, LinearLayout llPersonal,
      LayoutPhoneViewEnabledBinding phoneView, FrameLayout phoneViewContainer,
      ApRadioButton rbInstitutional, ApRadioButton rbPersonal,
      RegisteredAccountWarningBinding registeredMailWarningLayout,
      FrameLayout registeredMailWarningLayoutContainer, RadioGroup rgBill,
      RecyclerView rvPickUpLocations, NestedScrollView scrollView, TextInputLayout spBillingAddress,
      TextInputLayout tiGiftNote, TextInputLayout tiOrderNote, TextInputLayout tilAddressDesc,
      TextInputLayout tilBillingCity, TextInputLayout tilBillingDistrict,
      TextInputLayout tilBillingEmail, TextInputLayout tilBillingUserName,
      TextInputLayout tilCitizenId, TextInputLayout tilCity, TextInputLayout tilCompanyName,
      TextInputLayout tilDistrict, TextInputLayout tilTaxLocation, TextInputLayout tilTaxNo,
      TextInputLayout tilTown, TextInputLayout tilUserEmail, TextInputLayout tilUserName,
      AppCompatTextView tvCityWarning, TextInputEditText tvGiftNote, TextView tvNoBillingAddress,
      TextView tvNoteTitle, TextInputEditText tvOrderNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actBillingCity = actBillingCity;
    this.actBillingDistrict = actBillingDistrict;
    this.actCity = actCity;
    this.actDistrict = actDistrict;
    this.actSelectPaymentAddress = actSelectPaymentAddress;
    this.actTown = actTown;
    this.apTextView = apTextView;
    this.billingPhoneView = billingPhoneView;
    this.chkBillingAdress = chkBillingAdress;
    this.chkGiftNote = chkGiftNote;
    this.chkOrderNote = chkOrderNote;
    this.clOrderAddressTitle = clOrderAddressTitle;
    this.clOurStores = clOurStores;
    this.clPickupLocations = clPickupLocations;
    this.cvNoBillingAddress = cvNoBillingAddress;
    this.etAddressDesc = etAddressDesc;
    this.etBillingEmail = etBillingEmail;
    this.etBillingUserName = etBillingUserName;
    this.etCitizenId = etCitizenId;
    this.etCompanyName = etCompanyName;
    this.etTaxLocation = etTaxLocation;
    this.etTaxNo = etTaxNo;
    this.etUserEmail = etUserEmail;
    this.etUserName = etUserName;
    this.llGuestBillingInfo = llGuestBillingInfo;
    this.llInstitutional = llInstitutional;
    this.llInvoiceAddress = llInvoiceAddress;
    this.llNotPermittedForRegisteredGuest = llNotPermittedForRegisteredGuest;
    this.llPersonal = llPersonal;
    this.phoneView = phoneView;
    this.phoneViewContainer = phoneViewContainer;
    this.rbInstitutional = rbInstitutional;
    this.rbPersonal = rbPersonal;
    this.registeredMailWarningLayout = registeredMailWarningLayout;
    this.registeredMailWarningLayoutContainer = registeredMailWarningLayoutContainer;
    this.rgBill = rgBill;
    this.rvPickUpLocations = rvPickUpLocations;
    this.scrollView = scrollView;
    this.spBillingAddress = spBillingAddress;
    this.tiGiftNote = tiGiftNote;
    this.tiOrderNote = tiOrderNote;
    this.tilAddressDesc = tilAddressDesc;
    this.tilBillingCity = tilBillingCity;
    this.tilBillingDistrict = tilBillingDistrict;
    this.tilBillingEmail = tilBillingEmail;
    this.tilBillingUserName = tilBillingUserName;
    this.tilCitizenId = tilCitizenId;
    this.tilCity = tilCity;
    this.tilCompanyName = tilCompanyName;
    this.tilDistrict = tilDistrict;
    this.tilTaxLocation = tilTaxLocation;
    this.tilTaxNo = tilTaxNo;
    this.tilTown = tilTown;
    this.tilUserEmail = tilUserEmail;
    this.tilUserName = tilUserName;
    this.tvCityWarning = tvCityWarning;
    this.tvGiftNote = tvGiftNote;
    this.tvNoBillingAddress = tvNoBillingAddress;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOrderNote = tvOrderNote;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent; the
   * default component comes from DataBindingUtil.
   */
  @NonNull
  public static FragmentDeliveryToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_delivery_to_store with the given component and returns its
   * binding, typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentDeliveryToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryToStoreBinding>inflateInternal(inflater, R.layout.fragment_delivery_to_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static FragmentDeliveryToStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryToStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree.
    return ViewDataBinding.<FragmentDeliveryToStoreBinding>inflateInternal(inflater, R.layout.fragment_delivery_to_store, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static FragmentDeliveryToStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryToStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for view; the result is cast to this abstract
    // type.
    return (FragmentDeliveryToStoreBinding)bind(component, view, R.layout.fragment_delivery_to_store);
  }
}
