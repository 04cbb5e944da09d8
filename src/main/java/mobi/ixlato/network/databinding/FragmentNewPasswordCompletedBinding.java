/*
 * Exposes the single Button of the fragment_new_password_completed layout and provides static
 * factories that either inflate the layout or bind an existing view of it. Overloads without a
 * component forward to the component-taking forms using DataBindingUtil's default component. Those
 * forms reach inflateInternal, or the library's bind, with this layout's id.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class FragmentNewPasswordCompletedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable fields
   * the library tracks.
   */
  protected FragmentNewPasswordCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
  }

  @NonNull
  public static FragmentNewPasswordCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPasswordCompletedBinding>inflateInternal(inflater, R.layout.fragment_new_password_completed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPasswordCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPasswordCompletedBinding>inflateInternal(inflater, R.layout.fragment_new_password_completed, null, false, component);
  }

  public static FragmentNewPasswordCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPasswordCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type. bind is given this layout's id, so the view must
    // come from this layout.
    return (FragmentNewPasswordCompletedBinding)bind(component, view, R.layout.fragment_new_password_completed);
  }
}
