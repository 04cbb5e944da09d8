/*
 * Shows either a help list or a corporate list on the same screen, chosen by the "pageType" intent
 * extra, and sets the toolbar title to match. Each visible row is wired to onClick, which opens a
 * titled web page through NavigationHelper or, for the contact row, a separate activity. The back
 * arrow closes the screen, and a version label is filled in for both page types. The binding field
 * is assigned in onCreateFinished, and getToolBarBinding reads it, so that method needs
 * onCreateFinished to have run first.
 */
package mobi.ixlato.network.v1.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivityHelpAndCorporateBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.helper.NavigationHelper;

public class HelpAndCorporateActivity extends BaseActivity implements View.OnClickListener{

    ActivityHelpAndCorporateBinding binding;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_help_and_corporate;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        // The binding must exist before any later line here and before getToolBarBinding is
        // called, because both read views from it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_help_and_corporate);
        // The extra may be missing. In that case neither branch matches, no title is set, no row
        // gets a listener, and both sections keep whatever visibility the layout gives them.
        String pageType = getIntent().getStringExtra("pageType");

        // Placing the literal first keeps the comparison working when pageType is null, and
        // equalsIgnoreCase also accepts "help" or "HELP".
        if("Help".equalsIgnoreCase(pageType)){

            binding.helpAndCorporateToolbar.tvPageTitle.setText(getString(R.string.general_help));
            binding.llhelp.setVisibility(View.VISIBLE);
            binding.llCorporate.setVisibility(View.GONE);

            // Only the help rows get listeners in this branch, so onClick can only receive help
            // row ids while the help section is shown.
            binding.rlAskedQuestion.setOnClickListener(this);
            binding.rlDeliveryAndReturn.setOnClickListener(this);
            binding.rlUsageRules.setOnClickListener(this);
            binding.rlPrivacyRules.setOnClickListener(this);
            binding.rlCancelAndReturn.setOnClickListener(this);
            binding.rlDistantSaleAggrement.setOnClickListener(this);

        }else if("Corporate".equalsIgnoreCase(pageType)){

            binding.helpAndCorporateToolbar.tvPageTitle.setText(getString(R.string.general_business));
            binding.llhelp.setVisibility(View.GONE);
            binding.llCorporate.setVisibility(View.VISIBLE);

            // The corporate branch registers just these four rows; the help row ids in onClick are
            // never reached here.
            binding.rlContact.setOnClickListener(this);
            binding.rlAboutUs.setOnClickListener(this);
            binding.rlInformationServices.setOnClickListener(this);
            binding.rlProcessGuide.setOnClickListener(this);
        }

        // The version number is a fixed literal appended to the localized label, not a value read
        // at runtime.
        binding.tvVersionNumber.setText(getString(R.string.settings_version) + " 2.1.5");

        binding.helpAndCorporateToolbar.ivBackArrow.setVisibility(View.VISIBLE);
        // The back arrow only finishes this activity and adds no navigation of its own.
        binding.helpAndCorporateToolbar.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return binding.helpAndCorporateToolbar;
    }

    @Override
    public void onClick(View view) {

        // Dispatches on the id of the tapped row. Each web case joins a base address with a path
        // held in string resources and passes a localized title for the web view. Any id not
        // listed here is ignored.
        switch (view.getId()){

            case R.id.rlAskedQuestion:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.shop.example/"+getString(R.string.web_url_app_sss),getString(R.string.help_faq));
                break;

            case R.id.rlDeliveryAndReturn:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.shop.example/"+getString(R.string.web_url_teslimat_iade_bilgileri),getString(R.string.help_delivery_return));
                break;

            case R.id.rlUsageRules:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.shop.example/"+getString(R.string.web_url_app_kullanim_sartlari),getString(R.string.help_usage_agreement));
                break;

            case R.id.rlPrivacyRules:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.shop.example/"+getString(R.string.web_url_app_gizlilik_ilkeleri),getString(R.string.privacy_rules));
                break;

            case R.id.rlCancelAndReturn:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.shop.example/"+getString(R.string.web_url_teslimat_iade_sartlari),getString(R.string.help_return_cancel_process));
                break;

            case R.id.rlDistantSaleAggrement:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.shop.example/"+getString(R.string.web_url_app_mesafeli_satis_sozlesmesi),getString(R.string.help_agreement));
                break;

            case R.id.rlAboutUs:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.shop.example/"+getString(R.string.web_url_app_hakkimizda),getString(R.string.help_about));
                break;

            case R.id.rlInformationServices:
                // This case uses a different base host from the other web cases.
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.group.example/"+getString(R.string.web_url_bilgi_toplum_hizmetleri),getString(R.string.help_info_text));
                break;

            case R.id.rlProcessGuide:
                NavigationHelper.getInstance().startGeneralWebViewActivity(this,
                        "https://www.shop.example/"+getString(R.string.web_url_app_islem_rehberi),getString(R.string.help_info_text3));
                break;

            case R.id.rlContact:
                // Contact is the only row that opens a dedicated activity rather than a web page.
                NavigationHelper.getInstance().startContactActivity(this);
                break;
        }
    }
}
