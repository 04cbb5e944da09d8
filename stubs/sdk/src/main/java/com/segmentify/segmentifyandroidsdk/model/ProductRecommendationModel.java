// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

import java.util.Map;

public class ProductRecommendationModel {
    private String productId;
    private String name;
    private String image;
    private Double price;
    private Double oldPrice;
    private Map<String, Object> params;

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }

    public Double getPrice() { return price; }
    public void setPrice(Double price) { this.price = price; }

    public Double getOldPrice() { return oldPrice; }
    public void setOldPrice(Double oldPrice) { this.oldPrice = oldPrice; }

    public Map<String, Object> getParams() { return params; }
    public void setParams(Map<String, Object> params) { this.params = params; }
}
