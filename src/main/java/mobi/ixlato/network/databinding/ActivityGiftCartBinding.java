/*
 * Declares the typed holder for the gift cart layout: a fragment container for navigation, an
 * included toolbar binding and one bindable listener variable typed as HopiActivity. Subclasses
 * set the view fields once in the constructor and implement setListener, and getListener returns
 * whatever was last stored. Static inflate and bind overloads create the binding for
 * R.layout.activity_gift_cart. The shorter overloads fill in DataBindingUtil's default binding
 * component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.activity.HopiActivity;

public abstract class ActivityGiftCartBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView giftCardNavHostFragment;

  /**
   * The toolbar is a nested binding rather than a view, so its own variables and views are reached
   * through it.
   */
  @NonNull
  public final ToolbarbaseBinding giftCartToolbar;

  /**
   * Protected so the concrete setter can store the value that getListener returns.
   */
  @Bindable
  protected HopiActivity mListener;

  protected ActivityGiftCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView giftCardNavHostFragment, ToolbarbaseBinding giftCartToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCardNavHostFragment = giftCardNavHostFragment;
    this.giftCartToolbar = giftCartToolbar;
  }

  public abstract void setListener(@Nullable HopiActivity listener);

  @Nullable
  public HopiActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityGiftCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGiftCartBinding>inflateInternal(inflater, R.layout.activity_gift_cart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGiftCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGiftCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view is created detached and without parent layout params.
    return ViewDataBinding.<ActivityGiftCartBinding>inflateInternal(inflater, R.layout.activity_gift_cart, null, false, bindingComponent);
  }

  public static ActivityGiftCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftCartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires that the view is the root of activity_gift_cart.
    return (ActivityGiftCartBinding)bind(bindingComponent, view, R.layout.activity_gift_cart);
  }
}
