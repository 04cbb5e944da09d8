/*
 * Declares the typed view holder for the delivery-to-address layout, with one public final field
 * per view that has an id, including three nested bindings for included phone and warning layouts.
 * A concrete subclass resolves the views and passes them all, in order, to the protected
 * constructor, which only stores them. Callers get an instance from the inflate overloads, which
 * inflate R.layout.fragment_delivery_to_address, or from bind, which wraps a view already inflated
 * from it. Both routes end in ViewDataBinding helpers, and the overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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
import mobi.ixlato.network.v1.utils.ApTextView;
import mobi.ixlato.network.v1.utils.AppCheckBox;

/**
 * Abstract because ViewDataBinding's executeBindings and dirty tracking are left to the
 * implementing subclass, while this class only exposes the views.
 */
public abstract class FragmentDeliveryToAddressBinding extends ViewDataBinding {
  /**
   * The act fields are AutoCompleteTextView instances, so each can show a suggestion dropdown
   * under its text; the TextInputLayout fields with the same suffixes are separate fields.
   */
  @NonNull
  public final AutoCompleteTextView actBillingCity;

  @NonNull
  public final AutoCompleteTextView actBillingDistrict;

  @NonNull
  public final AutoCompleteTextView actDeliveryCity;

  @NonNull
  public final AutoCompleteTextView actDeliveryDistrict;

  @NonNull
  public final AutoCompleteTextView actDeliveryTown;

  @NonNull
  public final AutoCompleteTextView actSelectPaymentAddress;

  @NonNull
  public final AutoCompleteTextView actTown;

  @NonNull
  public final TextView apTextView;

  /**
   * Holds the binding object of an included layout rather than a plain view; its own fields reach
   * the views inside that layout.
   */
  @NonNull
  public final LayoutPhoneViewSecondaryBinding billingPhoneView;

  /**
   * The spelling chkBillingAdress must stay as is, because data binding derives field names from
   * the view ids in the layout.
   */
  @NonNull
  public final AppCheckBox chkBillingAdress;

  @NonNull
  public final AppCheckBox chkGiftNote;

  @NonNull
  public final AppCheckBox chkOrderNote;

  @NonNull
  public final ConstraintLayout clTitleContactInfo;

  @NonNull
  public final MaterialCardView cvNoBillingAddress;

  @NonNull
  public final MaterialCardView cvNoDeliveryAddress;

  @NonNull
  public final TextInputEditText etAddressDesc;

  @NonNull
  public final TextInputEditText etBillingUserEmail;

  @NonNull
  public final TextInputEditText etBillingUserName;

  @NonNull
  public final TextInputEditText etCitizenId;

  @NonNull
  public final TextInputEditText etCompanyName;

  @NonNull
  public final TextInputEditText etDeliveryAddressDesc;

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
  public final LinearLayout llGuestContactInfo;

  @NonNull
  public final LinearLayout llGuestUserAddressInfo;

  @NonNull
  public final LinearLayout llInstitutional;

  @NonNull
  public final LinearLayout llInvoiceAddress;

  @NonNull
  public final LinearLayout llLoggedInUserBillingAddresses;

  @NonNull
  public final LinearLayout llNotPermittedForRegisteredGuest;

  @NonNull
  public final LinearLayout llPersonal;

  /**
   * Like billingPhoneView this is an included layout's binding, but of a different binding class,
   * so the two phone views do not share a type.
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
   * Another included-layout binding; registeredMailWarningLayoutContainer below is a separate
   * FrameLayout field, so visibility has to be set on whichever of the two the caller means.
   */
  @NonNull
  public final RegisteredAccountWarningBinding registeredMailWarningLayout;

  @NonNull
  public final FrameLayout registeredMailWarningLayoutContainer;

  /**
   * rgBill is a RadioGroup, which keeps at most one of its RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup rgBill;

  /**
   * No adapter is set by this class, so the code using this binding must attach one before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView rvDeliveryAddress;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Despite its sp prefix this is a TextInputLayout, the same type as the til fields.
   */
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
  public final TextInputLayout tilBillingUserEmail;

  @NonNull
  public final TextInputLayout tilBillingUserName;

  @NonNull
  public final TextInputLayout tilCitizenId;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilDeliveryAddressDesc;

  @NonNull
  public final TextInputLayout tilDeliveryCity;

