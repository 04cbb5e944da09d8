// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

import java.util.ArrayList;

public class InternalBannerModel {
    private String title;
    private String image;
    private ArrayList<String> urls;
    private Integer order;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }

    public ArrayList<String> getUrls() { return urls; }
    public void setUrls(ArrayList<String> urls) { this.urls = urls; }

    public Integer getOrder() { return order; }
    public void setOrder(Integer order) { this.order = order; }
}
