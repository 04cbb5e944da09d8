/*
 * Gives typed access to the views of the fragment_gift_cart_area layout through the Android data
 * binding library. Each static inflate and bind method ends in a ViewDataBinding call that builds
 * the concrete binding for this layout id and returns it as this abstract type. The constructor
 * then fixes one final reference per view, so callers read views from the fields rather than
 * looking them up.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;

public abstract class FragmentGiftCartAreaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitGift;

  @NonNull
  public final TextInputEditText etCouponCode;

  @NonNull
  public final LinearLayout llEnterPromotionCode;

  @NonNull
  public final RelativeLayout rlGiftCartArea;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextInputLayout tilCoupon;

  @NonNull
  public final TextView tvGiftCartError;

  @NonNull
  public final AppCompatTextView tvGiftCartMessage;

  @NonNull
  public final TextView tvMyNetworkLink;

  /**
   * Stores views that the subclass has already located; _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observable fields from it.
   */
  protected FragmentGiftCartAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmitGift, TextInputEditText etCouponCode, LinearLayout llEnterPromotionCode,
      RelativeLayout rlGiftCartArea, TextView textView4, TextInputLayout tilCoupon,
      TextView tvGiftCartError, AppCompatTextView tvGiftCartMessage, TextView tvMyNetworkLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitGift = btnSubmitGift;
    this.etCouponCode = etCouponCode;
    this.llEnterPromotionCode = llEnterPromotionCode;
    this.rlGiftCartArea = rlGiftCartArea;
    this.textView4 = textView4;
    this.tilCoupon = tilCoupon;
    this.tvGiftCartError = tvGiftCartError;
    this.tvGiftCartMessage = tvGiftCartMessage;
    this.tvMyNetworkLink = tvMyNetworkLink;
  }

  @NonNull
  public static FragmentGiftCartAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component makes this overload behave like the deprecated
    // four-argument form with whatever component is registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCartAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentGiftCartAreaBinding>inflateInternal(inflater, R.layout.fragment_gift_cart_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftCartAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCartAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and without layout parameters
    // from a container.
    return ViewDataBinding.<FragmentGiftCartAreaBinding>inflateInternal(inflater, R.layout.fragment_gift_cart_area, null, false, component);
  }

  public static FragmentGiftCartAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftCartAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gift_cart_area, since ViewDataBinding
    // resolves the binding class from that layout id.
    return (FragmentGiftCartAreaBinding)bind(component, view, R.layout.fragment_gift_cart_area);
  }
}
