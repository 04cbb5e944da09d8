/*
 * Shows the settings screen: toolbar title and back arrow, a version label, and five tappable rows
 * whose clicks all go to onClick. onClick opens the help or corporate screens, two web pages, or
 * the app's store listing. The layout and its binding are set in onCreateFinished, so anything
 * that reads binding, including getToolBarBinding, has to run after that callback.
 */
package mobi.ixlato.network.v1.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivitySettingsBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.helper.NavigationHelper;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned only in onCreateFinished and null before it.
     */
    ActivitySettingsBinding binding;

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return binding.settingsToolbar;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        // Uses the same layout id that getContentViewId reports.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.settingsToolbar.tvPageTitle.setText(R.string.settings_title);

        binding.rlHelp.setOnClickListener(this);
        binding.rlCorporate.setOnClickListener(this);
        binding.rlDeliveryFromStore.setOnClickListener(this);
        binding.rlAboutHopi.setOnClickListener(this);
        binding.btnVote.setOnClickListener(this);

        // The label is the localized prefix followed by a fixed version suffix written here, not a
        // value read from the package.
        binding.tvVersionNumber.setText(getString(R.string.settings_version) + " 2.1.5");

        // The back arrow starts out not shown by this code; here it is made visible, and tapping
        // it just closes this screen.
        binding.settingsToolbar.ivBackArrow.setVisibility(View.VISIBLE);
        binding.settingsToolbar.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Any id without a case falls through and does nothing.
        switch (view.getId()) {
            case R.id.rlHelp:
                NavigationHelper.getInstance().startHelpAndCorporateActivityDirect(this, "Help");
                break;
            case R.id.rlCorporate:
                NavigationHelper.getInstance().startHelpAndCorporateActivityDirect(this, "Corporate");
                break;
            case R.id.rlAboutHopi:
                // Both web pages are built from a fixed site base plus a path taken from a string
                // resource, and the page title comes from a second resource.
                NavigationHelper.getInstance().startGeneralWebViewActivity(this, "https://www.storefront.example/" + getString(R.string.hopi_content_url_text), getString(R.string.settings_info_about_hopi));
                break;
            case R.id.rlDeliveryFromStore:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this, "https://www.storefront.example/" + getString(R.string.delivery_from_store_text), getString(R.string.settings_delivery_with_shop));
                break;
            case R.id.btnVote:
                redirectToGooglePlayPage();
                break;
        }
    }

    private void redirectToGooglePlayPage() {
        String appPackageName = getPackageName();
        try {
            // Tries the store app first through the market scheme with this app's package name; if
            // no activity handles that, the same listing is opened as an https web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // No store app installed, fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_settings;
    }
}
