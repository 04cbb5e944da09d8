/*
 * Exposes the views of the saved-card row as public final fields: ivDeleteCard, llCardInformation,
 * metCvc (a MasterPassEditText), rbSelectCard, tvCardName and tvCardNumber. Static methods either
 * inflate item_saved_masterpass_card or bind an existing view to it. Each route ends in
 * inflateInternal or bind with that layout id. The default component is used when the caller gives
 * none.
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
import cardtek.masterpass.attributes.MasterPassEditText;
import mobi.ixlato.network.R;

public abstract class ItemSavedMasterpassCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteCard;

  @NonNull
  public final LinearLayout llCardInformation;

  @NonNull
  public final MasterPassEditText metCvc;

  @NonNull
  public final RadioButton rbSelectCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Parameters are in the same order as the field declarations. The subclass must pass the views
   * in exactly this order, because two TextViews sit side by side and swapping them would compile
   * but show each value in the other view.
   */
  protected ItemSavedMasterpassCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDeleteCard, LinearLayout llCardInformation, MasterPassEditText metCvc, RadioButton rbSelectCard, TextView tvCardName, TextView tvCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteCard = ivDeleteCard;
    this.llCardInformation = llCardInformation;
    this.metCvc = metCvc;
    this.rbSelectCard = rbSelectCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
  }

  @NonNull
  public static ItemSavedMasterpassCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedMasterpassCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always has the six fields above, whatever root is
    // passed.
    return ViewDataBinding.<ItemSavedMasterpassCardBinding>inflateInternal(inflater, R.layout.item_saved_masterpass_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedMasterpassCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedMasterpassCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated detached, with no parent.
    return ViewDataBinding.<ItemSavedMasterpassCardBinding>inflateInternal(inflater, R.layout.item_saved_masterpass_card, null, false, component);
  }

  public static ItemSavedMasterpassCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedMasterpassCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_saved_masterpass_card.
    return (ItemSavedMasterpassCardBinding)bind(component, view, R.layout.item_saved_masterpass_card);
  }
}
