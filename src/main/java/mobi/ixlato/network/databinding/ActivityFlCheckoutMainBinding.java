/*
 * Gives typed access to the views of the activity_fl_checkout_main layout. These are a progress
 * area with a linear indicator, a delivery image, three ApTextView labels for delivery and
 * payment, a fragment container, and three included bindings: two toolbar variants and a sticky
 * total-price layout. It also declares two bindable variables, a start-image click listener and a
 * centre title string. Their setters are abstract, so a concrete subclass decides how each value
 * reaches the views, while the getters here only read the stored fields. The static factories
 * inflate or bind the layout by its resource id and use the default component from DataBindingUtil
 * when none is passed.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.ApTextView;

public abstract class ActivityFlCheckoutMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView ivDeliveryTitle;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final FaceliftToolbarbaseBinding mainToolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentCheckout;

  @NonNull
  public final StickyTotalPriceLayoutBinding stickyHolder;

  @NonNull
  public final ToolbarbaseBinding toolbarbase;

  @NonNull
  public final ApTextView tvDeliveryInfo;

  @NonNull
  public final ApTextView tvPaymentInfo;

  @NonNull
  public final ApTextView tvPaymentSelection;

  /**
   * Protected so the concrete setter can write it; getStartImageClick returns whatever was last
   * stored, which is null until something is set.
   */
  @Bindable
  protected OnClickListener mStartImageClick;

  /**
   * The value behind getTitleCenter, written by the subclass setter and null until set.
   */
  @Bindable
  protected String mTitleCenter;

  /**
   * Each view or include binding is assigned once here, and the subclass supplies them in this
   * parameter order.
   */
  protected ActivityFlCheckoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clProgress, ImageView ivDeliveryTitle, LinearProgressIndicator linearProgressIndicator, FaceliftToolbarbaseBinding mainToolbar, FragmentContainerView navHostFragmentCheckout, StickyTotalPriceLayoutBinding stickyHolder, ToolbarbaseBinding toolbarbase, ApTextView tvDeliveryInfo, ApTextView tvPaymentInfo, ApTextView tvPaymentSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProgress = clProgress;
    this.ivDeliveryTitle = ivDeliveryTitle;
    this.linearProgressIndicator = linearProgressIndicator;
    this.mainToolbar = mainToolbar;
    this.navHostFragmentCheckout = navHostFragmentCheckout;
    this.stickyHolder = stickyHolder;
    this.toolbarbase = toolbarbase;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPaymentSelection = tvPaymentSelection;
  }

  /**
   * Abstract: the subclass chooses how the listener is stored and applied, and getStartImageClick
   * only reads mStartImageClick.
   */
  public abstract void setStartImageClick(@Nullable OnClickListener startImageClick);

  @Nullable
  public OnClickListener getStartImageClick() {
    return mStartImageClick;
  }

  /**
   * Abstract: the subclass owns storing the title and refreshing views, and getTitleCenter only
   * reads mTitleCenter.
   */
  public abstract void setTitleCenter(@Nullable String titleCenter);

  @Nullable
  public String getTitleCenter() {
    return mTitleCenter;
  }

  @NonNull
  public static ActivityFlCheckoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlCheckoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the layout id; with attachToRoot false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityFlCheckoutMainBinding>inflateInternal(inflater, R.layout.activity_fl_checkout_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFlCheckoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlCheckoutMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return ViewDataBinding.<ActivityFlCheckoutMainBinding>inflateInternal(inflater, R.layout.activity_fl_checkout_main, null, false, component);
  }

  public static ActivityFlCheckoutMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlCheckoutMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_fl_checkout_main.
    return (ActivityFlCheckoutMainBinding)bind(component, view, R.layout.activity_fl_checkout_main);
  }
}
