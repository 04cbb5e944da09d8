/*
 * Gives typed access to the views of the activity_help_and_corporate layout. These are an included
 * toolbar binding, two LinearLayout groups, ten RelativeLayout rows and a TextView for the version
 * number, all held as public final fields. No bindable variables are declared, so the class only
 * provides view references and static inflate and bind factories keyed by the layout id. A
 * concrete subclass locates each view and passes it to the protected constructor.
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

public abstract class ActivityHelpAndCorporateBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarbaseBinding helpAndCorporateToolbar;

  @NonNull
  public final LinearLayout llCorporate;

  @NonNull
  public final LinearLayout llhelp;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAskedQuestion;

  @NonNull
  public final RelativeLayout rlCancelAndReturn;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlDeliveryAndReturn;

  @NonNull
  public final RelativeLayout rlDistantSaleAggrement;

  @NonNull
  public final RelativeLayout rlInformationServices;

  @NonNull
  public final RelativeLayout rlPrivacyRules;

  @NonNull
  public final RelativeLayout rlProcessGuide;

  @NonNull
  public final RelativeLayout rlUsageRules;

  @NonNull
  public final TextView tvVersionNumber;

  /**
   * The parameter order here decides which view each field gets. The subclass passes llCorporate
   * from slot 8 before llhelp from slot 2, so the order must match this list, not the slot
   * numbers.
   */
  protected ActivityHelpAndCorporateBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarbaseBinding helpAndCorporateToolbar, LinearLayout llCorporate, LinearLayout llhelp, RelativeLayout rlAboutUs, RelativeLayout rlAskedQuestion, RelativeLayout rlCancelAndReturn, RelativeLayout rlContact, RelativeLayout rlDeliveryAndReturn, RelativeLayout rlDistantSaleAggrement, RelativeLayout rlInformationServices, RelativeLayout rlPrivacyRules, RelativeLayout rlProcessGuide, RelativeLayout rlUsageRules, TextView tvVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpAndCorporateToolbar = helpAndCorporateToolbar;
    this.llCorporate = llCorporate;
    this.llhelp = llhelp;
    this.rlAboutUs = rlAboutUs;
    this.rlAskedQuestion = rlAskedQuestion;
    this.rlCancelAndReturn = rlCancelAndReturn;
    this.rlContact = rlContact;
    this.rlDeliveryAndReturn = rlDeliveryAndReturn;
    this.rlDistantSaleAggrement = rlDistantSaleAggrement;
    this.rlInformationServices = rlInformationServices;
    this.rlPrivacyRules = rlPrivacyRules;
    this.rlProcessGuide = rlProcessGuide;
    this.rlUsageRules = rlUsageRules;
    this.tvVersionNumber = tvVersionNumber;
  }

  @NonNull
  public static ActivityHelpAndCorporateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpAndCorporateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityHelpAndCorporateBinding>inflateInternal(inflater, R.layout.activity_help_and_corporate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpAndCorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form that inflates detached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpAndCorporateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root has no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<ActivityHelpAndCorporateBinding>inflateInternal(inflater, R.layout.activity_help_and_corporate, null, false, component);
  }

  public static ActivityHelpAndCorporateBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpAndCorporateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_help_and_corporate tree.
    return (ActivityHelpAndCorporateBinding)bind(component, view, R.layout.activity_help_and_corporate);
  }
}
