/*
 * Shows a banner carousel that moves to the next page every five seconds. The constructors store
 * the activity and banner list, inflate the slider layout, attach an adapter and a line indicator
 * to the looping pager, and start a Handler timer. One Runnable both moves the pager and reposts
 * itself, so the counter it shares with initPager decides each next page. Attach and detach cancel
 * the pending post, and attach reposts it, so at most one tick stays queued.
 */
package mobi.ixlato.network.v1.views;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.adapter.BannerPagerAdaper;
import mobi.ixlato.network.v1.model.Banner;
import mobi.ixlato.network.v1.utils.LinePageIndicator;
import mobi.ixlato.network.v1.utils.LoopViewPager;

public class SliderView extends LinearLayout {
  Activity activity;
  List<Banner> bannerList;
  /**
   * Index of the page the next tick will show; initPager raises it to 1 so the first tick moves
   * off page 0.
   */
  int sliderChangeCounter = 0;

  RelativeLayout rlSliderBanner;
  LinePageIndicator cpiPBanner;
  LoopViewPager viewPager;

  boolean isFirstBanner = false;

  int currentPosition = 0;

  private Handler sliderHandler = new Handler();
  Runnable changeSliderPagerRunnable;

  public SliderView(Activity activity, List<Banner> bannerList) {
    super(activity);
    this.activity = activity;
    this.bannerList = bannerList;

    inflateLayout();
    initPager();
  }

  public SliderView(Activity activity, List<Banner> bannerList, boolean isFirstBanner) {
    super(activity);
    this.activity = activity;
    this.bannerList = bannerList;
    this.isFirstBanner = isFirstBanner;

    inflateLayout();
    initPager();
  }

  private void inflateLayout() {
    View view = inflate(getContext(), R.layout.slider_view, this);

    rlSliderBanner = view.findViewById(R.id.rlSliderBanner);
    cpiPBanner = view.findViewById(R.id.cpiPBanner);
    viewPager = view.findViewById(R.id.vpBanner);
  }

  private void initPager() {
    // Advances the slider to the next banner, wrapping around, and reschedules itself
    changeSliderPagerRunnable = () -> {
      viewPager.setCurrentItem(sliderChangeCounter);
      if (sliderChangeCounter < bannerList.size() - 1)
        sliderChangeCounter++;
      else
        sliderChangeCounter = 0;
      postSliderChangeRunnable();
    };

    BannerPagerAdaper adaptor = new BannerPagerAdaper(activity, bannerList, isFirstBanner);

    viewPager.setAdapter(adaptor);

    cpiPBanner.setViewPager(viewPager);
    cpiPBanner.setSelectedColor(Color.BLACK);
    cpiPBanner.setUnselectedColor(Color.GRAY);

    sliderChangeCounter++;

    postSliderChangeRunnable();
  }

  private void postSliderChangeRunnable() {
    sliderHandler.postDelayed(changeSliderPagerRunnable, 5000);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Removing first stops the post made in initPager from doubling the timer.
    sliderHandler.removeCallbacks(changeSliderPagerRunnable);
    postSliderChangeRunnable();
  }

  @Override
  protected void onDetachedFromWindow() {
    sliderHandler.removeCallbacks(changeSliderPagerRunnable);
    super.onDetachedFromWindow();
  }
}
