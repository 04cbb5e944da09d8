package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import mobi.ixlato.network.R;

public abstract class ActivityCreateNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentCreateNewPassword;

  @NonNull
  public final ToolbarbaseBinding toolbarbase;

  protected ActivityCreateNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostFragmentCreateNewPassword, ToolbarbaseBinding toolbarbase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentCreateNewPassword = navHostFragmentCreateNewPassword;
    this.toolbarbase = toolbarbase;
  }

  @NonNull
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNewPasswordBinding>inflateInternal(inflater, R.layout.activity_create_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateNewPasswordBinding>inflateInternal(inflater, R.layout.activity_create_new_password, null, false, component);
  }

  public static ActivityCreateNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateNewPasswordBinding)bind(component, view, R.layout.activity_create_new_password);
  }
}
