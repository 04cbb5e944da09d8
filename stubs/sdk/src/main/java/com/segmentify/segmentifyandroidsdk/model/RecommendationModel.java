// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

import java.util.ArrayList;

public class RecommendationModel {
    private String instanceId;
    private String actionId;
    private String notificationTitle;
    private ArrayList<ProductRecommendationModel> products;

    public String getInstanceId() { return instanceId; }
    public void setInstanceId(String instanceId) { this.instanceId = instanceId; }

    public String getActionId() { return actionId; }
    public void setActionId(String actionId) { this.actionId = actionId; }

    public String getNotificationTitle() { return notificationTitle; }
    public void setNotificationTitle(String notificationTitle) { this.notificationTitle = notificationTitle; }

    public ArrayList<ProductRecommendationModel> getProducts() { return products; }
    public void setProducts(ArrayList<ProductRecommendationModel> products) { this.products = products; }
}
