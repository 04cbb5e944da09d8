/*
 * Manual barcode entry screen. After each edit it clears any error, and when the field reaches
 * exactly 13 characters it starts a barcode search through SearchManager. A found product opens
 * its detail screen; otherwise the field shows a not-found error. The scan button returns to the
 * previous screen.
 */
package mobi.ixlato.network.v1.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivityManualSearchBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.model.ProductDetailResult;
import mobi.ixlato.network.v1.utils.SearchManager;
import mobi.ixlato.network.v1.utils.SearchManagerListener;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Response;

public class ManuelBarcodeSearchActivity extends BaseActivity {

    ActivityManualSearchBinding binding;
    /**
     * Holds the last search outcome; only setViewState changes it, and initLayout reads it.
     */
    ViewState currentState;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_manual_search;
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return binding.manuelBarcodeToolbar;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manual_search);
        getToolBarBinding().tvPageTitle.setText(getResources().getString(R.string.scan_ManualSearchActivityTitle));
        getToolBarBinding().ivBackArrow.setVisibility(View.VISIBLE);

        binding.tetBarcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any edit clears a stale not-found message.
                if (binding.tilBarcode.isErrorEnabled()){
                    binding.tilBarcode.setErrorEnabled(false);
                    binding.tilBarcode.setError(null);
                }

                // A full 13-digit barcode triggers the search
                if (editable.length() == 13){
                    // Each edit that brings the length to exactly 13 starts a new search; the
                    // listener callback hides the indicator.
                    showLoadingIndicator();
                    initializeButtonClick();
                }
            }
        });

        binding.tetBarcode.requestFocus();

        // Going back returns to the scanning screen that opened this one.
        binding.btnScanBarcode.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void setViewState(ViewState newState){
        currentState = newState;
        initLayout();
    }

    void initializeButtonClick(){
        // Trims the entered text before searching.
        SearchManager.getInstance().searchViaBarcode(ManuelBarcodeSearchActivity.this,
                binding.tetBarcode.getText().toString().trim(), new SearchManagerListener() {

            @Override
            public void searchBarcodeResponse(boolean isFound, Response<BaseResponseModel<ProductDetailResult>> response) {
                hideLoadingIndicator();

                if (isFound) {
                    setViewState(ViewState.ProductFound);
                    ProductDetailResult productResult = response.body().getResult();
                    // Opens the product detail screen using the ID from the response body.
                    NavigationHelper.getInstance().startProductDetailActivity(ManuelBarcodeSearchActivity.this, productResult.getID(), false);

                } else {
                    setViewState(ViewState.ProductNotFound);
                }
            }
        });
    }

    void initLayout(){
        // ProductFound needs no layout change because the detail screen is opened instead;
        // ProductNotFound puts the error on the input layout.
        switch (currentState){
            case ProductFound:

                break;

            case ProductNotFound:
                binding.tilBarcode.setErrorEnabled(true);
                binding.tilBarcode.setError(getString(R.string.scan_notFound));
                break;
        }

    }

    private enum ViewState{
        ProductFound,
        ProductNotFound,
    }

}
