/*
 * Holds typed references to the basket screen's views and offers static ways to obtain a binding
 * for it. The inflate overloads create a new view tree, and bind attaches to an existing one. Each
 * path ends in a ViewDataBinding helper called with R.layout.activity_fl_basket. The overloads
 * that take no component pass DataBindingUtil's default component. A concrete subclass fills the
 * final fields through the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import mobi.ixlato.network.R;

public abstract class ActivityFlBasketBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarbaseBinding basketToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpBasket;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks, and it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityFlBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarbaseBinding basketToolbar, View divider, LinearLayout pageContainer,
      TabLayout tabLayout, ViewPager2 vpBasket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketToolbar = basketToolbar;
    this.divider = divider;
    this.pageContainer = pageContainer;
    this.tabLayout = tabLayout;
    this.vpBasket = vpBasket;
  }

  @NonNull
  public static ActivityFlBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlBasketBinding>inflateInternal(inflater, R.layout.activity_fl_basket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is returned detached and gets no
    // parent layout params.
    return ViewDataBinding.<ActivityFlBasketBinding>inflateInternal(inflater, R.layout.activity_fl_basket, null, false, component);
  }

  @NonNull
  public static ActivityFlBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from the basket layout.
    return (ActivityFlBasketBinding)bind(component, view, R.layout.activity_fl_basket);
  }
}
