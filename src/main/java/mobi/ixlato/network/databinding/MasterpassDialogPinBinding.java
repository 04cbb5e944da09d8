/*
 * Holds the abstract binding type for the PIN or SMS-code dialog layout. It exposes ten views as
 * final, non-null fields: the content container, the close icon, the title and info texts, the
 * code input with its wrapping input layout, the timer and resend texts, the send button and a
 * progress bar. Callers reach these views only through the fields. Static helpers inflate the
 * layout resource or bind to an already inflated view, and both paths end in a subclass
 * constructor that fills every field.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cardtek.masterpass.attributes.MasterPassEditText;
import com.google.android.material.textfield.TextInputLayout;
import mobi.ixlato.network.R;

public abstract class MasterpassDialogPinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendPin;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the SMS code entry; it sits inside tilMpSmsCode.
   */
  @NonNull
  public final MasterPassEditText masterPassSmsCode;

  /**
   * Its visibility is left to the caller; no binding logic changes it.
   */
  @NonNull
  public final ProgressBar pbPinDialog;

  @NonNull
  public final TextInputLayout tilMpSmsCode;

  @NonNull
  public final TextView tvConfirmationInfo;

  @NonNull
  public final TextView tvConfirmationTitle;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTimer;

  /**
   * Each view is passed as its own parameter, in alphabetical order by field name; a subclass must
   * keep that order, or a view could land in the wrong field or fail its cast.
   */
  protected MasterpassDialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSendPin, ConstraintLayout clContent, ImageView ivClose, MasterPassEditText masterPassSmsCode, ProgressBar pbPinDialog, TextInputLayout tilMpSmsCode, TextView tvConfirmationInfo, TextView tvConfirmationTitle, TextView tvResendCode, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPin = btnSendPin;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.masterPassSmsCode = masterPassSmsCode;
    this.pbPinDialog = pbPinDialog;
    this.tilMpSmsCode = tilMpSmsCode;
    this.tvConfirmationInfo = tvConfirmationInfo;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvResendCode = tvResendCode;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static MasterpassDialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterpassDialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixes which tree is inflated, and attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<MasterpassDialogPinBinding>inflateInternal(inflater, R.layout.masterpass_dialog_pin, root, attachToRoot, component);
  }

  @NonNull
  public static MasterpassDialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MasterpassDialogPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached to a parent; the caller adds the root view.
    return ViewDataBinding.<MasterpassDialogPinBinding>inflateInternal(inflater, R.layout.masterpass_dialog_pin, null, false, component);
  }

  public static MasterpassDialogPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MasterpassDialogPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (MasterpassDialogPinBinding)bind(component, view, R.layout.masterpass_dialog_pin);
  }
}
