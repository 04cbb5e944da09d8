/*
 * Exposes the two views of the fragment_fl_payment_selection layout, a TabLayout and a
 * FragmentContainerView, together with the static factories to inflate or bind it. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated ones.
 * Those then call inflateInternal or bind with R.layout.fragment_fl_payment_selection.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.tabs.TabLayout;
import mobi.ixlato.network.R;

public abstract class FragmentFlPaymentSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostPaymentTabs;

  @NonNull
  public final TabLayout tlPaymentSelection;

  /**
   * Stores the views passed in by the concrete binding, which takes them from mapped slots;
   * _localFieldCount is the number of observed fields.
   */
  protected FragmentFlPaymentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostPaymentTabs, TabLayout tlPaymentSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostPaymentTabs = navHostPaymentTabs;
    this.tlPaymentSelection = tlPaymentSelection;
  }

  @NonNull
  public static FragmentFlPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_fl_payment_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlPaymentSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlPaymentSelectionBinding>inflateInternal(inflater, R.layout.fragment_fl_payment_selection, null, false, component);
  }

  public static FragmentFlPaymentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlPaymentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_fl_payment_selection, cast to
    // this type.
    return (FragmentFlPaymentSelectionBinding)bind(component, view, R.layout.fragment_fl_payment_selection);
  }
}
