/*
 * Shows a size chart in a WebView. HTML passed in the "sizeTable" intent extra is rendered
 * directly; otherwise a fixed page on the shop site is loaded. When a page finishes loading, CSS
 * wrapped in a style tag in that same extra is added to the page head through JavaScript. The
 * loading indicator is shown before loading and hidden when loading finishes or fails.
 */
package mobi.ixlato.network.v1.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivitySizeChartBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;

public class SizeChartActivity extends BaseActivity {
    ActivitySizeChartBinding binding;
    String sizeTable = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_size_chart;
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return binding.sizeChartToolbar;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getContentViewId());

        // Only a non-null, non-empty extra replaces the default empty string, so sizeTable is
        // never null and whether it is empty alone decides which page loads below.
        if (getIntent() != null && getIntent().getStringExtra("sizeTable") != null && !getIntent().getStringExtra("sizeTable").isEmpty()) {
            sizeTable = getIntent().getStringExtra("sizeTable");
        }
        binding.sizeChartToolbar.tvPageTitle.setText(getString(R.string.sizeChart_filnd_your_size));

        binding.wvSizeChart.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page finish; with an empty sizeTable the pattern cannot match,
                // so nothing is injected.
                injectCSS(sizeTable);
                super.onPageFinished(view, url);
                hideLoadingIndicator();
            }


            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                hideLoadingIndicator();
                showToast(description);
            }

        });
        showLoadingIndicator();
        if (sizeTable.isEmpty()) {
            binding.wvSizeChart.loadUrl("https://www.shop.example/" + getString(R.string.web_url_app_size_table));
        } else {
            binding.wvSizeChart.loadDataWithBaseURL(null, sizeTable, "text/html; charset=utf-8", null, null);
        }

    }

    /**
     * matches() needs the whole string to be one style block, e.g. "<style>td{color:red}</style>"
     * gives group 1 "td{color:red}". Any markup around it, or a line break inside it (the dot
     * skips line breaks), leaves the page unchanged. The CSS is placed in a javascript: URL that
     * appends a new style element to the head.
     */
    private void injectCSS(String styleTable) {
        Pattern pattern = Pattern.compile("<style>(.*?)</style>");
        Matcher matcher = pattern.matcher(styleTable);//sizeTable
        if (matcher.matches()) {
            String css = matcher.group(1);
            binding.wvSizeChart.loadUrl("javascript:(function() {"
                    + "var parent = document.getElementsByTagName('head').item(0);"
                    + "var style = document.createElement('style');"
                    + "style.type = 'text/css';"
                    + "style.innerHTML = '" + css + "';"
                    + "parent.appendChild(style)"
                    + "})()");
        }
    }


}
