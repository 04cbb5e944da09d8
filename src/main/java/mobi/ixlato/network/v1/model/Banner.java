/*
 * Holds one banner entry as plain properties. Some describe what to show: type, code, body,
 * content type, image URL, title and duration. Others describe where it leads: link, category ID
 * and product ID, plus flags for opening a new page, having a category and being a product detail.
 * ItemList holds further Banner objects of the same shape, so entries can nest.
 */
package mobi.ixlato.network.v1.model;

import java.util.List;

public class Banner {
    private String Type;
    private String Code;
    private String Body;
    private String ContentType;
    private String ImageUrl;
    /**
     * Duration is kept as a String; nothing here parses it into a number.
     */
    private String Duration;
    private String Title;
    private String Link;
    private String CategoryID;
    private String ProductId;
    private boolean IsOpenNewPage;
    private boolean HasCategory;
    private boolean IsProductDetail;
    /**
     * Child banners of the same type; null unless set, and they may nest to any depth.
     */
    private List<Banner> ItemList;
    /**
     * Public field with no accessor, starting at false rather than null. Nothing in this class
     * reads or changes it, so callers set it directly.
     */
    public Boolean isAnalyticSent=false;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public boolean isOpenNewPage() {
        return IsOpenNewPage;
    }

    public void setOpenNewPage(boolean openNewPage) {
        IsOpenNewPage = openNewPage;
    }

    /**
     * The accessor keeps the Is prefix before the field name, giving isHasCategory rather than
     * hasCategory.
     */
    public boolean isHasCategory() {
        return HasCategory;
    }

    public void setHasCategory(boolean hasCategory) {
        HasCategory = hasCategory;
    }

    public boolean isProductDetail() {
        return IsProductDetail;
    }

    public void setProductDetail(boolean productDetail) {
        IsProductDetail = productDetail;
    }

    public String getContentType() {
        return ContentType;
    }

    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public List<Banner> getItemList() {
        return ItemList;
    }

    public void setItemList(List<Banner> itemList) {
        ItemList = itemList;
    }
}