  @NonNull
  public final TextInputLayout tilDeliveryDistrict;

  @NonNull
  public final TextInputLayout tilDeliveryTown;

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
   * Despite the tv prefix, tvGiftNote and tvOrderNote are TextInputEditText, not plain TextView,
   * so they accept typed input; tiGiftNote and tiOrderNote are the TextInputLayout fields with
   * matching suffixes.
   */
  @NonNull
  public final TextInputEditText tvGiftNote;

  /**
   * ApTextView is a project class, distinct from the plain TextView held by apTextView above, so
   * the similar names do not mean matching types.
   */
  @NonNull
  public final ApTextView tvNewDeliveryAddress;

  @NonNull
  public final TextView tvNoDeliveryAddress;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextInputEditText tvOrderNote;

  @NonNull
  public final TextView tvSameAddress;

  /**
   * Takes every view by position, and many neighbouring parameters share a type, so a subclass
   * that passes two of them out of order still compiles but wires the wrong views.
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observed-field tracking by
   * it.
   */
  protected FragmentDeliveryToAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView actBillingCity,
      AutoCompleteTextView actBillingDistrict, AutoCompleteTextView actDeliveryCity,
      AutoCompleteTextView actDeliveryDistrict, AutoCompleteTextView actDeliveryTown,
      AutoCompleteTextView actSelectPaymentAddress, AutoCompleteTextView actTown,
      TextView apTextView, LayoutPhoneViewSecondaryBinding billingPhoneView,
      AppCheckBox chkBillingAdress, AppCheckBox chkGiftNote, AppCheckBox chkOrderNote,
      ConstraintLayout clTitleContactInfo, MaterialCardView cvNoBillingAddress,
      MaterialCardView cvNoDeliveryAddress, TextInputEditText etAddressDesc,
      TextInputEditText etBillingUserEmail, TextInputEditText etBillingUserName,
      TextInputEditText etCitizenId, TextInputEditText etCompanyName,
      TextInputEditText etDeliveryAddressDesc, TextInputEditText etTaxLocation,
      TextInputEditText etTaxNo, TextInputEditText etUserEmail, TextInputEditText etUserName,
      LinearLayout llGuestBillingInfo, LinearLayout llGuestContactInfo,
      LinearLayout llGuestUserAddressInfo, LinearLayout llInstitutional,
      LinearLayout llInvoiceAddress, LinearLayout llLoggedInUserBillingAddresses,
      LinearLayout llNotPermittedForRegisteredGuest, LinearLayout llPersonal,
      LayoutPhoneViewEnabledBinding phoneView, FrameLayout phoneViewContainer,
      ApRadioButton rbInstitutional, ApRadioButton rbPersonal,
      RegisteredAccountWarningBinding registeredMailWarningLayout,
      FrameLayout registeredMailWarningLayoutContainer, RadioGroup rgBill,
      RecyclerView rvDeliveryAddress, NestedScrollView scrollView,
      TextInputLayout spBillingAddress, TextInputLayout tiGiftNote, TextInputLayout tiOrderNote,
      TextInputLayout tilAddressDesc, TextInputLayout tilBillingCity,
      TextInputLayout tilBillingDistrict, TextInputLayout tilBillingUserEmail,
      TextInputLayout tilBillingUserName, TextInputLayout tilCitizenId,
      TextInputLayout tilCompanyName, TextInputLayout tilDeliveryAddressDesc,
      TextInputLayout tilDeliveryCity, TextInputLayout tilDeliveryDistrict,
      TextInputLayout tilDeliveryTown, TextInputLayout tilTaxLocation, TextInputLayout tilTaxNo,
      TextInputLayout tilTown, TextInputLayout tilUserEmail, TextInputLayout tilUserName,
      AppCompatTextView tvCityWarning, TextInputEditText tvGiftNote,
      ApTextView tvNewDeliveryAddress, TextView tvNoDeliveryAddress, TextView tvNoteTitle,
      TextInputEditText tvOrderNote, TextView tvSameAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are stored without null checks, so the @NonNull annotations hold only if the subclass
    // supplies every view.
    this.actBillingCity = actBillingCity;
    this.actBillingDistrict = actBillingDistrict;
    this.actDeliveryCity = actDeliveryCity;
    this.actDeliveryDistrict = actDeliveryDistrict;
    this.actDeliveryTown = actDeliveryTown;
    this.actSelectPaymentAddress = actSelectPaymentAddress;
    this.actTown = actTown;
    this.apTextView = apTextView;
    this.billingPhoneView = billingPhoneView;
    this.chkBillingAdress = chkBillingAdress;
    this.chkGiftNote = chkGiftNote;
    this.chkOrderNote = chkOrderNote;
    this.clTitleContactInfo = clTitleContactInfo;
    this.cvNoBillingAddress = cvNoBillingAddress;
    this.cvNoDeliveryAddress = cvNoDeliveryAddress;
    this.etAddressDesc = etAddressDesc;
    this.etBillingUserEmail = etBillingUserEmail;
    this.etBillingUserName = etBillingUserName;
    this.etCitizenId = etCitizenId;
    this.etCompanyName = etCompanyName;
    this.etDeliveryAddressDesc = etDeliveryAddressDesc;
    this.etTaxLocation = etTaxLocation;
    this.etTaxNo = etTaxNo;
    this.etUserEmail = etUserEmail;
    this.etUserName = etUserName;
    this.llGuestBillingInfo = llGuestBillingInfo;
    this.llGuestContactInfo = llGuestContactInfo;
    this.llGuestUserAddressInfo = llGuestUserAddressInfo;
    this.llInstitutional = llInstitutional;
    this.llInvoiceAddress = llInvoiceAddress;
    this.llLoggedInUserBillingAddresses = llLoggedInUserBillingAddresses;
    this.llNotPermittedForRegisteredGuest = llNotPermittedForRegisteredGuest;
    this.llPersonal = llPersonal;
    this.phoneView = phoneView;
    this.phoneViewContainer = phoneViewContainer;
    this.rbInstitutional = rbInstitutional;
    this.rbPersonal = rbPersonal;
    this.registeredMailWarningLayout = registeredMailWarningLayout;
    this.registeredMailWarningLayoutContainer = registeredMailWarningLayoutContainer;
    this.rgBill = rgBill;
    this.rvDeliveryAddress = rvDeliveryAddress;
    this.scrollView = scrollView;
    this.spBillingAddress = spBillingAddress;
    this.tiGiftNote = tiGiftNote;
    this.tiOrderNote = tiOrderNote;
    this.tilAddressDesc = tilAddressDesc;
    this.tilBillingCity = tilBillingCity;
    this.tilBillingDistrict = tilBillingDistrict;
    this.tilBillingUserEmail = tilBillingUserEmail;
    this.tilBillingUserName = tilBillingUserName;
    this.tilCitizenId = tilCitizenId;
    this.tilCompanyName = tilCompanyName;
    this.tilDeliveryAddressDesc = tilDeliveryAddressDesc;
    this.tilDeliveryCity = tilDeliveryCity;
    this.tilDeliveryDistrict = tilDeliveryDistrict;
    this.tilDeliveryTown = tilDeliveryTown;
    this.tilTaxLocation = tilTaxLocation;
    this.tilTaxNo = tilTaxNo;
    this.tilTown = tilTown;
    this.tilUserEmail = tilUserEmail;
    this.tilUserName = tilUserName;
    this.tvCityWarning = tvCityWarning;
    this.tvGiftNote = tvGiftNote;
    this.tvNewDeliveryAddress = tvNewDeliveryAddress;
    this.tvNoDeliveryAddress = tvNoDeliveryAddress;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOrderNote = tvOrderNote;
    this.tvSameAddress = tvSameAddress;
  }

  /**
   * Inflates into an optional parent using the default component: with attachToRoot true the
   * inflated root is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDeliveryToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller pass its own binding component as an Object;
   * inflateInternal inflates the layout id and returns the binding for its root.
   */
  @Deprecated
  @NonNull
  public static FragmentDeliveryToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryToAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_to_address, root, attachToRoot, component);
  }

  /**
   * The parent-less form passes null and false through the next overload, so the returned root is
   * detached and carries no parent layout parameters.
   */
  @NonNull
  public static FragmentDeliveryToAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryToAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeliveryToAddressBinding>inflateInternal(inflater, R.layout.fragment_delivery_to_address, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_delivery_to_address instead of inflating a new
   * one.
   */
  public static FragmentDeliveryToAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryToAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the cast
    // assumes the result is this type.
    return (FragmentDeliveryToAddressBinding)bind(component, view, R.layout.fragment_delivery_to_address);
  }
}
