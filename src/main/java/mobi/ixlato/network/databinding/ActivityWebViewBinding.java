/*
 * Typed handle onto the activity_web_view layout, exposing its WebView and the binding of the
 * included toolbar; the constructor sets both once. The inflate overloads create the layout and
 * the bind overloads attach to an existing one, and the shorter forms use DataBindingUtil's
 * default component.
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

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbarbase layout rather than a view; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final ToolbarbaseBinding toolbarbinding;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes a local field count of 1, which covers the included toolbar.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarbaseBinding toolbarbinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarbinding = toolbarbinding;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_web_view for the cast to hold.
    return (ActivityWebViewBinding)bind(component, view, R.layout.activity_web_view);
  }
}
