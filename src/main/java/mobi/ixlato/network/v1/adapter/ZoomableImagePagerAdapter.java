/*
 * Pages through zoomable PhotoViews, one per ImageSet. instantiateItem builds a page and adds it
 * to the container. When the set has images, Picasso loads a preview first and then the best
 * resolution, keeping the preview on screen as a placeholder. A set without images gets only a
 * placeholder. The returned view serves as the page key: isViewFromObject compares by identity,
 * and destroyItem removes that same view.
 */
package mobi.ixlato.network.v1.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.model.ImageSet;
import mobi.ixlato.network.v1.utils.ImageManager;
import mobi.ixlato.network.v1.utils.Utils;

import uk.co.senab.photoview.PhotoView;

public class ZoomableImagePagerAdapter extends PagerAdapter {

    ArrayList<ImageSet> imageList;
    Context context;
    int position;

    public ZoomableImagePagerAdapter(Context context, ArrayList<ImageSet> imageList, int position) {
        this.imageList = imageList;
        this.context = context;
        this.position = position;
    }

    @Override
    public int getCount() {
        // imageList must be non-null here, since its size is read directly.
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container == null) {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.pager_product_detail, container);
        }

        final PhotoView pvImageGallery = new PhotoView(context);
        pvImageGallery.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // An image list is required before any photo path is read. The preview reads index 3, so
        // the list must hold at least four entries.
        if (imageList != null && imageList.size() > 0 && imageList.get(position).getImageList() != null) {
            // The full-size path is chosen once by Utils.getBestPhotoResolution, and the preview
            // is kept for both callbacks.
            final String imagePath = Utils.getBestPhotoResolution(context, imageList.get(position).getImageList()).getPath();

            //show a smaller image first, then replace it with the best resolution
            Picasso.with(context)
                    .load(imageList.get(position).getImageList().get(3).getPath())
                    .into(pvImageGallery, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The current preview drawable serves as the placeholder, so the
                            // preview stays visible until the full image arrives.
                            Picasso.with(context)
                                    .load(imagePath)
                                    .placeholder(pvImageGallery.getDrawable())
                                    .into(pvImageGallery);
                        }

                        // If the preview fails, the full-resolution image is requested directly.
                        @Override
                        public void onError() {
                            Picasso.with(context)
                                    .load(imagePath)
                                    .into(pvImageGallery);
                        }
                    });

        } else {
            // With no images, an empty URL is passed, and the infinity_back placeholder fills the
            // page.
            ImageManager.getInstance().loadImageFromURL(context,
                    new RequestOptions()
                            .placeholder(R.drawable.infinity_back)
                            .centerCrop(),
                    "", pvImageGallery);
        }

        // Returning the view itself makes it the page key that isViewFromObject matches.
        container.addView(pvImageGallery, 0);
        return pvImageGallery;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        PhotoView photoView = (PhotoView) object;
        // The container is cast to ViewPager to remove the page's view.
        photoView.destroyDrawingCache();
        ((ViewPager) container).removeView((View) object);
    }
}
