/*
 * Declares the typed view holder for the general web view layout: a RelativeLayout root and its
 * WebView, each assigned once in the constructor by a concrete subclass. The static inflate and
 * bind methods are the entry points. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which create the binding for
 * R.layout.activity_general_web_view.
 */
package mobi.ixlato.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public abstract class ActivityGeneralWebViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityGeneralWebView;

  @NonNull
  public final WebView wvGeneral;

  protected ActivityGeneralWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityGeneralWebView, WebView wvGeneral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityGeneralWebView = activityGeneralWebView;
    this.wvGeneral = wvGeneral;
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGeneralWebViewBinding>inflateInternal(inflater, R.layout.activity_general_web_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false for attach leaves the new view detached, with no parent layout
    // params.
    return ViewDataBinding.<ActivityGeneralWebViewBinding>inflateInternal(inflater, R.layout.activity_general_web_view, null, false, bindingComponent);
  }

  public static ActivityGeneralWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralWebViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view passed in must be the root of
    // activity_general_web_view.
    return (ActivityGeneralWebViewBinding)bind(bindingComponent, view, R.layout.activity_general_web_view);
  }
}
