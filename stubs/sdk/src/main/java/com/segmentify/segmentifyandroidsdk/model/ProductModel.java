// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

public class ProductModel {
    private String productId;
    private String title;
    private String brand;
    private String category;
    private String url;
    private String image;
    private Double price;
    private Double oldPrice;
    private Integer quantity;
    private Boolean inStock;
    private Boolean noUpdate;
    private String lang;

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }

    public Double getPrice() { return price; }
    public void setPrice(Double price) { this.price = price; }

    public Double getOldPrice() { return oldPrice; }
    public void setOldPrice(Double oldPrice) { this.oldPrice = oldPrice; }

    public Integer getQuantity() { return quantity; }
    public void setQuantity(Integer quantity) { this.quantity = quantity; }

    public Boolean getInStock() { return inStock; }
    public void setInStock(Boolean inStock) { this.inStock = inStock; }

    public Boolean getNoUpdate() { return noUpdate; }
    public void setNoUpdate(Boolean noUpdate) { this.noUpdate = noUpdate; }

    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
}
