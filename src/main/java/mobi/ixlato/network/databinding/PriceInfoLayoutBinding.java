/*
 * Declares the typed view fields of the price info layout. The containers are three LinearLayouts
 * and three RelativeLayouts, alongside ten TextViews for the summary amounts. The inflate
 * overloads resolve to inflateInternal with R.layout.price_info_layout. The bind overloads cast
 * the base bind result. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass finds the sixteen views and passes them to
 * the protected constructor, which stores each one in a final field.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class PriceInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCampaignDiscount;

  @NonNull
  public final LinearLayout llCampaignHopiDiscount;

  @NonNull
  public final LinearLayout llHopiUsage;

  @NonNull
  public final RelativeLayout rlGiftCard;

  @NonNull
  public final RelativeLayout rlLabelDiscount;

  @NonNull
  public final RelativeLayout rlNetPointsCard;

  @NonNull
  public final TextView tvCampaignDiscount;

  @NonNull
  public final TextView tvCampaignHopiDiscount;

  @NonNull
  public final TextView tvCargo;

  @NonNull
  public final TextView tvCargoPrice;

  @NonNull
  public final TextView tvDiscountTotal;

  @NonNull
  public final TextView tvGiftCartDiscount;

  @NonNull
  public final TextView tvHopiUsage;

  @NonNull
  public final TextView tvNetPointsDiscount;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSummaryHeader;

  /**
   * Parameters are in alphabetical field order. Ten consecutive TextView parameters share one
   * type, so a misordered call still compiles while binding the wrong text to a field.
   */
  protected PriceInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCampaignDiscount, LinearLayout llCampaignHopiDiscount, LinearLayout llHopiUsage, RelativeLayout rlGiftCard, RelativeLayout rlLabelDiscount, RelativeLayout rlNetPointsCard, TextView tvCampaignDiscount, TextView tvCampaignHopiDiscount, TextView tvCargo, TextView tvCargoPrice, TextView tvDiscountTotal, TextView tvGiftCartDiscount, TextView tvHopiUsage, TextView tvNetPointsDiscount, TextView tvSubTotal, TextView tvSummaryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCampaignDiscount = llCampaignDiscount;
    this.llCampaignHopiDiscount = llCampaignHopiDiscount;
    this.llHopiUsage = llHopiUsage;
    this.rlGiftCard = rlGiftCard;
    this.rlLabelDiscount = rlLabelDiscount;
    this.rlNetPointsCard = rlNetPointsCard;
    this.tvCampaignDiscount = tvCampaignDiscount;
    this.tvCampaignHopiDiscount = tvCampaignHopiDiscount;
    this.tvCargo = tvCargo;
    this.tvCargoPrice = tvCargoPrice;
    this.tvDiscountTotal = tvDiscountTotal;
    this.tvGiftCartDiscount = tvGiftCartDiscount;
    this.tvHopiUsage = tvHopiUsage;
    this.tvNetPointsDiscount = tvNetPointsDiscount;
    this.tvSubTotal = tvSubTotal;
    this.tvSummaryHeader = tvSummaryHeader;
  }

  @NonNull
  public static PriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component inflate; the parent gives layout parameters and is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Component variant reached by the parented inflate overload.
    return ViewDataBinding.<PriceInfoLayoutBinding>inflateInternal(inflater, R.layout.price_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the root is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<PriceInfoLayoutBinding>inflateInternal(inflater, R.layout.price_info_layout, null, false, component);
  }

  public static PriceInfoLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from price_info_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding from the base bind is cast to this type.
    return (PriceInfoLayoutBinding)bind(component, view, R.layout.price_info_layout);
  }
}
