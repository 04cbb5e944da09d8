/*
 * Holds typed references to the 13 views of one favorites row layout, facelift_favorite_item_cell,
 * and gives static inflate and bind entry points for it. The inflate overloads build a new row
 * from the layout through ViewDataBinding.inflateInternal, while the bind overloads wrap an
 * existing one. The overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take it. The constructor only stores the views, in the order the
 * implementing class passes them.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

/**
 * Abstract because the view lookup and flag handling are in FaceliftFavoriteItemCellBindingImpl;
 * callers hold this type.
 */
public abstract class FaceliftFavoriteItemCellBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRemoveFav;

  @NonNull
  public final FrameLayout lyAddBasket;

  @NonNull
  public final ConstraintLayout lyItemContainer;

  @NonNull
  public final RelativeLayout lySizeSelector;

  @NonNull
  public final RelativeLayout pnlRemoveFav;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvSizeValue;

  /**
   * This view and tvStrikethroughPriceSecond get strike-through from the implementing class's
   * binding pass.
   */
  @NonNull
  public final TextView tvStrikethroughPrice;

  @NonNull
  public final TextView tvStrikethroughPriceSecond;

  /**
   * Parameters map positionally to the fields, so reordering either side without the other would
   * put views into the wrong fields. _localFieldCount is 0 for this layout.
   */
  protected FaceliftFavoriteItemCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivProduct,
      ImageView ivRemoveFav, FrameLayout lyAddBasket, ConstraintLayout lyItemContainer,
      RelativeLayout lySizeSelector, RelativeLayout pnlRemoveFav, TextView tvActualPrice,
      TextView tvColor, TextView tvDisplayName, TextView tvSizeValue, TextView tvStrikethroughPrice,
      TextView tvStrikethroughPriceSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivProduct = ivProduct;
    this.ivRemoveFav = ivRemoveFav;
    this.lyAddBasket = lyAddBasket;
    this.lyItemContainer = lyItemContainer;
    this.lySizeSelector = lySizeSelector;
    this.pnlRemoveFav = pnlRemoveFav;
    this.tvActualPrice = tvActualPrice;
    this.tvColor = tvColor;
    this.tvDisplayName = tvDisplayName;
    this.tvSizeValue = tvSizeValue;
    this.tvStrikethroughPrice = tvStrikethroughPrice;
    this.tvStrikethroughPriceSecond = tvStrikethroughPriceSecond;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as list adapters usually need
   * for rows.
   */
  @NonNull
  public static FaceliftFavoriteItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftFavoriteItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaceliftFavoriteItemCellBinding>inflateInternal(inflater, R.layout.facelift_favorite_item_cell, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FaceliftFavoriteItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceliftFavoriteItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaceliftFavoriteItemCellBinding>inflateInternal(inflater, R.layout.facelift_favorite_item_cell, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and creates no new views.
   */
  public static FaceliftFavoriteItemCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceliftFavoriteItemCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is facelift_favorite_item_cell.
    return (FaceliftFavoriteItemCellBinding)bind(component, view, R.layout.facelift_favorite_item_cell);
  }
}
