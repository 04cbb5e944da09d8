/*
 * Gives typed access to the views of the activity_webview_masterpass_3d layout: a web view and the
 * binding of an included toolbar. inflate creates the view tree with its binding, with or without
 * a parent, and bind wraps a tree already inflated from this layout. Overloads lacking a component
 * argument use DataBindingUtil.getDefaultComponent(), so callers normally need not supply one.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mobi.ixlato.network.R;

public abstract class ActivityWebviewMasterpass3dBinding extends ViewDataBinding {
  /**
   * Nested binding of the toolbarbase include, not a View; use its fields to reach the toolbar
   * widgets.
   */
  @NonNull
  public final ToolbarbaseBinding toolbarbinding3d;

  @NonNull
  public final WebView webView3d;

  protected ActivityWebviewMasterpass3dBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarbaseBinding toolbarbinding3d, WebView webView3d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarbinding3d = toolbarbinding3d;
    this.webView3d = webView3d;
  }

  @NonNull
  public static ActivityWebviewMasterpass3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is null, the layout's root parameters are not resolved against any parent, and
    // attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewMasterpass3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewMasterpass3dBinding>inflateInternal(inflater, R.layout.activity_webview_masterpass_3d, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewMasterpass3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewMasterpass3dBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewMasterpass3dBinding>inflateInternal(inflater, R.layout.activity_webview_masterpass_3d, null, false, component);
  }

  public static ActivityWebviewMasterpass3dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewMasterpass3dBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for views inflated from
    // activity_webview_masterpass_3d.
    return (ActivityWebviewMasterpass3dBinding)bind(component, view, R.layout.activity_webview_masterpass_3d);
  }
}
