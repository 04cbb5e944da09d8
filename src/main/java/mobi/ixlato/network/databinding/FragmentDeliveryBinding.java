/*
 * Holds the tab layout and view pager of the delivery layout and offers static inflate and bind
 * entry points for it. Each short overload forwards to a deprecated overload that takes a
 * component. Those overloads pass R.layout.fragment_delivery to ViewDataBinding. The two final
 * fields are set once through the protected constructor.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.ixlato.network.R;

public abstract class FragmentDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlDeliveryAdress;

  @NonNull
  public final ViewPager2 vpDelivery;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Both views are stored as final fields, so
   * later changes go through the views themselves.
   */
  protected FragmentDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlDeliveryAdress, ViewPager2 vpDelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlDeliveryAdress = tlDeliveryAdress;
    this.vpDelivery = vpDelivery;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent. When it is false, the
    // parent only supplies layout params.
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach inflate the layout on its own, so the caller must add the
    // root view to a hierarchy.
    return ViewDataBinding.<FragmentDeliveryBinding>inflateInternal(inflater, R.layout.fragment_delivery, null, false, component);
  }

  public static FragmentDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the delivery layout. The same layout id is
    // passed so the right binding is produced.
    return (FragmentDeliveryBinding)bind(component, view, R.layout.fragment_delivery);
  }
}
