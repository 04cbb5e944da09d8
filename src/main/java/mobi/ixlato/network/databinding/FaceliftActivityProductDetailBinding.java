/*
 * Binds the product detail screen layout to typed view references, two nested bindings (toolbar
 * and bottom sheet) and five bindable variables: a view model and four click handlers. The
 * concrete subclass implements the abstract setters. Each setter stores its value and schedules a
 * rebind, and the getters here return the stored field. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.facelift_activity_product_detail, and
 * uses the default component when the caller passes none. Callers obtain an instance from a
 * factory and then set variables; views change only on the next binding pass.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viewpagerindicator.CirclePageIndicator;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.productdetail.viewmodel.FlProductDetailActivityViewModel;
import mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener;
import mobi.ixlato.network.v1.utils.LoopViewPager;
import mobi.ixlato.network.v1.utils.OnColorItemClick;
import mobi.ixlato.network.v1.utils.ProductDetailSizeCartButtonClicks;

@SuppressWarnings("unchecked")
abstract public class FaceliftActivityProductDetailBinding extends androidx.databinding.ViewDataBinding {

  @Nullable
  public final AppCompatImageView btnHeaderIconNavigation;
  @Nullable
  public final Button btAddToCart;
  @Nullable
  public final Button btNotifyWhenStockExists;
  @NonNull
  public final Button btSelectSize;
  @NonNull
  public final View barrierUnderModalBottomSheet;
  @Nullable
  public final ConstraintLayout clHeader;
  @NonNull
  public final CirclePageIndicator cpiPBanner;
  @Nullable
  public final CardView cvCart;
  @NonNull
  public final FrameLayout endAnimationDestination;
  @NonNull
  public final LinearLayout flPagerImage;
  @NonNull
  public final Guideline guideline;
  /**
   * This field is a nested binding, not a view. This binding pushes the favorites, product detail,
   * payment options and click handlers into it.
   */
  @NonNull
  public final FaceliftProductDetailBottomSheetBinding includeBottomSheet;
  @NonNull
  public final ImageView ivBottomLeftBadge;
  @NonNull
  public final ImageView ivTopLeftBadge;
  @NonNull
  public final ImageView ivTopLeftSecondBadge;
  @NonNull
  public final ImageView ivTopRightBadge;
  @NonNull
  public final LoopViewPager pagerProductImages;
  @Nullable
  public final LinearLayout pnlSelectContent;
  @Nullable
  public final ConstraintLayout pnlSelectSize;
  /**
   * This field is a nested binding for the toolbar. Lifecycle owner, invalidation and execution
   * are passed down to it by the subclass.
   */
  @NonNull
  public final ToolbarbaseBinding productDetailToolbar;
  @NonNull
  public final FrameLayout productinline;
  @Nullable
  public final RecyclerView rvSelectSize;
  @Nullable
  public final AppCompatTextView tvHeaderErrorMessage;
  @Nullable
  public final AppCompatTextView tvHeaderTitle;
  @NonNull
  public final View viewLine;
  /**
   * These fields are protected and are written only by the subclass setters. The getters return
   * null until the matching setter has run.
   */
  @Bindable
  protected FlProductDetailActivityViewModel mViewModel;
  @Bindable
  protected ProductDetailSizeCartButtonClicks mOnClickButtons;
  @Bindable
  protected OnColorItemClick mColorItemClick;
  @Bindable
  protected AddRemoveOnFavoriteListener mFavoriteClick;
  @Bindable
  protected View.OnClickListener mWhichStoreInClick;

  /**
   * The constructor only stores references that the subclass has already resolved and cast.
   * _localFieldCount sets how many observed objects the base class tracks, and the subclass passes
   * 6.
   */
  protected FaceliftActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View barrierUnderModalBottomSheet,
      @Nullable Button btAddToCart, @Nullable Button btNotifyWhenStockExists,
      @NonNull Button btSelectSize, @Nullable AppCompatImageView btnHeaderIconNavigation,
      @Nullable ConstraintLayout clHeader, @NonNull CirclePageIndicator cpiPBanner,
      @Nullable CardView cvCart, @NonNull FrameLayout endAnimationDestination,
      @NonNull LinearLayout flPagerImage, @NonNull Guideline guideline,
      @NonNull FaceliftProductDetailBottomSheetBinding includeBottomSheet,
      @NonNull ImageView ivBottomLeftBadge, @NonNull ImageView ivTopLeftBadge,
      @NonNull ImageView ivTopLeftSecondBadge, @NonNull ImageView ivTopRightBadge,
      @NonNull LoopViewPager pagerProductImages, @Nullable LinearLayout pnlSelectContent,
      @Nullable ConstraintLayout pnlSelectSize, @NonNull ToolbarbaseBinding productDetailToolbar,
      @NonNull FrameLayout productinline, @Nullable RecyclerView rvSelectSize,
      @Nullable AppCompatTextView tvHeaderErrorMessage, @Nullable AppCompatTextView tvHeaderTitle,
      @NonNull View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierUnderModalBottomSheet = barrierUnderModalBottomSheet;
    this.btAddToCart = btAddToCart;
    this.btNotifyWhenStockExists = btNotifyWhenStockExists;
    this.btSelectSize = btSelectSize;
    this.btnHeaderIconNavigation = btnHeaderIconNavigation;
    this.clHeader = clHeader;
    this.cpiPBanner = cpiPBanner;
    this.cvCart = cvCart;
    this.endAnimationDestination = endAnimationDestination;
    this.flPagerImage = flPagerImage;
    this.guideline = guideline;
    this.includeBottomSheet = includeBottomSheet;
    this.ivBottomLeftBadge = ivBottomLeftBadge;
    this.ivTopLeftBadge = ivTopLeftBadge;
    this.ivTopLeftSecondBadge = ivTopLeftSecondBadge;
    this.ivTopRightBadge = ivTopRightBadge;
    this.pagerProductImages = pagerProductImages;
    this.pnlSelectContent = pnlSelectContent;
    this.pnlSelectSize = pnlSelectSize;
    this.productDetailToolbar = productDetailToolbar;
    this.productinline = productinline;
    this.rvSelectSize = rvSelectSize;
    this.tvHeaderErrorMessage = tvHeaderErrorMessage;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewLine = viewLine;
  }

  /**
   * The getter reflects a new value at once, but the views only pick it up when the scheduled
   * binding pass runs.
   */
  public abstract void setViewModel(@Nullable FlProductDetailActivityViewModel viewModel);

  @Nullable
  public FlProductDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickButtons(@Nullable ProductDetailSizeCartButtonClicks onClickButtons);

  @Nullable
  public ProductDetailSizeCartButtonClicks getOnClickButtons() {
    return mOnClickButtons;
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

  /**
   * This overload uses the default binding component and no parent, so the caller must attach the
   * returned root view.
   */
  @NonNull
  public static FaceliftActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. root may be null, and then it
   * only affects nothing beyond inflation.
   */
  @NonNull
  public static FaceliftActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. Both non-deprecated inflate overloads
   * route through this method or the one below it.
   */
  @NonNull
  @Deprecated
  public static FaceliftActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceliftActivityProductDetailBinding>inflateInternal(inflater, R.layout.facelift_activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FaceliftActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<FaceliftActivityProductDetailBinding>inflateInternal(inflater, R.layout.facelift_activity_product_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  @NonNull
  public static FaceliftActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. This cast throws ClassCastException if the
    // result is not this binding type.
    return (FaceliftActivityProductDetailBinding)bind(component, view, R.layout.facelift_activity_product_detail);
  }
}
