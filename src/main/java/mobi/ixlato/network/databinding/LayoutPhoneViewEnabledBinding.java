/*
 * Gives typed access to the views of the layout_phone_view_enabled layout through a
 * ViewDataBinding subclass. It has the same five view fields as LayoutPhoneViewBinding but no
 * bindable variable, so nothing in it changes a view after inflation. The inflate overloads create
 * the views from the layout resource, and bind wraps views that were already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component and delegate to
 * the deprecated overloads that make the library call.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutPhoneViewEnabledBinding extends ViewDataBinding {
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
   * A subclass must pass the views already cast to these types in this order; each is stored once
   * and never reassigned.
   */
  protected LayoutPhoneViewEnabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editText, TextInputEditText etUserPhone,
      LinearLayout linearLayout3, TextInputLayout tilFakePhoneHint, TextInputLayout tilUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.etUserPhone = etUserPhone;
    this.linearLayout3 = linearLayout3;
    this.tilFakePhoneHint = tilFakePhoneHint;
    this.tilUserPhone = tilUserPhone;
  }

  @NonNull
  public static LayoutPhoneViewEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null; it is forwarded unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_phone_view_enabled, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPhoneViewEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated views to root; with false, root only supplies layout
    // parameters and the caller adds getRoot() later.
    return ViewDataBinding.<LayoutPhoneViewEnabledBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.layout_phone_view_enabled, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhoneViewEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_phone_view_enabled, null,
   *                   false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutPhoneViewEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPhoneViewEnabledBinding>inflateInternal(inflater, mobi.ixlato.network.R.layout.layout_phone_view_enabled, null, false, component);
  }

  public static LayoutPhoneViewEnabledBinding bind(@NonNull View view) {
    // For views already inflated from this layout, this attaches a binding instead of inflating a
    // second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutPhoneViewEnabledBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create; the cast holds only if the view came from
    // this layout and not from layout_phone_view.
    return (LayoutPhoneViewEnabledBinding)bind(component, view, mobi.ixlato.network.R.layout.layout_phone_view_enabled);
  }
}
