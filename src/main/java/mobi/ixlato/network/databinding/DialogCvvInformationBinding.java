/*
 * Abstract data-binding holder for the dialog_cvv_information layout, exposing only its close icon
 * as a final field. Each static inflate and bind overload ends in a ViewDataBinding call for this
 * layout id, and the result is cast to this type. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class DialogCvvInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Subclasses pass the close icon already located, so the field is set once; _localFieldCount is
   * how many observable fields the base class tracks.
   */
  protected DialogCvvInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogCvvInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCvvInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout with root as parent, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogCvvInformationBinding>inflateInternal(inflater, R.layout.dialog_cvv_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCvvInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCvvInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root is returned detached.
    return ViewDataBinding.<DialogCvvInformationBinding>inflateInternal(inflater, R.layout.dialog_cvv_information, null, false, component);
  }

  public static DialogCvvInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCvvInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the base result to this type.
    return (DialogCvvInformationBinding)bind(component, view, R.layout.dialog_cvv_information);
  }
}
