/*
 * Shows a full-screen pager of zoomable images taken from the "imageUrl" list extra, with a page
 * indicator linked to it. The pager and the indicator both open at the "selectedImagePosition"
 * extra, which the adapter also receives. A close button finishes the activity.
 */
package mobi.ixlato.network.v1.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import mobi.ixlato.network.R;
import mobi.ixlato.network.databinding.ActivityImageGalleryBinding;
import mobi.ixlato.network.databinding.ToolbarbaseBinding;
import mobi.ixlato.network.v1.adapter.ZoomableImagePagerAdapter;

public class ImageGalleryActivity extends BaseActivity {

    ActivityImageGalleryBinding binding;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_image_gallery;
    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_gallery);

        // The list is read as a raw ArrayList of parcelables and passed straight to the adapter
        // without any check.
        ArrayList imageList = getIntent().getParcelableArrayListExtra("imageUrl");
        // Defaults to -1 when the extra is absent, and that value reaches the adapter, the pager
        // and the indicator unchanged.
        int selectedImagePosition = getIntent().getIntExtra("selectedImagePosition",-1);
        ZoomableImagePagerAdapter adapter = new ZoomableImagePagerAdapter(this, imageList,selectedImagePosition);

        binding.vpZoomableImage.setAdapter(adapter);

        binding.vpZoomableImage.setCurrentItem(selectedImagePosition);

        // The indicator is linked only after the pager has its adapter and current item, then set
        // to the same position so that both start on the same page.
        binding.lpiFullImage.setViewPager(binding.vpZoomableImage);
        binding.lpiFullImage.setCurrentItem(selectedImagePosition);

        initListeners();
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        // Returns null because this screen has no toolbar binding.
        return null;
    }

    private void initListeners(){
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
