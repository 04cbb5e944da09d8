// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

public class BannerOperationsModel {
    private String bannerType;
    private String title;
    private String group;
    private Integer order;

    public String getBannerType() { return bannerType; }
    public void setBannerType(String bannerType) { this.bannerType = bannerType; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }

    public Integer getOrder() { return order; }
    public void setOrder(Integer order) { this.order = order; }
}
