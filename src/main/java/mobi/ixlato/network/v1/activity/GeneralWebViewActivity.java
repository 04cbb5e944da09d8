/*
 * Loads the page given by the webUrl extra in a WebView with JavaScript and zooming enabled. A
 * loading indicator is shown until the page finishes or an error arrives. On an error it tries to
 * open the same url in an external app and close itself. If that launch fails, it shows a toast
 * and goes back. An optional extra makes any touch on the page close the activity.
 */
package mobi.ixlato.network.v1.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivityGeneralWebViewBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;

/**
 * This activity is used to view plain urls.
 * Mainly used with an intent contains the bundle {@link #getIntent()}:
 * @webUrl
 */
public class GeneralWebViewActivity extends BaseActivity {


    ActivityGeneralWebViewBinding binding;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_general_web_view);

        String url = getIntent().getStringExtra("webUrl");
        // The extra key is read exactly as spelled, and it defaults to false when absent.
        boolean isFinishable =  getIntent().getBooleanExtra("isTouchFinisable" , false);
        if (isFinishable) {
            // The first touch of any kind finishes the activity; returning false still lets the
            // WebView handle the event.
            binding.wvGeneral.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    finish();
                    return false;
                }
            });
        }
        binding.wvGeneral.getSettings().setJavaScriptEnabled(true);
        binding.wvGeneral.getSettings().setBuiltInZoomControls(true);
        binding.wvGeneral.getSettings().setDisplayZoomControls(true);
        binding.wvGeneral.getSettings().setSupportZoom(false);
        binding.wvGeneral.getSettings().setUseWideViewPort(true);
        binding.wvGeneral.getSettings().setLoadWithOverviewMode(true);
        binding.wvGeneral.loadUrl(url);
        // The indicator is hidden by either callback below, whichever comes first for this load.
        showLoadingIndicator();
        binding.wvGeneral.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                hideLoadingIndicator();
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);


                // Hides the indicator first so it does not stay up after the activity leaves.
                hideLoadingIndicator();
                try {
                    // fall back to an external browser for the originally requested url
                    Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse(url));

                    startActivity(browse);
                    finish();
                } catch (Exception ex) {
                    showToast(getString(R.string.hopi_general_error));
                    onBackPressed();
                }

            }


        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_general_web_view;
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // This screen has no toolbar binding to return.
        return null;
    }

}
