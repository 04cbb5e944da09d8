/*
 * Abstract data-binding holder for the bottom_sheet_iconable_message_with_navigate layout,
 * exposing the navigate button, two image views and two text views as final fields. Each static
 * inflate and bind overload ends in a ViewDataBinding call for this layout id, and the result is
 * cast to this class. The overloads without a component parameter supply DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one explicitly.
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

public abstract class BottomSheetIconableMessageWithNavigateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvHeaderMessage;

  @NonNull
  public final TextView tvMessage;

  /**
   * Called only by subclasses with all five views already located; each field is assigned once
   * here, and _localFieldCount is the number of observable fields the base class keeps.
   */
  protected BottomSheetIconableMessageWithNavigateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNavigate, ImageView ivIcon, ImageView ivProduct, TextView tvHeaderMessage, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.ivIcon = ivIcon;
    this.ivProduct = ivProduct;
    this.tvHeaderMessage = tvHeaderMessage;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static BottomSheetIconableMessageWithNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIconableMessageWithNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; root is the parent used for inflating, and attachToRoot decides
    // whether the new tree is added to it.
    return ViewDataBinding.<BottomSheetIconableMessageWithNavigateBinding>inflateInternal(inflater, R.layout.bottom_sheet_iconable_message_with_navigate, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetIconableMessageWithNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetIconableMessageWithNavigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the inflated root comes back detached without parent-derived
    // layout params.
    return ViewDataBinding.<BottomSheetIconableMessageWithNavigateBinding>inflateInternal(inflater, R.layout.bottom_sheet_iconable_message_with_navigate, null, false, component);
  }

  public static BottomSheetIconableMessageWithNavigateBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetIconableMessageWithNavigateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, casting the base result to this
    // type.
    return (BottomSheetIconableMessageWithNavigateBinding)bind(component, view, R.layout.bottom_sheet_iconable_message_with_navigate);
  }
}
