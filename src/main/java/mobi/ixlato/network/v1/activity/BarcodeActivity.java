/*
 * Shows the barcode screen under a shared toolbar titled for manual search, with back and close
 * buttons and no basket icon. It then asks the navigation helper to place the scan page in this
 * activity's fragment manager.
 */
package mobi.ixlato.network.v1.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivityBarcodeBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.helper.NavigationHelper;

public class BarcodeActivity extends BaseActivity {
    ActivityBarcodeBinding binding;

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        // Must come first, because getToolBarBinding reads the toolbar from this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode);
        getToolBarBinding().tvPageTitle.setText(getResources().getString(R.string.scan_ManualSearchActivityTitle));
        getToolBarBinding().ivBackArrow.setVisibility(View.VISIBLE);
        getToolBarBinding().ivClose.setVisibility(View.VISIBLE);
        getToolBarBinding().ivBasket.setVisibility(View.GONE);
        // Runs after the toolbar is set up and hands screen content to the fragment manager.
        NavigationHelper.getInstance().startScanPageDirect(getSupportFragmentManager());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_barcode;
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // Reads the toolbar binding nested in the activity layout's binding.
        return binding.mainToolbar;
    }
}
