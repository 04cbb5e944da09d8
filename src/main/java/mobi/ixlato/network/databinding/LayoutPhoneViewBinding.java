/*
 * Gives typed access to the views of the layout_phone_view layout and holds one bindable Boolean,
 * isEndIconVisible. The inflate overloads create the views from the layout resource, and bind
 * wraps a view already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which make the library call. The setter is abstract: the
 * subclass stores the value, marks the binding dirty and applies it to the views on the next
 * rebind.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutPhoneViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputEditText etUserPhone;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextInputLayout tilFakePhoneHint;

  @NonNull
  public final TextInputLayout tilUserPhone;

  /**
   * Null is allowed and is read as false when bindings run; the field is written only through
   * setIsEndIconVisible.
   */
  @Bindable
  protected Boolean mIsEndIconVisible;

  protected LayoutPhoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputEditText etUserPhone, LinearLayout linearLayout3,
      TextInputLayout tilFakePhoneHint, TextInputLayout tilUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.etUserPhone = etUserPhone;
    this.linearLayout3 = linearLayout3;
    this.tilFakePhoneHint = tilFakePhoneHint;
    this.tilUserPhone = tilUserPhone;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views change on the next frame
   * rather than during this call.
   */
  public abstract void setIsEndIconVisible(@Nullable Boolean isEndIconVisible);

  @Nullable
  public Boolean getIsEndIconVisible() {
    return mIsEndIconVisible;
  }

  @NonNull
  public static LayoutPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_phone_view, root, attachToRoot,
   *                   component)
   */
  @NonNull
  @Deprecated
  public static LayoutPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the views to root; false only uses root for layout parameters.
    return ViewDataBinding.<LayoutPhoneViewBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.layout_phone_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_phone_view, null, false,
   *                   component)
   */
  @NonNull
  @Deprecated
  public static LayoutPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPhoneViewBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.layout_phone_view, null, false, component);
  }

  public static LayoutPhoneViewBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPhoneViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes the view came from this layout.
    return (LayoutPhoneViewBinding)bind(component, view, mobi.ixlato.network.R.layout.layout_phone_view);
  }
}
