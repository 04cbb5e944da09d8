/*
 * Pairs a product count with a list of banners in a plain holder without parcel support; an unset
 * count reads as 0 and an unset list as null.
 */
package mobi.ixlato.network.v1.model;

import java.util.List;

public class ProductCount
{

    private int ProductCount;
    private List<Banner> BannerList;

    public int getProductCount() {
        return ProductCount;
    }

    public void setProductCount(int productCount) {
        ProductCount = productCount;
    }

    public List<Banner> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        BannerList = bannerList;
    }
}
