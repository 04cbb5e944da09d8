/*
 * Typed handle for the Hopi code layout. Each public final field holds a view or an included
 * toolbar binding captured once in the constructor. mEndImageClick is the one bindable variable,
 * and its setter is left to the subclass. Every inflate and bind method ends in ViewDataBinding
 * with R.layout.activity_hopi_code, and the shorter overloads supply DataBindingUtil's default
 * component. Use inflate for a new view tree and bind for one already inflated from this layout.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;

public abstract class ActivityHopiCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText HopiNumber;

  @NonNull
  public final EditText Hopiparacik;

  @NonNull
  public final Button hopiActionButton;

  @NonNull
  public final ToolbarbaseBinding hopiCodeFakeToolbar;

  @NonNull
  public final FaceliftToolbarbaseBinding hopiCodeToolbar;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llhopiParacik;

  @NonNull
  public final RelativeLayout rlHopiUserInformation;

  @NonNull
  public final Button submitHopiButton;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewStore;

  @NonNull
  public final TextInputLayout tilHopiCode;

  @NonNull
  public final TextView tvHopiLeftAmount;

  @NonNull
  public final TextView tvHopiUserText;

  @NonNull
  public final TextView txtInputError;

  /**
   * Holds the click listener for the toolbar end image. The getter returns null until a setter
   * stores a value, and the subclass setter also marks it dirty and notifies property id 3.
   */
  @Bindable
  protected View.OnClickListener mEndImageClick;

  /**
   * Each view reference is assigned exactly once here, and _localFieldCount tells the base class
   * how many observed fields the subclass will report through onFieldChange.
   */
  protected ActivityHopiCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText HopiNumber, EditText Hopiparacik, Button hopiActionButton,
      ToolbarbaseBinding hopiCodeFakeToolbar, FaceliftToolbarbaseBinding hopiCodeToolbar,
      LinearLayout linearLayout2, LinearLayout llhopiParacik, RelativeLayout rlHopiUserInformation,
      Button submitHopiButton, TextView textViewInfo, TextView textViewStore,
      TextInputLayout tilHopiCode, TextView tvHopiLeftAmount, TextView tvHopiUserText,
      TextView txtInputError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HopiNumber = HopiNumber;
    this.Hopiparacik = Hopiparacik;
    this.hopiActionButton = hopiActionButton;
    this.hopiCodeFakeToolbar = hopiCodeFakeToolbar;
    this.hopiCodeToolbar = hopiCodeToolbar;
    this.linearLayout2 = linearLayout2;
    this.llhopiParacik = llhopiParacik;
    this.rlHopiUserInformation = rlHopiUserInformation;
    this.submitHopiButton = submitHopiButton;
    this.textViewInfo = textViewInfo;
    this.textViewStore = textViewStore;
    this.tilHopiCode = tilHopiCode;
    this.tvHopiLeftAmount = tvHopiLeftAmount;
    this.tvHopiUserText = tvHopiUserText;
    this.txtInputError = txtInputError;
  }

  /**
   * An implementation has to store the value and request a rebind. Assigning the field alone would
   * not update the toolbar.
   */
  public abstract void setEndImageClick(@Nullable View.OnClickListener endImageClick);

  @Nullable
  public View.OnClickListener getEndImageClick() {
    return mEndImageClick;
  }

  @NonNull
  public static ActivityHopiCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHopiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHopiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent is used
    // only for layout parameters.
    return ViewDataBinding.<ActivityHopiCodeBinding>inflateInternal(inflater, R.layout.activity_hopi_code, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHopiCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ActivityHopiCodeBinding>inflateInternal(inflater, R.layout.activity_hopi_code, null, false, component);
  }

  /**
   * The view should be the root of an activity_hopi_code tree, because the cast and the subclass's
   * slot indices assume that layout.
   */
  public static ActivityHopiCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHopiCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHopiCodeBinding)bind(component, view, R.layout.activity_hopi_code);
  }
}
