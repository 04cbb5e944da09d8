/*
 * Gives typed access to the views of the fragment_user_information2 layout and holds the
 * UserInfoModel they display. The static inflate and bind methods go through ViewDataBinding,
 * which builds the concrete subclass for this layout and passes every view to the protected
 * constructor, so each public field is set once and then stays fixed. The model is kept in
 * mUserInfo. The subclass's setUserInfo stores it and schedules a rebind, while getUserInfo only
 * reads it back. The overloads without a component argument pass DataBindingUtil's default
 * component, so they act like the deprecated ones called with that value.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.UserInfoModel;

public abstract class FragmentUserInformation2Binding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView actGender;

  @NonNull
  public final AutoCompleteTextView actJob;

  @NonNull
  public final Button btnDeleteUser;

  @NonNull
  public final Button btnUpdateUserInfo;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etUserLastname;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final LinearLayout llBirthDay;

  /**
   * Holds the binding of the included phone layout, not a plain view. Its views are reached
   * through it, and this binding observes it and runs its rebinds.
   */
  @NonNull
  public final LayoutPhoneViewBinding phoneView;

  @NonNull
  public final LinearLayout pnlContactVerification;

  @NonNull
  public final RecyclerView rvBodySizeList;

  @NonNull
  public final RecyclerView rvShoeSizeList;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilUserName;

  @NonNull
  public final TextInputLayout tilUserSurname;

  @NonNull
  public final TextView tvBodySizeHeader;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvShoeSizeHeader;

  @NonNull
  public final TextView tvYear;

  @Bindable
  protected UserInfoModel mUserInfo;

  /**
   * _localFieldCount is how many observed objects the subclass tracks through onFieldChange. The
   * views arrive already found and cast, in parameter order rather than the order they appear in
   * the layout.
   */
  protected FragmentUserInformation2Binding(Object _bindingComponent, View _root, int _localFieldCount, AutoCompleteTextView actGender, AutoCompleteTextView actJob, Button btnDeleteUser, Button btnUpdateUserInfo, ComposeView composeView, TextInputEditText etEmail, TextInputEditText etUserLastname, TextInputEditText etUserName, LinearLayout llBirthDay, LayoutPhoneViewBinding phoneView, LinearLayout pnlContactVerification, RecyclerView rvBodySizeList, RecyclerView rvShoeSizeList, TextInputLayout tilEmail, TextInputLayout tilGender, TextInputLayout tilUserName, TextInputLayout tilUserSurname, TextView tvBodySizeHeader, TextView tvDay, TextView tvMonth, TextView tvShoeSizeHeader, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actGender = actGender;
    this.actJob = actJob;
    this.btnDeleteUser = btnDeleteUser;
    this.btnUpdateUserInfo = btnUpdateUserInfo;
    this.composeView = composeView;
    this.etEmail = etEmail;
    this.etUserLastname = etUserLastname;
    this.etUserName = etUserName;
    this.llBirthDay = llBirthDay;
    this.phoneView = phoneView;
    this.pnlContactVerification = pnlContactVerification;
    this.rvBodySizeList = rvBodySizeList;
    this.rvShoeSizeList = rvShoeSizeList;
    this.tilEmail = tilEmail;
    this.tilGender = tilGender;
    this.tilUserName = tilUserName;
    this.tilUserSurname = tilUserSurname;
    this.tvBodySizeHeader = tvBodySizeHeader;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvShoeSizeHeader = tvShoeSizeHeader;
    this.tvYear = tvYear;
  }

  /**
   * The subclass implements this and also marks the name, surname and email fields for rebinding.
   * A null model passes null text to those fields on the next binding pass.
   */
  public abstract void setUserInfo(@Nullable UserInfoModel userInfo);

  @Nullable
  public UserInfoModel getUserInfo() {
    return mUserInfo;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentUserInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInformation2Binding>inflateInternal(inflater, R.layout.fragment_user_information2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply until the caller adds the
   * root view somewhere.
   */
  @NonNull
  public static FragmentUserInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInformation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInformation2Binding>inflateInternal(inflater, R.layout.fragment_user_information2, null, false, component);
  }

  /**
   * Builds the binding over a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static FragmentUserInformation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInformation2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInformation2Binding)bind(component, view, R.layout.fragment_user_information2);
  }
}
