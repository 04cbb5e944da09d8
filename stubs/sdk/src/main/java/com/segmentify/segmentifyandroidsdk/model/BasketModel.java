// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

public class BasketModel {
    private String step;
    private String productId;
    private Integer quantity;
    private Double price;
    private String lang;

    public String getStep() { return step; }
    public void setStep(String step) { this.step = step; }

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }

    public Integer getQuantity() { return quantity; }
    public void setQuantity(Integer quantity) { this.quantity = quantity; }

    public Double getPrice() { return price; }
    public void setPrice(Double price) { this.price = price; }

    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
}
