// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.model;

import java.util.ArrayList;

public class CheckoutModel {
    private ArrayList<ProductModel> productList;
    private Double totalPrice;
    private String orderNo;
    private String lang;

    public ArrayList<ProductModel> getProductList() { return productList; }
    public void setProductList(ArrayList<ProductModel> productList) { this.productList = productList; }

    public Double getTotalPrice() { return totalPrice; }
    public void setTotalPrice(Double totalPrice) { this.totalPrice = totalPrice; }

    public String getOrderNo() { return orderNo; }
    public void setOrderNo(String orderNo) { this.orderNo = orderNo; }

    public String getLang() { return lang; }
    public void setLang(String lang) { this.lang = lang; }
}
