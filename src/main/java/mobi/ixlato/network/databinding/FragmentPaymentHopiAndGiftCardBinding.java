/*
 * Declares the binding for the fragment_payment_hopi_and_gift_card layout: public final references
 * to its guidelines, logo, info container, texts and three included layouts, plus three
 * click-listener variables whose setters a subclass must supply. The static inflate and bind
 * methods resolve an instance for that layout through ViewDataBinding; the overloads without a
 * component use DataBindingUtil's default one. Getters return whichever listener a setter last
 * stored.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public abstract class FragmentPaymentHopiAndGiftCardBinding extends ViewDataBinding {
  @NonNull
  public final LayoutConfirmationAndPreInfoTextBinding bottomConfirmation;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final LayoutPreInfoAndCancellationBinding includeHighlightInfo;

  @NonNull
  public final LayoutPreInfoAndCancellationBinding includePreHighlight;

  @NonNull
  public final LayoutPreInfoAndCancellationBinding includePreInfo;

  @NonNull
  public final ImageView ivHopiLogo;

  @NonNull
  public final LinearLayout llHopiInformation;

  @NonNull
  public final TextView tvHopiInfoText;

  @NonNull
  public final TextView tvPreInfoAndCancellationHeader;

  @Bindable
  protected View.OnClickListener mPreInfoClick;

  @Bindable
  protected View.OnClickListener mSalesAgreementClick;

  @Bindable
  protected View.OnClickListener mHighlightInfoClick;

  /**
   * Only stores the references it is given; _localFieldCount goes to the superclass, which uses it
   * to size its table of observed fields.
   */
  protected FragmentPaymentHopiAndGiftCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutConfirmationAndPreInfoTextBinding bottomConfirmation,
      Guideline glEnd, Guideline glStart, LayoutPreInfoAndCancellationBinding includeHighlightInfo,
      LayoutPreInfoAndCancellationBinding includePreHighlight,
      LayoutPreInfoAndCancellationBinding includePreInfo, ImageView ivHopiLogo,
      LinearLayout llHopiInformation, TextView tvHopiInfoText, TextView tvPreInfoAndCancellationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConfirmation = bottomConfirmation;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.includeHighlightInfo = includeHighlightInfo;
    this.includePreHighlight = includePreHighlight;
    this.includePreInfo = includePreInfo;
    this.ivHopiLogo = ivHopiLogo;
    this.llHopiInformation = llHopiInformation;
    this.tvHopiInfoText = tvHopiInfoText;
    this.tvPreInfoAndCancellationHeader = tvPreInfoAndCancellationHeader;
  }

  public abstract void setPreInfoClick(@Nullable View.OnClickListener preInfoClick);

  /**
   * Returns the last stored listener, or null before any setter call; it does not read from the
   * views.
   */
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
   * Inflates the layout and returns its binding. With a non-null root and attachToRoot true the
   * new view is added to root; otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPaymentHopiAndGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component; the non-deprecated overload passes the default
   * component here.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentHopiAndGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentHopiAndGiftCardBinding>inflateInternal(inflater, R.layout.fragment_payment_hopi_and_gift_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentPaymentHopiAndGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentHopiAndGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentHopiAndGiftCardBinding>inflateInternal(inflater, R.layout.fragment_payment_hopi_and_gift_card, null, false, component);
  }

  /**
   * Binds an already inflated view; the result is cast to this type, so the view must come from
   * fragment_payment_hopi_and_gift_card.
   */
  public static FragmentPaymentHopiAndGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentHopiAndGiftCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentHopiAndGiftCardBinding)bind(component, view, R.layout.fragment_payment_hopi_and_gift_card);
  }
}
