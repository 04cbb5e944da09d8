/*
 * Gives typed access to the views of the layout_masterpass_save_card layout through a
 * ViewDataBinding subclass. The inflate overloads create the views from the layout resource, and
 * bind wraps a view that was already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component into the deprecated overloads, which make the library call.
 * The subclass's constructor casts twelve looked-up views and hands them to the protected
 * constructor in parameter order, and the constructor stores each in a public final field.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.v1.utils.AppCheckBox;

public abstract class LayoutMasterpassSaveCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btSaveMasterPassCard;

  /**
   * Typed as the app's own AppCheckBox, so the layout must declare that class and not a plain
   * CheckBox, or the subclass's cast fails.
   */
  @NonNull
  public final AppCheckBox chkHideShowPassword;

  @NonNull
  public final ConstraintLayout clCheckedContainer;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivMasterpassLogo;

  @NonNull
  public final LinearLayout llConfirmPrescriptions;

  /**
   * Declared as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View mpSaveCardDevider;

  @NonNull
  public final TextInputEditText tetCardName;

  @NonNull
  public final TextInputLayout tilCardName;

  @NonNull
  public final TextView tvMasterpassNetworkExplanation;

  @NonNull
  public final TextView tvMasterpassNetworkInformation;

  /**
   * The parameter order must match the casts in the subclass: the views come in alphabetical field
   * order, not in the slot order of the layout's id table.
   */
  protected LayoutMasterpassSaveCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btSaveMasterPassCard, AppCheckBox chkHideShowPassword,
      ConstraintLayout clCheckedContainer, Guideline glEnd, Guideline glStart,
      ImageView ivMasterpassLogo, LinearLayout llConfirmPrescriptions, View mpSaveCardDevider,
      TextInputEditText tetCardName, TextInputLayout tilCardName,
      TextView tvMasterpassNetworkExplanation, TextView tvMasterpassNetworkInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSaveMasterPassCard = btSaveMasterPassCard;
    this.chkHideShowPassword = chkHideShowPassword;
    this.clCheckedContainer = clCheckedContainer;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivMasterpassLogo = ivMasterpassLogo;
    this.llConfirmPrescriptions = llConfirmPrescriptions;
    this.mpSaveCardDevider = mpSaveCardDevider;
    this.tetCardName = tetCardName;
    this.tilCardName = tilCardName;
    this.tvMasterpassNetworkExplanation = tvMasterpassNetworkExplanation;
    this.tvMasterpassNetworkInformation = tvMasterpassNetworkInformation;
  }

  /**
   * The default component may be null; it is forwarded unchanged to the four-argument overload.
   */
  @NonNull
  public static LayoutMasterpassSaveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_masterpass_save_card, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutMasterpassSaveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root; when false, root only supplies layout
    // parameters and the caller adds getRoot() later.
    return ViewDataBinding.<LayoutMasterpassSaveCardBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.layout_masterpass_save_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until the caller attaches it.
   */
  @NonNull
  public static LayoutMasterpassSaveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_masterpass_save_card, null,
   *                   false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutMasterpassSaveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMasterpassSaveCardBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.layout_masterpass_save_card, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating a second copy.
   */
  public static LayoutMasterpassSaveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutMasterpassSaveCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is created; the cast holds only if the view was
    // inflated from this layout.
    return (LayoutMasterpassSaveCardBinding)bind(component, view, mobi.ixlato.network.R.layout.layout_masterpass_save_card);
  }
}
