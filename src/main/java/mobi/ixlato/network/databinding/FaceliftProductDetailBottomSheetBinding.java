/*
 * Connects the product detail bottom sheet layout, R.layout.facelift_product_detail_bottom_sheet,
 * to Java. It keeps a final reference to each view the layout exposes, plus six @Bindable slots
 * for the product, its payment options, the favorites and three click handlers. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the non-deprecated ones first fetch DataBindingUtil.getDefaultComponent(). The setters are
 * abstract: an implementing subclass writes the protected fields that the getters return, so each
 * getter yields null until that subclass has stored a value.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.FavoriteList;
import mobi.ixlato.network.v1.model.PaymentOption;
import mobi.ixlato.network.v1.model.ProductDetailResult;
import mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener;
import mobi.ixlato.network.v1.utils.OnColorItemClick;

/**
 * Abstract, so the variable setters and the ViewDataBinding hooks live in a subclass. The
 * constructor is protected, so other callers get instances only through the static factories.
 */
public abstract class FaceliftProductDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ProductInlineBanner;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final Button btCouponCopy;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivAddToFavourite;

  @NonNull
  public final ImageView ivPaymentOptionHeader;

  @NonNull
  public final ImageView ivProductDetailHeader;

  @NonNull
  public final ImageView ivReturnOptionsHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final LinearLayout llCombine;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponCopyContainer;

  @NonNull
  public final LinearLayout llCouponTitleContainer;

  /**
   * Typed HorizontalScrollView despite the ll prefix its siblings use for LinearLayout, so like
   * any HorizontalScrollView it accepts a single direct child.
   */
  @NonNull
  public final HorizontalScrollView llInstallment;

  @NonNull
  public final LinearLayout llInterests;

  @NonNull
  public final LinearLayout llPaymentOptions;

  @NonNull
  public final LinearLayout llPriceDisCount;

  @NonNull
  public final LinearLayout llPriceInformation;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final LinearLayout llReturnOptions;

  @NonNull
  public final LinearLayout llSecondAndThirdPrice;

  @NonNull
  public final LinearLayout llWhichStoreIn;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final View pageDivider;

  @NonNull
  public final View pageScrollHolder;

  @NonNull
  public final RecyclerView rvBankInfo;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvInterests;

  @NonNull
  public final TextView tvBodyMeasure;

  @NonNull
  public final TextView tvCategoryDisplayName;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponDetailInfo;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvPaymentOptionHeader;

  @NonNull
  public final TextView tvProductActualPrice;

  @NonNull
  public final TextView tvProductBrand;

  @NonNull
  public final TextView tvProductDetailInfo;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvProductDiscountPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * A WebView despite the tv prefix, so it has no setText and its content must be supplied through
   * WebView methods such as loadData.
   */
  @NonNull
  public final WebView tvReturnOptions;

  @NonNull
  public final TextView tvReturnOptionsHeader;

  @NonNull
  public final TextView tvStrikethroughPrice;

  @NonNull
  public final TextView tvTest;

  @Bindable
  protected ProductDetailResult mProductDetail;

  /**
   * getPaymentOptions returns this field itself rather than a copy, so mutating the returned list
   * changes what the binding holds without going through setPaymentOptions.
   */
  @Bindable
  protected ArrayList<PaymentOption> mPaymentOptions;

  @Bindable
  protected OnColorItemClick mColorItemClick;

  @Bindable
  protected AddRemoveOnFavoriteListener mFavoriteClick;

  @Bindable
  protected View.OnClickListener mWhichStoreInClick;

  @Bindable
  protected FavoriteList mFavorites;

  protected FaceliftProductDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ProductInlineBanner,
      ConstraintLayout bottomSheetLayout, Button btCouponCopy, Guideline guideEnd,
      Guideline guideStart, Guideline guidelineTop, ImageView ivAddToFavourite,
      ImageView ivPaymentOptionHeader, ImageView ivProductDetailHeader,
      ImageView ivReturnOptionsHeader, ImageView ivShare, LinearLayout llColors,
      LinearLayout llCombine, LinearLayout llCoupon, LinearLayout llCouponCopyContainer,
      LinearLayout llCouponTitleContainer, HorizontalScrollView llInstallment,
      LinearLayout llInterests, LinearLayout llPaymentOptions, LinearLayout llPriceDisCount,
      LinearLayout llPriceInformation, LinearLayout llProductDetail, LinearLayout llReturnOptions,
      LinearLayout llSecondAndThirdPrice, LinearLayout llWhichStoreIn, NestedScrollView nsvContent,
      View pageDivider, View pageScrollHolder, RecyclerView rvBankInfo, RecyclerView rvColors,
      RecyclerView rvInterests, TextView tvBodyMeasure, TextView tvCategoryDisplayName,
      TextView tvColorName, TextView tvCouponCode, TextView tvCouponDetailInfo,
      TextView tvCouponTitle, TextView tvPaymentOptionHeader, TextView tvProductActualPrice,
      TextView tvProductBrand, TextView tvProductDetailInfo, TextView tvProductDiscount,
      TextView tvProductDiscountPrice, TextView tvProductName, WebView tvReturnOptions,
      TextView tvReturnOptionsHeader, TextView tvStrikethroughPrice, TextView tvTest) {
    // Java requires the super call first; ViewDataBinding uses _localFieldCount to size its table
    // of observed fields before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ProductInlineBanner = ProductInlineBanner;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btCouponCopy = btCouponCopy;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guidelineTop = guidelineTop;
    this.ivAddToFavourite = ivAddToFavourite;
    this.ivPaymentOptionHeader = ivPaymentOptionHeader;
    this.ivProductDetailHeader = ivProductDetailHeader;
    this.ivReturnOptionsHeader = ivReturnOptionsHeader;
    this.ivShare = ivShare;
    this.llColors = llColors;
    this.llCombine = llCombine;
    this.llCoupon = llCoupon;
    this.llCouponCopyContainer = llCouponCopyContainer;
    this.llCouponTitleContainer = llCouponTitleContainer;
    this.llInstallment = llInstallment;
    this.llInterests = llInterests;
    this.llPaymentOptions = llPaymentOptions;
    this.llPriceDisCount = llPriceDisCount;
    this.llPriceInformation = llPriceInformation;
    this.llProductDetail = llProductDetail;
    this.llReturnOptions = llReturnOptions;
    this.llSecondAndThirdPrice = llSecondAndThirdPrice;
    this.llWhichStoreIn = llWhichStoreIn;
    this.nsvContent = nsvContent;
    this.pageDivider = pageDivider;
    this.pageScrollHolder = pageScrollHolder;
    this.rvBankInfo = rvBankInfo;
    this.rvColors = rvColors;
    this.rvInterests = rvInterests;
    this.tvBodyMeasure = tvBodyMeasure;
    this.tvCategoryDisplayName = tvCategoryDisplayName;
    this.tvColorName = tvColorName;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponDetailInfo = tvCouponDetailInfo;
    this.tvCouponTitle = tvCouponTitle;
    this.tvPaymentOptionHeader = tvPaymentOptionHeader;
    this.tvProductActualPrice = tvProductActualPrice;
    this.tvProductBrand = tvProductBrand;
    this.tvProductDetailInfo = tvProductDetailInfo;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductName = tvProductName;
    this.tvReturnOptions = tvReturnOptions;
    this.tvReturnOptionsHeader = tvReturnOptionsHeader;
    this.tvStrikethroughPrice = tvStrikethroughPrice;
    this.tvTest = tvTest;
  }

  /**
   * The implementing subclass decides how the value is kept; getProductDetail only reads
   * mProductDetail, so it reflects whatever that implementation writes there.
   */
  public abstract void setProductDetail(@Nullable ProductDetailResult productDetail);

  /**
   * Like the other getters, it returns the field directly and neither runs nor waits for pending
   * bindings.
   */
  @Nullable
  public ProductDetailResult getProductDetail() {
    return mProductDetail;
  }

  public abstract void setPaymentOptions(@Nullable ArrayList<PaymentOption> paymentOptions);

  @Nullable
  public ArrayList<PaymentOption> getPaymentOptions() {
    return mPaymentOptions;
  }

  public abstract void setColorItemClick(@Nullable OnColorItemClick colorItemClick);

  @Nullable
  public OnColorItemClick getColorItemClick() {
    return mColorItemClick;
  }

  public abstract void setFavoriteClick(@Nullable AddRemoveOnFavoriteListener favoriteClick);

  @Nullable
  public AddRemoveOnFavoriteListener getFavoriteClick() {
    return mFavoriteClick;
  }

  public abstract void setWhichStoreInClick(@Nullable View.OnClickListener whichStoreInClick);

  @Nullable
  public View.OnClickListener getWhichStoreInClick() {
    return mWhichStoreInClick;
  }

  public abstract void setFavorites(@Nullable FavoriteList favorites);

  @Nullable
  public FavoriteList getFavorites() {
    return mFavorites;
  }

  /**
   * Supplies the default component. With attachToRoot false, root only provides layout params and
   * the inflated tree is not added to it; with true, it is added immediately.
   */
  @NonNull
  public static FaceliftProductDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that pass their own component; inflateInternal inflates this
   * layout and returns the binding that owns the new view tree.
   */
  @NonNull
  @Deprecated
  public static FaceliftProductDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceliftProductDetailBottomSheetBinding>inflateInternal(inflater, R.layout.facelift_product_detail_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FaceliftProductDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftProductDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means nothing is attached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FaceliftProductDetailBottomSheetBinding>inflateInternal(inflater, R.layout.facelift_product_detail_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of an inflated copy of this layout.
   */
  @NonNull
  public static FaceliftProductDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftProductDetailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds, and the cast
    // relies on that class being this type.
    return (FaceliftProductDetailBottomSheetBinding)bind(component, view, R.layout.facelift_product_detail_bottom_sheet);
  }
}
