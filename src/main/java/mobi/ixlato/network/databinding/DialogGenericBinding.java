/*
 * Declares the typed view references of the dialog_generic layout and the static factories that
 * inflate it or attach to it. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_generic, and both bind overloads look up the binding of a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. The concrete subclass supplies the seven views through the protected
 * constructor, and because the fields are final they stay fixed for the life of the binding.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class DialogGenericBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnNegativeRegister;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final TextView tvAymarkaRegister;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored as given, and _localFieldCount tells the base class how many
   * observed fields this binding tracks.
   */
  protected DialogGenericBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNegative, Button btnNegativeRegister, Button btnPositive, ImageView ivTopRight, TextView tvAymarkaRegister, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnNegativeRegister = btnNegativeRegister;
    this.btnPositive = btnPositive;
    this.ivTopRight = ivTopRight;
    this.tvAymarkaRegister = tvAymarkaRegister;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGenericBinding>inflateInternal(inflater, R.layout.dialog_generic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DialogGenericBinding>inflateInternal(inflater, R.layout.dialog_generic, null, false, component);
  }

  public static DialogGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to view, cast to this type; view is expected to be the root of a
    // dialog_generic layout.
    return (DialogGenericBinding)bind(component, view, R.layout.dialog_generic);
  }
}
