/*
 * Abstract binding for the manual barcode search layout. It exposes the scan button, the barcode
 * text field with its layout, and an included toolbar binding as public final fields. Static
 * inflate and bind methods build instances from R.layout.activity_manual_search, using either the
 * default binding component or a supplied one.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mobi.ixlato.network.R;

public abstract class ActivityManualSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScanBarcode;

  /**
   * Holds the binding of the included toolbar layout, not a view; the toolbar's own values are set
   * through it.
   */
  @NonNull
  public final ToolbarbaseBinding manuelBarcodeToolbar;

  @NonNull
  public final TextInputEditText tetBarcode;

  @NonNull
  public final TextInputLayout tilBarcode;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityManualSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnScanBarcode, ToolbarbaseBinding manuelBarcodeToolbar,
      TextInputEditText tetBarcode, TextInputLayout tilBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanBarcode = btnScanBarcode;
    this.manuelBarcodeToolbar = manuelBarcodeToolbar;
    this.tetBarcode = tetBarcode;
    this.tilBarcode = tilBarcode;
  }

  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManualSearchBinding>inflateInternal(inflater, R.layout.activity_manual_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<ActivityManualSearchBinding>inflateInternal(inflater, R.layout.activity_manual_search, null, false, component);
  }

  public static ActivityManualSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManualSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_manual_search and casts the result to
    // this type.
    return (ActivityManualSearchBinding)bind(component, view, R.layout.activity_manual_search);
  }
}
