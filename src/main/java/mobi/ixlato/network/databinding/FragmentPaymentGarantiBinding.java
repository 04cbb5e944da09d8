/*
 * Declares the binding type for the fragment_payment_garanti layout. It exposes the inflated views
 * and the included sub-layout bindings as public final fields, along with three bindable
 * click-listener properties and static factories. Subclasses implement the abstract setters, and
 * the getters return the protected fields those setters fill. The inflate overloads build the view
 * tree from that layout, and bind attaches to a view that was already inflated.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public abstract class FragmentPaymentGarantiBinding extends ViewDataBinding {
  /**
   * These fields stay null until the matching subclass setter stores a listener. The getters
   * return them as they are.
   */
  @Bindable
  protected View.OnClickListener mPreInfoClick;

  @Bindable
  protected View.OnClickListener mSalesAgreementClick;

  @Bindable
  protected View.OnClickListener mHighlightInfoClick;

  @NonNull
  public final LayoutConfirmationAndPreInfoTextBinding bottomConfirmation;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final LayoutGarantiInformationBinding includeGarantiPayInformation;

  @NonNull
  public final LayoutPreInfoAndCancellationBinding includeHighlightInfo;

  @NonNull
  public final LayoutPreInfoAndCancellationBinding includePreHighlight;

  @NonNull
  public final LayoutPreInfoAndCancellationBinding includePreInfo;

  @NonNull
  public final LayoutGarantiStepBinding includeStepOne;

  @NonNull
  public final LayoutGarantiStepBinding includeStepThree;

  @NonNull
  public final LayoutGarantiStepBinding includeStepTwo;

  @NonNull
  public final TextView tvGarantiExplanationHeader;

  @NonNull
  public final TextView tvPreInfoAndCancellationHeader;

  /**
   * Only stores the references that the subclass has unpacked from its slot array.
   * _localFieldCount sets how many observable slots the base binding reserves.
   */
  protected FragmentPaymentGarantiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutConfirmationAndPreInfoTextBinding bottomConfirmation, Guideline glEnd, Guideline glStart,
      LayoutGarantiInformationBinding includeGarantiPayInformation,
      LayoutPreInfoAndCancellationBinding includeHighlightInfo,
      LayoutPreInfoAndCancellationBinding includePreHighlight,
      LayoutPreInfoAndCancellationBinding includePreInfo, LayoutGarantiStepBinding includeStepOne,
      LayoutGarantiStepBinding includeStepThree, LayoutGarantiStepBinding includeStepTwo,
      TextView tvGarantiExplanationHeader, TextView tvPreInfoAndCancellationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConfirmation = bottomConfirmation;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.includeGarantiPayInformation = includeGarantiPayInformation;
    this.includeHighlightInfo = includeHighlightInfo;
    this.includePreHighlight = includePreHighlight;
    this.includePreInfo = includePreInfo;
    this.includeStepOne = includeStepOne;
    this.includeStepThree = includeStepThree;
    this.includeStepTwo = includeStepTwo;
    this.tvGarantiExplanationHeader = tvGarantiExplanationHeader;
    this.tvPreInfoAndCancellationHeader = tvPreInfoAndCancellationHeader;
  }

  /**
   * The implementation must store the value in mPreInfoClick, or getPreInfoClick returns a stale
   * value.
   */
  public abstract void setPreInfoClick(@Nullable View.OnClickListener preInfoClick);

  @Nullable
  public View.OnClickListener getPreInfoClick() {
    return mPreInfoClick;
  }

  public abstract void setSalesAgreementClick(@Nullable View.OnClickListener salesAgreementClick);

  @Nullable
  public View.OnClickListener getSalesAgreementClick() {
    return mSalesAgreementClick;
  }

  public abstract void setHighlightInfoClick(@Nullable View.OnClickListener highlightInfoClick);

  @Nullable
  public View.OnClickListener getHighlightInfoClick() {
    return mHighlightInfoClick;
  }

  /**
   * Inflates under the given parent and attaches only if attachToRoot is true, using the default
   * binding component.
   */
  @NonNull
  public static FragmentPaymentGarantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to inflateInternal, which creates both the view tree and the typed
   * binding for it.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentGarantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentGarantiBinding>inflateInternal(inflater, R.layout.fragment_payment_garanti, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentPaymentGarantiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentGarantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentGarantiBinding>inflateInternal(inflater, R.layout.fragment_payment_garanti, null, false, component);
  }

  /**
   * The view must be the root of a fragment_payment_garanti layout for the cast in the overload
   * below to succeed.
   */
  public static FragmentPaymentGarantiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentGarantiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentGarantiBinding)bind(component, view, R.layout.fragment_payment_garanti);
  }
}
