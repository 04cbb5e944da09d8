// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

import java.util.ArrayList;

public class BannerGroupViewModel {
    private String group;
    private ArrayList<InternalBannerModel> banners;

    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }

    public ArrayList<InternalBannerModel> getBanners() { return banners; }
    public void setBanners(ArrayList<InternalBannerModel> banners) { this.banners = banners; }
}
