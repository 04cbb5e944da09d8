/*
 * Declares the typed holder for the layout inflated from R.layout.activity_hopi. It has seventeen
 * public fields, fifteen views plus two included toolbar bindings, and two bindable variables: an
 * end-image click listener and a listener typed as HopiActivity. A concrete subclass passes every
 * view in through the constructor, which assigns each field once, and implements both setters. The
 * getters return the last stored values. Static inflate and bind overloads create the binding, and
 * the overloads without a component add DataBindingUtil's default component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.activity.HopiActivity;

public abstract class ActivityHopiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final EditText etAmountMultiply;

  @NonNull
  public final AppCompatTextView hopiOffersTitle;

  /**
   * hopiToolbar and mainToolbar are nested bindings of two different toolbar layouts, so their
   * content is set through those bindings rather than as plain views.
   */
  @NonNull
  public final FaceliftToolbarbaseBinding hopiToolbar;

  @NonNull
  public final LinearLayout llHopiPrice;

  @NonNull
  public final ToolbarbaseBinding mainToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView offerTitle;

  /**
   * Two separate RecyclerViews hold the general and other offers. Nothing here sets their adapters
   * or layout managers, so the caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerViewGeneralOffers;

  @NonNull
  public final RecyclerView recyclerViewOtherOffers;

  @NonNull
  public final TextInputLayout tilGiftCardAmount;

  @NonNull
  public final AppCompatTextView tvGreeting;

  @NonNull
  public final AppCompatTextView tvHopiPrice;

  @NonNull
  public final TextView tvOtherOffers;

  @NonNull
  public final AppCompatTextView tvRemainingHopiAmount;

  @NonNull
  public final AppCompatTextView tvTotalHopiBalanceInfo;

  /**
   * Protected so the concrete setter can store the value that getEndImageClick returns.
   */
  @Bindable
  protected View.OnClickListener mEndImageClick;

  @Bindable
  protected HopiActivity mListener;

  /**
   * The local field count comes from the subclass and tells the base class how many observable
   * fields to track.
   */
  protected ActivityHopiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, TextInputEditText etAmount, EditText etAmountMultiply,
      AppCompatTextView hopiOffersTitle, FaceliftToolbarbaseBinding hopiToolbar,
      LinearLayout llHopiPrice, ToolbarbaseBinding mainToolbar, NestedScrollView nestedScrollView,
      TextView offerTitle, RecyclerView recyclerViewGeneralOffers,
      RecyclerView recyclerViewOtherOffers, TextInputLayout tilGiftCardAmount,
      AppCompatTextView tvGreeting, AppCompatTextView tvHopiPrice, TextView tvOtherOffers,
      AppCompatTextView tvRemainingHopiAmount, AppCompatTextView tvTotalHopiBalanceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etAmount = etAmount;
    this.etAmountMultiply = etAmountMultiply;
    this.hopiOffersTitle = hopiOffersTitle;
    this.hopiToolbar = hopiToolbar;
    this.llHopiPrice = llHopiPrice;
    this.mainToolbar = mainToolbar;
    this.nestedScrollView = nestedScrollView;
    this.offerTitle = offerTitle;
    this.recyclerViewGeneralOffers = recyclerViewGeneralOffers;
    this.recyclerViewOtherOffers = recyclerViewOtherOffers;
    this.tilGiftCardAmount = tilGiftCardAmount;
    this.tvGreeting = tvGreeting;
    this.tvHopiPrice = tvHopiPrice;
    this.tvOtherOffers = tvOtherOffers;
    this.tvRemainingHopiAmount = tvRemainingHopiAmount;
    this.tvTotalHopiBalanceInfo = tvTotalHopiBalanceInfo;
  }

  /**
   * Abstract, so the subclass stores the value and decides whether a rebind follows. A null
   * listener is accepted.
   */
  public abstract void setEndImageClick(@Nullable View.OnClickListener endImageClick);

  @Nullable
  public View.OnClickListener getEndImageClick() {
    return mEndImageClick;
  }

  public abstract void setListener(@Nullable HopiActivity listener);

  @Nullable
  public HopiActivity getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityHopiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads take the component as Object and pass the layout id, parent and
    // attach flag straight to inflateInternal.
    return ViewDataBinding.<ActivityHopiBinding>inflateInternal(inflater, R.layout.activity_hopi, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHopiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false for attach leaves the new root detached, for the caller to add.
    return ViewDataBinding.<ActivityHopiBinding>inflateInternal(inflater, R.layout.activity_hopi, null, false, bindingComponent);
  }

  public static ActivityHopiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHopiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this abstract type, so the view must be the root of activity_hopi.
    return (ActivityHopiBinding)bind(bindingComponent, view, R.layout.activity_hopi);
  }
}
