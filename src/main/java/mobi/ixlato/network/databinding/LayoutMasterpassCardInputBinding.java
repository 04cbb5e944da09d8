/*
 * Binding class for R.layout.layout_masterpass_card_input that holds ten child views as public
 * final fields. The fields match the guest card input binding, except that metCardNumber and
 * metCvc use a type imported from outside the Material library instead of TextInputEditText. The
 * constructor only stores what the subclass passes in, so callers reach each input directly. The
 * inflate and bind overloads mirror the other bindings, and the short forms use DataBindingUtil's
 * default component.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cardtek.masterpass.attributes.MasterPassEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import mobi.ixlato.network.R;

public abstract class LayoutMasterpassCardInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etMonth;

  @NonNull
  public final TextInputEditText etYear;

  /**
   * This field has the imported type, so callers can use that class's methods without casting. The
   * cast in the subclass fails at construction if the layout has a different view under this id.
   */
  @NonNull
  public final MasterPassEditText metCardNumber;

  /**
   * This field has the same imported type as metCardNumber.
   */
  @NonNull
  public final MasterPassEditText metCvc;

  @NonNull
  public final TextInputEditText tetCardNameSurname;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCvc;

  @NonNull
  public final TextInputLayout tilMonth;

  @NonNull
  public final TextInputLayout tilNameSurname;

  @NonNull
  public final TextInputLayout tilYear;

  /**
   * Parameters are positional. Swapping the two imported-type views, or any two views of the same
   * type, still compiles but binds the wrong field.
   */
  protected LayoutMasterpassCardInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText etMonth, TextInputEditText etYear, MasterPassEditText metCardNumber, MasterPassEditText metCvc, TextInputEditText tetCardNameSurname, TextInputLayout tilCardNumber, TextInputLayout tilCvc, TextInputLayout tilMonth, TextInputLayout tilNameSurname, TextInputLayout tilYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.metCardNumber = metCardNumber;
    this.metCvc = metCvc;
    this.tetCardNameSurname = tetCardNameSurname;
    this.tilCardNumber = tilCardNumber;
    this.tilCvc = tilCvc;
    this.tilMonth = tilMonth;
    this.tilNameSurname = tilNameSurname;
    this.tilYear = tilYear;
  }

  @NonNull
  public static LayoutMasterpassCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default-component variant. The root supplies layout parameters, and attaches the view
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterpassCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the only inflate call that names this layout id; the other inflate overloads
    // delegate to it.
    return ViewDataBinding.<LayoutMasterpassCardInputBinding>inflateInternal(inflater, R.layout.layout_masterpass_card_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMasterpassCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMasterpassCardInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<LayoutMasterpassCardInputBinding>inflateInternal(inflater, R.layout.layout_masterpass_card_input, null, false, component);
  }

  public static LayoutMasterpassCardInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMasterpassCardInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout, so the fields refer to its children.
    return (LayoutMasterpassCardInputBinding)bind(component, view, R.layout.layout_masterpass_card_input);
  }
}
