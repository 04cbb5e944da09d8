/*
 * Shows a ZXing camera preview and looks up each decoded barcode through SearchManager, then
 * either opens the product detail screen or shows a not-found label. The scanner view is built in
 * onCreateViewFinished. The camera starts there, or after a camera permission grant, and restarts
 * in each onResume before stopping in onPause. A button opens manual barcode entry.
 */
package mobi.ixlato.network.v1.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.FragmentScanBinding;
import mobi.ixlato.network.v1.helper.NavigationHelper;
import mobi.ixlato.network.v1.model.ProductDetailResult;
import mobi.ixlato.network.v1.utils.SearchManager;
import mobi.ixlato.network.v1.utils.SearchManagerListener;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;

import retrofit2.Response;

public class FragmentScan extends BaseFragment implements ZXingScannerView.ResultHandler {

    FragmentScanBinding binding;

    /**
     * Request code checked in onRequestPermissionsResult; it is auto-unboxed when compared with
     * the int requestCode.
     */
    private final Integer CAMERA_PERMISSION = 1;

    /**
     * Created in onCreateViewFinished; onResume and onPause use it without a null check, so they
     * rely on the view having been built first.
     */
    private ZXingScannerView mScanner;

    @Override
    protected View onCreateViewFinished(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (FragmentScanBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_scan, container, false);

        // The custom finder is square and has zero-length corner border lines.
        mScanner = new ZXingScannerView(getActivity()) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                ViewFinderView viewFinderView = new ViewFinderView(context);
                viewFinderView.setBorderLineLength(0);
                viewFinderView.setSquareViewFinder(true);
                return viewFinderView;
            }
        };

        binding.flCameraPreview.addView(mScanner);

        // Without the permission, the camera starts only after a grant arrives in
        // onRequestPermissionsResult. Exceptions from startCamera are printed and leave the
        // preview blank.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
        } else {
            try {
                mScanner.startCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handleResult(Result result) {
        // The scanner stops its preview after delivering a result, so only the failure branch
        // resumes scanning. On success the preview stays paused while the detail screen opens.
        showLoadingIndicator();
        SearchManager.getInstance().searchViaBarcode(getContext(), result.getText(), new SearchManagerListener() {
            @Override
            public void searchBarcodeResponse(boolean success, Response<BaseResponseModel<ProductDetailResult>> productResult) {
                if (success) {
                    binding.tvScanNotFound.setVisibility(View.GONE);
                    hideLoadingIndicator();
                    // The response body is read only on success, and the product ID from its
                    // result selects the detail screen to open.
                    NavigationHelper.getInstance().startProductDetailActivity(getContext(), productResult.body().getResult().getID(), false);
                } else {
                    binding.tvScanNotFound.setVisibility(View.VISIBLE);
                    mScanner.resumeCameraPreview(FragmentScan.this);
                    hideLoadingIndicator();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is reattached on every resume. Stopping before starting lets a camera left
        // open from an earlier start be reopened cleanly.
        mScanner.setResultHandler(this);
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                mScanner.stopCamera();
                mScanner.startCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mScanner.stopCamera();           // Stop camera on pause
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Starts the camera only for this request code with a grant in the first result; a denial
        // leaves the preview off with no message.
        if (requestCode == CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                mScanner.startCamera();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initListeners() {
        // The manual entry screen is opened directly, without stopping the camera here; onPause
        // stops it.
        binding.btnTypeBarcode.setOnClickListener(view -> {
            NavigationHelper.getInstance().startManuelBarcodeSearchActivityDirect(getContext());
        });
    }

    @Override
    protected int getViewId() {
        // The same layout that onCreateViewFinished inflates through data binding.
        return R.layout.fragment_scan;
    }
}
