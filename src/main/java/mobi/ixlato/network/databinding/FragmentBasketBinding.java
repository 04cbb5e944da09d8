/*
 * Connects the basket screen layout, R.layout.fragment_basket, through a final field per exposed
 * view. Two of those fields, priceInfo and stickHolder, are nested bindings that reach the views
 * of included layouts through their own binding objects. No bindable variables are declared, so
 * callers fill the screen by reading these fields and setting views directly. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent().
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.ApRadioButton;
import mobi.ixlato.network.v1.utils.EmptyStatusView;
import mobi.ixlato.network.v1.views.sticky.NWScrollView;

/**
 * Declares no abstract methods of its own, but the implementing subclass must still provide
 * executeBindings, setVariable and the other ViewDataBinding hooks.
 */
public abstract class FragmentBasketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basketContainer;

  @NonNull
  public final LinearLayout btnHopiDelete;

  @NonNull
  public final LinearLayout btnHopiModify;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RelativeLayout clCouponContainer;

  /**
   * A custom NWScrollView from the sticky views package, distinct from nwContentContainer, which
   * is a plain NestedScrollView; make sure a change targets the intended one.
   */
  @NonNull
  public final NWScrollView contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout goCheckout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivCouponEdit;

  @NonNull
  public final ImageView ivGiftAdd;

  @NonNull
  public final ImageView ivHopiAdd;

  @NonNull
  public final ImageView ivNetpointsAdd;

  /**
   * MotionLayout positions its children from the constraint sets of its scene, so layout changes
   * made in code to its children can be overridden when a transition runs.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final NestedScrollView nwContentContainer;

  @NonNull
  public final LinearLayout otherFooter;

  @NonNull
  public final FrameLayout pnlContent;

  @NonNull
  public final EmptyStatusView pnlEmptyStatus;

  @NonNull
  public final LinearLayout pnlFocus;

  @NonNull
  public final FrameLayout pnlHopi;

  @NonNull
  public final LinearLayout pnlHopiDetail;

  @NonNull
  public final LinearLayout pnlPackTogether;

  /**
   * An included layout exposed as its own binding, not a View; use priceInfo.getRoot() for
   * visibility or layout changes, and its own fields for the views inside it.
   */
  @NonNull
  public final PriceInfoLayoutBinding priceInfo;

  @NonNull
  public final ApRadioButton rbNo;

  @NonNull
  public final ApRadioButton rbYes;

  @NonNull
  public final RadioGroup rgPackTogether;

  @NonNull
  public final RelativeLayout rlGiftCart;

  @NonNull
  public final RelativeLayout rlHopiCart;

  @NonNull
  public final RelativeLayout rlNetpoints;

  @NonNull
  public final RecyclerView rvBasketItem;

  /**
   * Follows the same pattern as priceInfo, for the sticky total price layout.
   */
  @NonNull
  public final StickyTotalPriceLayoutBinding stickHolder;

  @NonNull
  public final View stickyDivider;

  @NonNull
  public final TextView tvCampaignRules;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvGiftCart;

  @NonNull
  public final TextView tvHopiCampaignDetail;

  @NonNull
  public final TextView tvHopiCart;

  @NonNull
  public final TextView tvNetpointsCart;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * Arguments follow the field order, which is alphabetical by name, for example btnHopiModify
   * before buttonText before buttons. Swapping two arguments of the same type, such as two
   * TextViews, still compiles but wires the wrong view to the field.
   */
  protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basketContainer, LinearLayout btnHopiDelete, LinearLayout btnHopiModify,
      TextView buttonText, LinearLayout buttons, RelativeLayout clCouponContainer,
      NWScrollView contentContainer, View divider, FrameLayout goCheckout, Guideline guideline,
      Guideline guidelineVertical, ImageView ivCouponEdit, ImageView ivGiftAdd,
      ImageView ivHopiAdd, ImageView ivNetpointsAdd, MotionLayout motionLayout,
      NestedScrollView nwContentContainer, LinearLayout otherFooter, FrameLayout pnlContent,
      EmptyStatusView pnlEmptyStatus, LinearLayout pnlFocus, FrameLayout pnlHopi,
      LinearLayout pnlHopiDetail, LinearLayout pnlPackTogether, PriceInfoLayoutBinding priceInfo,
      ApRadioButton rbNo, ApRadioButton rbYes, RadioGroup rgPackTogether, RelativeLayout rlGiftCart,
      RelativeLayout rlHopiCart, RelativeLayout rlNetpoints, RecyclerView rvBasketItem,
      StickyTotalPriceLayoutBinding stickHolder, View stickyDivider, TextView tvCampaignRules,
      TextView tvCouponCode, TextView tvGiftCart, TextView tvHopiCampaignDetail,
      TextView tvHopiCart, TextView tvNetpointsCart, TextView tvTotalPrice,
      TextView tvTotalPriceValue) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields, and the view
    // fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.basketContainer = basketContainer;
    this.btnHopiDelete = btnHopiDelete;
    this.btnHopiModify = btnHopiModify;
    this.buttonText = buttonText;
    this.buttons = buttons;
    this.clCouponContainer = clCouponContainer;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.goCheckout = goCheckout;
    this.guideline = guideline;
    this.guidelineVertical = guidelineVertical;
    this.ivCouponEdit = ivCouponEdit;
    this.ivGiftAdd = ivGiftAdd;
    this.ivHopiAdd = ivHopiAdd;
    this.ivNetpointsAdd = ivNetpointsAdd;
    this.motionLayout = motionLayout;
    this.nwContentContainer = nwContentContainer;
    this.otherFooter = otherFooter;
    this.pnlContent = pnlContent;
    this.pnlEmptyStatus = pnlEmptyStatus;
    this.pnlFocus = pnlFocus;
    this.pnlHopi = pnlHopi;
    this.pnlHopiDetail = pnlHopiDetail;
    this.pnlPackTogether = pnlPackTogether;
    this.priceInfo = priceInfo;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgPackTogether = rgPackTogether;
    this.rlGiftCart = rlGiftCart;
    this.rlHopiCart = rlHopiCart;
    this.rlNetpoints = rlNetpoints;
    this.rvBasketItem = rvBasketItem;
    this.stickHolder = stickHolder;
    this.stickyDivider = stickyDivider;
    this.tvCampaignRules = tvCampaignRules;
    this.tvCouponCode = tvCouponCode;
    this.tvGiftCart = tvGiftCart;
    this.tvHopiCampaignDetail = tvHopiCampaignDetail;
    this.tvHopiCart = tvHopiCart;
    this.tvNetpointsCart = tvNetpointsCart;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceValue = tvTotalPriceValue;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated tree is added to root
    // at once; with false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root stays detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, null, false, component);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating one; the cast holds because the
    // layout id selects this binding type.
    return (FragmentBasketBinding)bind(component, view, R.layout.fragment_basket);
  }
}
