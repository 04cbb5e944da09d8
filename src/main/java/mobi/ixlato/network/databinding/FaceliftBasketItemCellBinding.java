/*
 * Holds typed references to all 23 views of one basket row layout, facelift_basket_item_cell, and
 * gives static inflate and bind entry points for it. The inflate overloads create a new row
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a row that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones that take it. The constructor stores the views the implementing class locates,
 * so fields and parameters must keep the same order.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.utils.FlCheckBox;

/**
 * Abstract because tree lookup and dirty-flag handling live in FaceliftBasketItemCellBindingImpl;
 * callers work with this type.
 */
public abstract class FaceliftBasketItemCellBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout basketInfo;

  /**
   * Typed as the app's FlCheckBox, so the layout must use that class for this view or the cast in
   * the implementing class fails.
   */
  @NonNull
  public final FlCheckBox chkIsGift;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout enableMusk;

  @NonNull
  public final ImageView imgFavDivider;

  @NonNull
  public final ImageView ivCloseMessage;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRemoveBasket;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final ConstraintLayout lyItemContainer;

  @NonNull
  public final FrameLayout lyQuantityDecrease;

  @NonNull
  public final FrameLayout lyQuantityIncrease;

  @NonNull
  public final LinearLayout pnlIsGift;

  @NonNull
  public final FrameLayout pnlRemoveBasket;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddFav;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSize;

  /**
   * The only AppCompatTextView in this row, so the layout must declare that class or a subclass of
   * it for this view.
   */
  @NonNull
  public final AppCompatTextView tvStockOutMessage;

  /**
   * The implementing class turns strike-through on for this view and tvStrikethroughPriceSecond
   * during its binding pass, so nothing else needs to set that style.
   */
  @NonNull
  public final TextView tvStrikethroughPrice;

  @NonNull
  public final TextView tvStrikethroughPriceSecond;

  /**
   * Every argument is stored unchanged. _localFieldCount is the number of observable fields the
   * base class tracks, and the implementing class passes 0.
   */
  protected FaceliftBasketItemCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout basketInfo, FlCheckBox chkIsGift,
      View divider, FrameLayout enableMusk, ImageView imgFavDivider, ImageView ivCloseMessage,
      ImageView ivProduct, ImageView ivRemoveBasket, LinearLayout llInfoContainer,
      ConstraintLayout lyItemContainer, FrameLayout lyQuantityDecrease,
      FrameLayout lyQuantityIncrease, LinearLayout pnlIsGift, FrameLayout pnlRemoveBasket,
      TextView tvActualPrice, TextView tvAddFav, TextView tvColor, TextView tvDisplayName,
      TextView tvQuantity, TextView tvSize, AppCompatTextView tvStockOutMessage,
      TextView tvStrikethroughPrice, TextView tvStrikethroughPriceSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketInfo = basketInfo;
    this.chkIsGift = chkIsGift;
    this.divider = divider;
    this.enableMusk = enableMusk;
    this.imgFavDivider = imgFavDivider;
    this.ivCloseMessage = ivCloseMessage;
    this.ivProduct = ivProduct;
    this.ivRemoveBasket = ivRemoveBasket;
    this.llInfoContainer = llInfoContainer;
    this.lyItemContainer = lyItemContainer;
    this.lyQuantityDecrease = lyQuantityDecrease;
    this.lyQuantityIncrease = lyQuantityIncrease;
    this.pnlIsGift = pnlIsGift;
    this.pnlRemoveBasket = pnlRemoveBasket;
    this.tvActualPrice = tvActualPrice;
    this.tvAddFav = tvAddFav;
    this.tvColor = tvColor;
    this.tvDisplayName = tvDisplayName;
    this.tvQuantity = tvQuantity;
    this.tvSize = tvSize;
    this.tvStockOutMessage = tvStockOutMessage;
    this.tvStrikethroughPrice = tvStrikethroughPrice;
    this.tvStrikethroughPriceSecond = tvStrikethroughPriceSecond;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, which suits list rows that
   * the list attaches itself.
   */
  @NonNull
  public static FaceliftBasketItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so each inflate overload always produces a
   * facelift_basket_item_cell row.
   */
  @NonNull
  @Deprecated
  public static FaceliftBasketItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceliftBasketItemCellBinding>inflateInternal(inflater, R.layout.facelift_basket_item_cell, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the row gets no parent layout parameters until something adds it.
   */
  @NonNull
  public static FaceliftBasketItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftBasketItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaceliftBasketItemCellBinding>inflateInternal(inflater, R.layout.facelift_basket_item_cell, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout; no new views are created.
   */
  public static FaceliftBasketItemCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceliftBasketItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from facelift_basket_item_cell. Passing the layout id lets
    // the base class choose the matching binding class.
    return (FaceliftBasketItemCellBinding)bind(component, view, R.layout.facelift_basket_item_cell);
  }
}
