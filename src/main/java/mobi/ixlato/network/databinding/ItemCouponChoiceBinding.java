/*
 * Gives typed access to the item_coupon_choice layout, with no bound model. It holds a
 * RadioButton, texts for code, amount and date, an ImageView named ivExpandCollapseCoupon, and two
 * LinearLayouts, one of which holds an explanation title and text. The static inflate and bind
 * methods use ViewDataBinding to build the concrete subclass, which passes all nine views to the
 * protected constructor, so each public field is assigned once. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class ItemCouponChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpandCollapseCoupon;

  @NonNull
  public final LinearLayout llCouponDate;

  @NonNull
  public final LinearLayout llCouponExplanation;

  @NonNull
  public final RadioButton rbCouponCheck;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvCouponCodeDate;

  @NonNull
  public final TextView tvCouponCodeExplainTitle;

  @NonNull
  public final TextView tvCouponCodeExplanation;

  /**
   * Parameters follow alphabetical field order, which differs from layout order. The subclass
   * picks each view from its slot by index.
   */
  protected ItemCouponChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExpandCollapseCoupon, LinearLayout llCouponDate, LinearLayout llCouponExplanation, RadioButton rbCouponCheck, TextView tvCouponAmount, TextView tvCouponCode, TextView tvCouponCodeDate, TextView tvCouponCodeExplainTitle, TextView tvCouponCodeExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpandCollapseCoupon = ivExpandCollapseCoupon;
    this.llCouponDate = llCouponDate;
    this.llCouponExplanation = llCouponExplanation;
    this.rbCouponCheck = rbCouponCheck;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponCode = tvCouponCode;
    this.tvCouponCodeDate = tvCouponCodeDate;
    this.tvCouponCodeExplainTitle = tvCouponCodeExplainTitle;
    this.tvCouponCodeExplanation = tvCouponCodeExplanation;
  }

  @NonNull
  public static ItemCouponChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to ViewDataBinding.inflateInternal. The non-deprecated overloads
   * supply DataBindingUtil's default in its place.
   */
  @NonNull
  @Deprecated
  public static ItemCouponChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponChoiceBinding>inflateInternal(inflater, R.layout.item_coupon_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemCouponChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponChoiceBinding>inflateInternal(inflater, R.layout.item_coupon_choice, null, false, component);
  }

  public static ItemCouponChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing item_coupon_choice view with the given component instead of inflating.
   */
  @Deprecated
  public static ItemCouponChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponChoiceBinding)bind(component, view, R.layout.item_coupon_choice);
  }
}
