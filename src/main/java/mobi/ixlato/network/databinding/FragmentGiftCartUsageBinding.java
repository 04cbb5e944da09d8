/*
 * Exposes the views of fragment_gift_cart_usage as public final fields and carries one bindable
 * variable, a GiftCartUsageViewModel held in mViewModel. Callers get an instance through inflate
 * or bind, both of which pass this layout id to ViewDataBinding. They then hand over the view
 * model with setViewModel, which the subclass implements, and getViewModel returns whatever is
 * currently stored. The constructor's parameter order must match the argument order used in the
 * subclass's super call, or views end up in the wrong fields.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.giftCart.giftCartUsage.GiftCartUsageViewModel;

public abstract class FragmentGiftCartUsageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAcceptGiftCart;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etAmountMultiply;

  @NonNull
  public final LinearLayout llGiftAvaiablePoint;

  @NonNull
  public final LinearLayout llGiftPoint;

  @NonNull
  public final LinearLayout llGiftReminingPoint;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final TextInputLayout til;

  @NonNull
  public final TextInputLayout tilGiftCardAmount;

  @NonNull
  public final AppCompatTextView tvCancelPointsUsage;

  @NonNull
  public final AppCompatTextView tvGiftAvaiablePoint;

  @NonNull
  public final AppCompatTextView tvGiftAvaiablePointTitle;

  @NonNull
  public final AppCompatTextView tvGiftMessageOne;

  @NonNull
  public final AppCompatTextView tvGiftMessageSecond;

  @NonNull
  public final AppCompatTextView tvGiftPoint;

  @NonNull
  public final AppCompatTextView tvGiftPointInfo;

  @NonNull
  public final AppCompatTextView tvGiftReminingPoint;

  @NonNull
  public final AppCompatTextView tvGiftReminingPointTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected GiftCartUsageViewModel mViewModel;

  /**
   * Every view argument is stored once as given, and _localFieldCount is forwarded to
   * ViewDataBinding for sizing its observable-field tracking.
   */
  protected FragmentGiftCartUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAcceptGiftCart, TextInputEditText etAmount,
      TextInputEditText etAmountMultiply, LinearLayout llGiftAvaiablePoint,
      LinearLayout llGiftPoint, LinearLayout llGiftReminingPoint, NestedScrollView nestedScrollView3,
      TextInputLayout til, TextInputLayout tilGiftCardAmount, AppCompatTextView tvCancelPointsUsage,
      AppCompatTextView tvGiftAvaiablePoint, AppCompatTextView tvGiftAvaiablePointTitle,
      AppCompatTextView tvGiftMessageOne, AppCompatTextView tvGiftMessageSecond,
      AppCompatTextView tvGiftPoint, AppCompatTextView tvGiftPointInfo,
      AppCompatTextView tvGiftReminingPoint, AppCompatTextView tvGiftReminingPointTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptGiftCart = btnAcceptGiftCart;
    this.etAmount = etAmount;
    this.etAmountMultiply = etAmountMultiply;
    this.llGiftAvaiablePoint = llGiftAvaiablePoint;
    this.llGiftPoint = llGiftPoint;
    this.llGiftReminingPoint = llGiftReminingPoint;
    this.nestedScrollView3 = nestedScrollView3;
    this.til = til;
    this.tilGiftCardAmount = tilGiftCardAmount;
    this.tvCancelPointsUsage = tvCancelPointsUsage;
    this.tvGiftAvaiablePoint = tvGiftAvaiablePoint;
    this.tvGiftAvaiablePointTitle = tvGiftAvaiablePointTitle;
    this.tvGiftMessageOne = tvGiftMessageOne;
    this.tvGiftMessageSecond = tvGiftMessageSecond;
    this.tvGiftPoint = tvGiftPoint;
    this.tvGiftPointInfo = tvGiftPointInfo;
    this.tvGiftReminingPoint = tvGiftReminingPoint;
    this.tvGiftReminingPointTitle = tvGiftReminingPointTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete binding; null is accepted, and it replaces whatever view model was
   * stored before.
   */
  public abstract void setViewModel(@Nullable GiftCartUsageViewModel viewModel);

  @Nullable
  public GiftCartUsageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGiftCartUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so the deprecated four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCartUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and root may then be null.
    return ViewDataBinding.<FragmentGiftCartUsageBinding>inflateInternal(inflater, R.layout.fragment_gift_cart_usage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCartUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a parent, again supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCartUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no container layout
    // parameters.
    return ViewDataBinding.<FragmentGiftCartUsageBinding>inflateInternal(inflater, R.layout.fragment_gift_cart_usage, null, false, component);
  }

  public static FragmentGiftCartUsageBinding bind(@NonNull View view) {
    // Binds an existing view tree that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftCartUsageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_gift_cart_usage, because ViewDataBinding
    // chooses the binding class by that layout id.
    return (FragmentGiftCartUsageBinding)bind(component, view, R.layout.fragment_gift_cart_usage);
  }
}
