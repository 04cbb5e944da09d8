/*
 * Holds typed references to the views of the fragment_payment_card layout, including nested
 * bindings for included layouts, plus three bindable click listeners. The concrete subclass
 * locates the views, passes them through the protected constructor and implements the abstract
 * setters; the getters here return the stored listeners. The static inflate and bind overloads
 * create an instance either by inflating the layout or from an existing view. When no component is
 * given, they forward to the component-taking forms using DataBindingUtil's default component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import mobi.ixlato.network.R;

public abstract class FragmentPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutConfirmationAndPreInfoTextBinding bottomConfirmation;

  @NonNull
  public final ConstraintLayout clMasterpassSavedCards;

  @NonNull
  public final TextInputEditText etInstallmentOptions;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final LayoutGarantiAdditionalInstallmentBinding includeGarantiAdditionalInstallment;

  @NonNull
  public final LayoutPreInfoAndCancellationBinding includeHighlightInfo;

  @NonNull
  public final LayoutMasterpassCardInputBinding includeManualCardInput;

  @NonNull
  public final LayoutGuestManualCardInputBinding includeManualGuestCardInput;

  @NonNull
  public final LayoutMasterpassRegisteredCardBinding includeMasterpassRegistered;

  @NonNull
  public final LayoutMasterpassSaveCardBinding includeMasterpassSaveCard;

  /**
   * includeHighlightInfo, includePreHighlight and includePreInfo share one binding type, but each
   * is a separate include with its own views.
   */
  @NonNull
  public final LayoutPreInfoAndCancellationBinding includePreHighlight;

  @NonNull
  public final LayoutPreInfoAndCancellationBinding includePreInfo;

  @NonNull
  public final LinearLayout llManualCardInput;

  @NonNull
  public final LinearLayout llNormalCardProcess;

  @NonNull
  public final NestedScrollView nsvScrollableContent;

  @NonNull
  public final RecyclerView rvMpSavedCards;

  @NonNull
  public final TextInputLayout tilInstallmentOptions;

  @NonNull
  public final TextView tvCardInformationHeader;

  @NonNull
  public final TextView tvInstallmentOptionsHeader;

  @NonNull
  public final TextView tvPreInfoAndCancellationHeader;

  @Bindable
  protected OnClickListener mSalesAgreementClick;

  @Bindable
  protected OnClickListener mPreInfoClick;

  @Bindable
  protected OnClickListener mHighlightInfoClick;

  /**
   * Parameters come in name order, and the subclass must pass each view or nested binding in its
   * matching position. Several share a type, such as the two Guidelines and the three header
   * TextViews, so a swap would still compile.
   */
  protected FragmentPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutConfirmationAndPreInfoTextBinding bottomConfirmation, ConstraintLayout clMasterpassSavedCards, TextInputEditText etInstallmentOptions, Guideline glEnd, Guideline glStart, LayoutGarantiAdditionalInstallmentBinding includeGarantiAdditionalInstallment, LayoutPreInfoAndCancellationBinding includeHighlightInfo, LayoutMasterpassCardInputBinding includeManualCardInput, LayoutGuestManualCardInputBinding includeManualGuestCardInput, LayoutMasterpassRegisteredCardBinding includeMasterpassRegistered, LayoutMasterpassSaveCardBinding includeMasterpassSaveCard, LayoutPreInfoAndCancellationBinding includePreHighlight, LayoutPreInfoAndCancellationBinding includePreInfo, LinearLayout llManualCardInput, LinearLayout llNormalCardProcess, NestedScrollView nsvScrollableContent, RecyclerView rvMpSavedCards, TextInputLayout tilInstallmentOptions, TextView tvCardInformationHeader, TextView tvInstallmentOptionsHeader, TextView tvPreInfoAndCancellationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConfirmation = bottomConfirmation;
    this.clMasterpassSavedCards = clMasterpassSavedCards;
    this.etInstallmentOptions = etInstallmentOptions;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.includeGarantiAdditionalInstallment = includeGarantiAdditionalInstallment;
    this.includeHighlightInfo = includeHighlightInfo;
    this.includeManualCardInput = includeManualCardInput;
    this.includeManualGuestCardInput = includeManualGuestCardInput;
    this.includeMasterpassRegistered = includeMasterpassRegistered;
    this.includeMasterpassSaveCard = includeMasterpassSaveCard;
    this.includePreHighlight = includePreHighlight;
    this.includePreInfo = includePreInfo;
    this.llManualCardInput = llManualCardInput;
    this.llNormalCardProcess = llNormalCardProcess;
    this.nsvScrollableContent = nsvScrollableContent;
    this.rvMpSavedCards = rvMpSavedCards;
    this.tilInstallmentOptions = tilInstallmentOptions;
    this.tvCardInformationHeader = tvCardInformationHeader;
    this.tvInstallmentOptionsHeader = tvInstallmentOptionsHeader;
    this.tvPreInfoAndCancellationHeader = tvPreInfoAndCancellationHeader;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is stored and whether a rebind
   * follows.
   */
  public abstract void setSalesAgreementClick(@Nullable OnClickListener salesAgreementClick);

  @Nullable
  public OnClickListener getSalesAgreementClick() {
    return mSalesAgreementClick;
  }

  public abstract void setPreInfoClick(@Nullable OnClickListener preInfoClick);

  @Nullable
  public OnClickListener getPreInfoClick() {
    return mPreInfoClick;
  }

  /**
   * All three listeners follow the same pattern: an abstract setter paired with a getter that
   * reads the protected field.
   */
  public abstract void setHighlightInfoClick(@Nullable OnClickListener highlightInfoClick);

  @Nullable
  public OnClickListener getHighlightInfoClick() {
    return mHighlightInfoClick;
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentCardBinding>inflateInternal(inflater, R.layout.fragment_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<FragmentPaymentCardBinding>inflateInternal(inflater, R.layout.fragment_payment_card, null, false, component);
  }

  public static FragmentPaymentCardBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the library, which builds the binding for that layout. The cast
    // narrows the general result to this type.
    return (FragmentPaymentCardBinding)bind(component, view, R.layout.fragment_payment_card);
  }
}
