/*
 * Binds a product detail bottom sheet's views to six settable variables (payment options,
 * favorites, a favorite-click listener, a store-click listener, the product detail result and a
 * color-click listener) and sends three view clicks to navigation calls. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the view groups whose
 * inputs changed. Bit 0x40, set by invalidateAll from the constructor, forces every group on the
 * first pass and also installs the click listeners and the fixed view behaviour. Clicks on the
 * share icon, the body-measure text and the combine row reach _internalCallbackOnClick with ids 1,
 * 2 and 3, which read the current product and call startShareIntent, startGeneralWebViewActivity
 * or startShopTheLookActivity on NavigationHelper.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor
 * forwards its click, tagged with its fixed id, to _internalCallbackOnClick.
 */
public class FaceliftProductDetailBottomSheetBindingImpl extends FaceliftProductDetailBottomSheetBinding implements mobi.ixlato.network.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings treats the layout as having no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that are located by id to their slot in the bindings array;
     * slots 0 to 20 are filled from the views found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 21 so they never collide with the tagged slots 0 to 20; together
        // they use slots 0 to 47, matching the count of 48 passed to mapBindings.
        sViewsWithIds.put(R.id.pageDivider, 21);
        sViewsWithIds.put(R.id.pageScrollHolder, 22);
        sViewsWithIds.put(R.id.nsvContent, 23);
        sViewsWithIds.put(R.id.guideStart, 24);
        sViewsWithIds.put(R.id.guideEnd, 25);
        sViewsWithIds.put(R.id.guidelineTop, 26);
        sViewsWithIds.put(R.id.llPriceInformation, 27);
        sViewsWithIds.put(R.id.llPriceDisCount, 28);
        sViewsWithIds.put(R.id.llCoupon, 29);
        sViewsWithIds.put(R.id.llCouponTitleContainer, 30);
        sViewsWithIds.put(R.id.tvCouponTitle, 31);
        sViewsWithIds.put(R.id.tvCouponCode, 32);
        sViewsWithIds.put(R.id.llCouponCopyContainer, 33);
        sViewsWithIds.put(R.id.tvCouponDetailInfo, 34);
        sViewsWithIds.put(R.id.btCouponCopy, 35);
        sViewsWithIds.put(R.id.tvColorName, 36);
        sViewsWithIds.put(R.id.rvColors, 37);
        sViewsWithIds.put(R.id.ProductInlineBanner, 38);
        sViewsWithIds.put(R.id.tvCategoryDisplayName, 39);
        sViewsWithIds.put(R.id.tvTest, 40);
        sViewsWithIds.put(R.id.ivProductDetailHeader, 41);
        sViewsWithIds.put(R.id.tvReturnOptionsHeader, 42);
        sViewsWithIds.put(R.id.ivReturnOptionsHeader, 43);
        sViewsWithIds.put(R.id.tvPaymentOptionHeader, 44);
        sViewsWithIds.put(R.id.ivPaymentOptionHeader, 45);
        sViewsWithIds.put(R.id.llInstallment, 46);
        sViewsWithIds.put(R.id.llInterests, 47);
    }
    /**
     * Click listeners for the three clickable views. Each is built once in the constructor and
     * reused on every full rebind, and its id tells _internalCallbackOnClick which action to run.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root and returns a 48-element view array, which the private
     * constructor casts into the typed view fields of the base class.
     */
    public FaceliftProductDetailBottomSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor stores the typed views first. The steps below then clear the tags, set
     * the root tag, build the listeners and trigger the first bind, in that order.
     */
    private FaceliftProductDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange never
        // reacting. Each cast takes a fixed slot; for example, slot 38 is the view registered
        // under ProductInlineBanner in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.HorizontalScrollView) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[17]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tag strings do
        // not stay attached after lookup.
        this.bottomSheetLayout.setTag(null);
        this.ivAddToFavourite.setTag(null);
        this.ivShare.setTag(null);
        this.llColors.setTag(null);
        this.llCombine.setTag(null);
        this.llPaymentOptions.setTag(null);
        this.llProductDetail.setTag(null);
        this.llReturnOptions.setTag(null);
        this.llSecondAndThirdPrice.setTag(null);
        this.llWhichStoreIn.setTag(null);
        this.rvBankInfo.setTag(null);
        this.rvInterests.setTag(null);
        this.tvBodyMeasure.setTag(null);
        this.tvProductActualPrice.setTag(null);
        this.tvProductBrand.setTag(null);
        this.tvProductDetailInfo.setTag(null);
        this.tvProductDiscount.setTag(null);
        this.tvProductDiscountPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvReturnOptions.setTag(null);
        this.tvStrikethroughPrice.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new mobi.ixlato.network.generated.callback.OnClickListener(this, 3);
        mCallback8 = new mobi.ixlato.network.generated.callback.OnClickListener(this, 2);
        mCallback7 = new mobi.ixlato.network.generated.callback.OnClickListener(this, 1);
        // Runs last so that the listener fields above are already assigned when the first
        // executeBindings installs them on the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone. Every mask tested in executeBindings includes
     * 0x40, so this one bit makes a single pass refresh every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock the setters and executeBindings use. It therefore
     * reports true from any setter call until the next executeBindings takes the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id to the matching typed setter and returns false for any other id.
     * A non-null value of the wrong type fails its cast with a ClassCastException rather than
     * being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setPaymentOptions((java.util.ArrayList<mobi.ixlato.network.v1.model.PaymentOption>) variable);
        }
        else if (9 == variableId) {
            setFavorites((mobi.ixlato.network.v1.model.FavoriteList) variable);
        }
        else if (8 == variableId) {
            setFavoriteClick((mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener) variable);
        }
        else if (42 == variableId) {
            setWhichStoreInClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setProductDetail((mobi.ixlato.network.v1.model.ProductDetailResult) variable);
        }
        else if (4 == variableId) {
            setColorItemClick((mobi.ixlato.network.v1.utils.OnColorItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its own dirty bit under the lock,
     * notify observers with the id setVariable uses, then request a rebind. The bits are 0x1
     * payment options, 0x2 favorites, 0x4 favorite click, 0x8 store click, 0x10 product detail and
     * 0x20 color click.
     */
    @Override
    public void setPaymentOptions(@Nullable java.util.ArrayList<mobi.ixlato.network.v1.model.PaymentOption> PaymentOptions) {
        this.mPaymentOptions = PaymentOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 25, the id setVariable maps to this setter. The
        // rebind is only requested here; the views change when executeBindings runs.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setFavorites(@Nullable mobi.ixlato.network.v1.model.FavoriteList Favorites) {
        this.mFavorites = Favorites;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFavoriteClick(@Nullable mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener FavoriteClick) {
        this.mFavoriteClick = FavoriteClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setWhichStoreInClick(@Nullable android.view.View.OnClickListener WhichStoreInClick) {
        this.mWhichStoreInClick = WhichStoreInClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setProductDetail(@Nullable mobi.ixlato.network.v1.model.ProductDetailResult ProductDetail) {
        this.mProductDetail = ProductDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setColorItemClick(@Nullable mobi.ixlato.network.v1.utils.OnColorItemClick ColorItemClick) {
        this.mColorItemClick = ColorItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returns false for every field because no observable fields are registered; views change only
     * through the setters and invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then works from the snapshot. A setter
     * called during the pass sets fresh bits and schedules another pass, so its change is not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each variable into a local once, so all views in this pass see the same values
        // even if a setter replaces a field meanwhile.
        java.util.ArrayList<mobi.ixlato.network.v1.model.PaymentOption> paymentOptions = mPaymentOptions;
        mobi.ixlato.network.v1.model.FavoriteList favorites = mFavorites;
        mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener favoriteClick = mFavoriteClick;
        android.view.View.OnClickListener whichStoreInClick = mWhichStoreInClick;
        mobi.ixlato.network.v1.model.ProductDetailResult productDetail = mProductDetail;
        mobi.ixlato.network.v1.utils.OnColorItemClick colorItemClick = mColorItemClick;
        // Defaults that stay in effect when a group runs with productDetail null. For example, a
        // null product leaves both active flags false, so the discount badge and the strikethrough
        // price are set to GONE.
        java.util.List<mobi.ixlato.network.v1.model.VisibleAttribute> productDetailVisibleAttributeList = null;
        java.util.List<mobi.ixlato.network.v1.model.OtherColorOfProduct> productDetailOtherColorOfProductList = null;
        android.graphics.drawable.Drawable tvProductDiscountBackground = null;
        java.lang.String productDetailSizeTableWithLink = null;
        java.lang.Double productDetailSeasonPrice = null;
        java.lang.String productDetailPageTitle = null;
        java.lang.Double productDetailActualPrice = null;
        boolean productDetailLabelPriceActive = false;
        java.lang.Boolean productDetailHasRelatedProduct = null;
        boolean productDetailHasRelatedProductUnboxed = false;
        java.lang.String creatingStringProductDetailSeasonPrice = null;
        int productDetailDiscountLabelType = 0;
        boolean productDetailDiscountLabelTypeRed = false;
        int tvProductDiscountTextColor = 0;
        int productDetailSeasonPriceActiveViewVISIBLEViewGONE = 0;
        java.lang.String productDetailBrandName = null;
        boolean productDetailBrandNameEmpty = false;
        int productDetailBrandNameEmptyViewGONEViewVISIBLE = 0;
        java.lang.String creatingStringProductDetailLabelPrice = null;
        java.lang.Double productDetailLabelPrice = null;
        int productDetailLabelPriceActiveViewVISIBLEViewGONE = 0;
        int productDetailHasRelatedProductViewVISIBLEViewGONE = 0;
        java.lang.String tvProductDiscountCreatingStringProductDetailDiscount = null;
        boolean productDetailSeasonPriceActive = false;
        java.lang.Integer productDetailDiscount = null;
        java.lang.String creatingStringProductDetailActualPrice = null;
        java.lang.String productDetailExternalSystemCodeContentLink = null;
        boolean productDetailExternalSystemCodeContentLinkNull = false;
        boolean productDetailExternalSystemCodeContentLinkTrimEmpty = false;
        int llSecondAndThirdPriceOrientation = 0;
        int tvProductDiscountVisibility = 0;
        boolean useSizeTableWithLink = false;
        boolean productDetailSizeTableWithLinkNull = false;
        boolean productDetailSizeTableWithLinkTrimEmpty = false;
        int sizeTableWithLinkVisibility = 0;
        int tvBodyMeasureVisibility = 0;

        // Outer gate: the two inner groups need bits in 0x50 or 0x70, and both masks fall inside
        // 0x76.
        if ((dirtyFlags & 0x76L) != 0) {

            // Runs when productDetail is replaced or on a full refresh, and computes every text,
            // colour, visibility and orientation written in the 0x50 view group further down.
            if ((dirtyFlags & 0x50L) != 0) {

                // With a null product all getters are skipped and the locals keep their defaults,
                // but the formatting and checks that follow still run on those defaults.
                if (productDetail != null) {
                    // read productDetail.pageTitle
                    productDetailPageTitle = productDetail.getPageTitle();
                    // read productDetail.seasonPrice
                    productDetailSeasonPrice = productDetail.getSeasonPrice();
                    // read productDetail.discountLabelType
                    productDetailDiscountLabelType = productDetail.getDiscountLabelType();
                    // read productDetail.seasonPriceActive
                    productDetailSeasonPriceActive = productDetail.isSeasonPriceActive();
                    // read productDetail.labelPrice
                    productDetailLabelPrice = productDetail.getLabelPrice();
                    // read productDetail.hasRelatedProduct
                    productDetailHasRelatedProduct = productDetail.getHasRelatedProduct();
                    // read productDetail.brandName
                    productDetailBrandName = productDetail.getBrandName();
                    // read productDetail.labelPriceActive
                    productDetailLabelPriceActive = productDetail.isLabelPriceActive();
                    // read productDetail.actualPrice
                    productDetailActualPrice = productDetail.getActualPrice();
                    // read productDetail.externalSystemCodeContentLink
                    productDetailExternalSystemCodeContentLink = productDetail.getExternalSystemCodeContentLink();
                    // read productDetail.discount
                    productDetailDiscount = productDetail.getDiscount();
                }
                // Bits 0x80 and above are not variable bits. They record, in the local dirtyFlags,
                // which side of each condition was taken. Three of them (0x20000, 0x200000 and
                // 0x100000000) later decide whether an extra string check runs.
                if ((dirtyFlags & 0x50L) != 0) {
                        if (productDetailSeasonPriceActive) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                }
                if ((dirtyFlags & 0x50L) != 0) {
                        if(productDetailLabelPriceActive) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                // read String.format("%.2f TL", productDetail.seasonPrice)
                creatingStringProductDetailSeasonPrice = java.lang.String.format("%.2f TL", productDetailSeasonPrice);
                // read productDetail.discountLabelType == 1
                productDetailDiscountLabelTypeRed = (productDetailDiscountLabelType) == (1);
                // read productDetail.seasonPriceActive ? View.VISIBLE : View.GONE
                productDetailSeasonPriceActiveViewVISIBLEViewGONE = ((productDetailSeasonPriceActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.format("%.2f TL", productDetail.labelPrice)
                creatingStringProductDetailLabelPrice = java.lang.String.format("%.2f TL", productDetailLabelPrice);
                // read ViewDataBinding.safeUnbox(productDetail.hasRelatedProduct)
                productDetailHasRelatedProductUnboxed = ViewDataBinding.safeUnbox(productDetailHasRelatedProduct);
                // read TextUtils.isEmpty(productDetail.brandName)
                productDetailBrandNameEmpty = android.text.TextUtils.isEmpty(productDetailBrandName);
                // read productDetail.labelPriceActive ? View.VISIBLE : View.GONE
                productDetailLabelPriceActiveViewVISIBLEViewGONE = ((productDetailLabelPriceActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.format("%.2f TL", productDetail.actualPrice)
                creatingStringProductDetailActualPrice = java.lang.String.format("%.2f TL", productDetailActualPrice);
                // read productDetail.externalSystemCodeContentLink == null
                productDetailExternalSystemCodeContentLinkNull = (productDetailExternalSystemCodeContentLink) == (null);
                // read "%" + productDetail.discount
                tvProductDiscountCreatingStringProductDetailDiscount = ("%" + productDetailDiscount);
                // The prices below use "%.2f TL" with the default locale; for example, a season
                // price of 149.9 formats as "149.90 TL" where the decimal mark is a dot. This
                // check records whether discountLabelType equals 1.
                if ((dirtyFlags & 0x50L) != 0) {
                        if (productDetailDiscountLabelTypeRed) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                }
                // TextUtils.isEmpty treats both null and "" as empty, so a missing brand name
                // hides tvProductBrand; a single space counts as non-empty and keeps it visible.
                if ((dirtyFlags & 0x50L) != 0) {
                        if(productDetailBrandNameEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                // Marker 0x20000 is set only when the external content link is non-null, which
                // lets the later block call trim on it.
                if ((dirtyFlags & 0x50L) != 0) {
                        if(productDetailExternalSystemCodeContentLinkNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                }
                // A label type of 1 gives the badge the border_red drawable and
                // product_discount_red text. Any other type, such as 2 or the 0 from a null
                // product, clears the background and uses white text.
                if(productDetailDiscountLabelTypeRed) {
                        tvProductDiscountBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvProductDiscount.getContext(), R.drawable.border_red);
                }
                else {
                        tvProductDiscountBackground = null;
                }
                tvProductDiscountTextColor = getColorFromResource(this.tvProductDiscount, productDetailDiscountLabelTypeRed ? R.color.product_discount_red : R.color.white);
                // read productDetail.brandName empty ? View.GONE : View.VISIBLE
                productDetailBrandNameEmptyViewGONEViewVISIBLE = ((productDetailBrandNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The season-price visibility is VISIBLE only when seasonPriceActive is true, so
                // that flag alone decides the orientation of llSecondAndThirdPrice computed below.
                if ((dirtyFlags & 0x50L) != 0) {
                        if (productDetailSeasonPriceActiveViewVISIBLEViewGONE == android.view.View.VISIBLE) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                // hasRelatedProduct is a boxed Boolean. safeUnbox turns null into false, so a
                // product without the value hides the combine row instead of throwing.
                if ((dirtyFlags & 0x50L) != 0) {
                        if (productDetailHasRelatedProductUnboxed) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                // prices side by side while the season price is shown, stacked otherwise
                llSecondAndThirdPriceOrientation = ((productDetailSeasonPriceActiveViewVISIBLEViewGONE == android.view.View.VISIBLE) ? (android.widget.LinearLayout.HORIZONTAL) : (android.widget.LinearLayout.VERTICAL));
                // read productDetail.hasRelatedProduct ? View.VISIBLE : View.GONE
                productDetailHasRelatedProductViewVISIBLEViewGONE = ((productDetailHasRelatedProductUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the product or the color-click listener changes. The two lists read here
            // go only to checkColorsVisibility, which also takes that listener.
            if ((dirtyFlags & 0x70L) != 0) {

                if (productDetail != null) {
                    // read productDetail.otherColorOfProductList
                    productDetailOtherColorOfProductList = productDetail.getOtherColorOfProductList();
                    // read productDetail.visibleAttributeList
                    productDetailVisibleAttributeList = productDetail.getVisibleAttributeList();
                }
            }
        }
        // Reached only when the link was non-null, so trim runs on a real string. When the link is
        // null, this check is skipped and its trim-empty flag stays false.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (productDetailExternalSystemCodeContentLink != null) {
                    // read productDetail.externalSystemCodeContentLink.trim() == ""
                    productDetailExternalSystemCodeContentLinkTrimEmpty = productDetailExternalSystemCodeContentLink.trim().equals("");
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // the discount badge shows when a season or label price is active
                if (productDetailSeasonPriceActive || productDetailLabelPriceActive) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // Trace: seasonPriceActive false and labelPriceActive true gives VISIBLE; both
                // false, as with a null product, gives GONE.
                tvProductDiscountVisibility = ((productDetailSeasonPriceActive || productDetailLabelPriceActive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // the size table is used when no external content link is given
                useSizeTableWithLink = productDetailExternalSystemCodeContentLinkNull || productDetailExternalSystemCodeContentLinkTrimEmpty;
                // Decides where the body-measure visibility comes from. A null or blank external
                // link (for example "   ") sends the decision to the size-table link below, while
                // any other link makes tvBodyMeasure VISIBLE outright.
                if (useSizeTableWithLink) {
                        // This marker lies beyond the 32-bit range and so needs the long type of
                        // dirtyFlags; it gates the size-table reads below.
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
        }
        // Runs only when the external link is missing or blank. The product null check is repeated
        // because this block can run with productDetail null, which leaves the size-table string
        // null.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (productDetail != null) {
                    // read productDetail.sizeTableWithLink
                    productDetailSizeTableWithLink = productDetail.getSizeTableWithLink();
                }
                // read productDetail.sizeTableWithLink == null
                productDetailSizeTableWithLinkNull = (productDetailSizeTableWithLink) == (null);
                // A non-null size-table string sets 0x200000, which allows the trim check below; a
                // null one leads straight to GONE.
                if (productDetailSizeTableWithLinkNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
        }
        // Guarded twice, by the marker and by the null check, before trim is called; for a null
        // string the trim-empty flag stays false.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (productDetailSizeTableWithLink != null) {
                    // read productDetail.sizeTableWithLink.trim() == ""
                    productDetailSizeTableWithLinkTrimEmpty = productDetailSizeTableWithLink.trim().equals("");
                }
        }
        // The size-table string hides tvBodyMeasure when it is null or blank and shows it
        // otherwise; for example, "abc " trims to "abc", so the view is VISIBLE.
        if ((dirtyFlags & 0x100000000L) != 0) {
                if (productDetailSizeTableWithLinkNull || productDetailSizeTableWithLinkTrimEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                sizeTableWithLinkVisibility = ((productDetailSizeTableWithLinkNull || productDetailSizeTableWithLinkTrimEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Combines both rules: with no usable external link the size-table result decides,
        // otherwise VISIBLE. Trace: link null and size table "" gives GONE; link "x" gives VISIBLE
        // whatever the size table holds.
        if ((dirtyFlags & 0x50L) != 0) {
                tvBodyMeasureVisibility = ((useSizeTableWithLink) ? (sizeTableWithLinkVisibility) : (android.view.View.VISIBLE));
        }
        // The favourite icon depends on the product, the favorites list and the favorite listener.
        // A change to any of the three re-runs productLike with all three current values.
        if ((dirtyFlags & 0x56L) != 0) {

                mobi.ixlato.network.v1.utils.BindingAdaptersKt.productLike(this.ivAddToFavourite, productDetail, favorites, favoriteClick);
        }
        // Runs only on a full refresh. These listeners and view settings depend on no variable, so
        // they are applied after invalidateAll and not repeated when a single variable changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // The share icon uses id 1, the combine row id 3 and the body-measure text id 2,
            // matching the cases in _internalCallbackOnClick.
            this.ivShare.setOnClickListener(mCallback7);
            this.llCombine.setOnClickListener(mCallback9);
                // Each call passes a container, a view inside it and a header image, in the same
                // order for the payment, product detail and return option sections.
                mobi.ixlato.network.v1.utils.BindingAdaptersKt.collapseOrExpand(this.llPaymentOptions, this.llInstallment, this.ivPaymentOptionHeader);
                mobi.ixlato.network.v1.utils.BindingAdaptersKt.collapseOrExpand(this.llProductDetail, this.tvProductDetailInfo, this.ivProductDetailHeader);
                mobi.ixlato.network.v1.utils.BindingAdaptersKt.collapseOrExpand(this.llReturnOptions, this.tvReturnOptions, this.ivReturnOptionsHeader);
            this.tvBodyMeasure.setOnClickListener(mCallback8);
                // Applied once to the two price views whose text and visibility are set later, in
                // the 0x50 group.
                mobi.ixlato.network.v1.utils.BindingAdaptersKt.isStrikeText(this.tvProductActualPrice, true);
                // Passes a fixed page to tvReturnOptions. It does not depend on the product, so it
                // is applied only on a full refresh.
                mobi.ixlato.network.v1.utils.BindingAdaptersKt.loadUrl(this.tvReturnOptions, "https://www.shop.example/content/app-iade-kosullari-ve-sureci");
                mobi.ixlato.network.v1.utils.BindingAdaptersKt.isStrikeText(this.tvStrikethroughPrice, true);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                mobi.ixlato.network.v1.utils.BindingAdaptersKt.checkColorsVisibility(this.llColors, this.rvColors, this.tvColorName, productDetailVisibleAttributeList, productDetailOtherColorOfProductList, colorItemClick);
        }
        // Writes every value derived from productDetail in the block above. With a null product,
        // every visibility set in this group becomes GONE: the combine row, body measure, actual
        // price, brand, discount badge and strikethrough price.
        if ((dirtyFlags & 0x50L) != 0) {

            this.llCombine.setVisibility(productDetailHasRelatedProductViewVISIBLEViewGONE);
            this.llSecondAndThirdPrice.setOrientation(llSecondAndThirdPriceOrientation);
                mobi.ixlato.network.v1.utils.BindingAdaptersKt.recommendationAdapter(this.rvInterests, productDetail, this.llInterests);
            this.tvBodyMeasure.setVisibility(tvBodyMeasureVisibility);
                // The label price goes to tvProductActualPrice and the actual price to
                // tvProductDiscountPrice; only the first received the strike-through setting on
                // the full refresh.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductActualPrice, creatingStringProductDetailLabelPrice);
            this.tvProductActualPrice.setVisibility(productDetailLabelPriceActiveViewVISIBLEViewGONE);
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.brandName(this.tvProductBrand, productDetail);
            this.tvProductBrand.setVisibility(productDetailBrandNameEmptyViewGONEViewVISIBLE);
                mobi.ixlato.network.v1.utils.BindingAdaptersKt.setProductDetailText(this.tvProductDetailInfo, productDetail);
            // The badge text is the percent sign followed by the discount, so 25 gives "%25". Its
            // colour, visibility and background come from the label type and the active flags
            // computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDiscount, tvProductDiscountCreatingStringProductDetailDiscount);
            this.tvProductDiscount.setTextColor(tvProductDiscountTextColor);
            this.tvProductDiscount.setVisibility(tvProductDiscountVisibility);
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.setBackgroundBadge(this.tvProductDiscount, tvProductDiscountBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDiscountPrice, creatingStringProductDetailActualPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productDetailPageTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStrikethroughPrice, creatingStringProductDetailSeasonPrice);
            this.tvStrikethroughPrice.setVisibility(productDetailSeasonPriceActiveViewVISIBLEViewGONE);
        }
        // The store-click listener is attached exactly as given, so setting it to null removes the
        // handler on the next pass.
        if ((dirtyFlags & 0x48L) != 0) {

            this.llWhichStoreIn.setOnClickListener(whichStoreInClick);
        }
        // Payment options bind independently of the product, only when that list changes or on a
        // full refresh.
        if ((dirtyFlags & 0x41L) != 0) {

                mobi.ixlato.network.v1.utils.BindingAdaptersKt.setPaymentOptionList(this.rvBankInfo, paymentOptions);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // productDetail.sizeTableWithLink
        java.lang.String productDetailSizeTableWithLink = null;
        // productDetail != null
        boolean productDetailNull = false;
        // productDetail
        mobi.ixlato.network.v1.model.ProductDetailResult productDetail = mProductDetail;
        // productDetail.externalSystemCodeContentLink
        java.lang.String productDetailExternalSystemCodeContentLink = null;
        // productDetail.getID()
        int productDetailID = 0;
        // productDetail.shareUrl
        java.lang.String productDetailShareUrl = null;

        // Reads mProductDetail at click time, not the values bound in the last pass, so a click
        // reflects a product set since then. Every case does nothing when
        // NavigationHelper.getInstance() returns null or no product is set.
        switch(sourceId) {
            // Id 3 comes from the combine row and passes the product ID, with the root view's
            // context, to startShopTheLookActivity.
            case 3: {
                // productDetail
                productDetail = mProductDetail;
                // productDetail != null
                productDetailNull = (productDetail) != (null);

                if(mobi.ixlato.network.v1.helper.NavigationHelper.getInstance() != null && productDetailNull) {

                    // productDetail.getID()
                    productDetailID = productDetail.getID();
                    mobi.ixlato.network.v1.helper.NavigationHelper.getInstance().startShopTheLookActivity(getRoot().getContext(), productDetailID);
                }
                break;
            }
            // Id 2 comes from the body-measure text. A non-blank external content link is used
            // after trimming; otherwise the trimmed size-table link is used if present. Nothing
            // opens when neither is available.
            case 2: {
                // productDetail
                productDetail = mProductDetail;
                // productDetail != null
                productDetailNull = (productDetail) != (null);

                if (mobi.ixlato.network.v1.helper.NavigationHelper.getInstance() != null && productDetailNull) {

                    // productDetail.externalSystemCodeContentLink
                    productDetailExternalSystemCodeContentLink = productDetail.getExternalSystemCodeContentLink();
                    // A null link falls through to the size table; for example, a size table of "
                    // chart " appends "chart" to the fixed prefix.
                    if (productDetailExternalSystemCodeContentLink == null) {
                        // productDetail.sizeTableWithLink
                        productDetailSizeTableWithLink = productDetail.getSizeTableWithLink();
                        if (productDetailSizeTableWithLink != null) {
                            java.lang.String seasontable = "https://www.shop.example/mobile2/" + productDetailSizeTableWithLink.trim();

                            // The page title comes from the sizeChart_filnd_your_size string, read
                            // through tvBodyMeasure's resources, and the root view's context is
                            // passed along.
                            mobi.ixlato.network.v1.helper.NavigationHelper.getInstance().startGeneralWebViewActivity(getRoot().getContext(), seasontable, tvBodyMeasure.getResources().getString(R.string.sizeChart_filnd_your_size));
                        }
                    } else {
                        // productDetail.externalSystemCodeContentLink.trim()
                        productDetailExternalSystemCodeContentLink = productDetailExternalSystemCodeContentLink.trim();
                        // Trimmed before comparing with "", so a link made of spaces is handled
                        // like a missing one. For example, "  " falls back to the size table,
                        // while " guide " appends "guide" to the prefix.
                        if (productDetailExternalSystemCodeContentLink.equals("")) {
                            // productDetail.sizeTableWithLink
                            productDetailSizeTableWithLink = productDetail.getSizeTableWithLink();
                            if (productDetailSizeTableWithLink != null) {
                                java.lang.String seasontable = "https://www.shop.example/mobile2/" + productDetailSizeTableWithLink.trim();

                                mobi.ixlato.network.v1.helper.NavigationHelper.getInstance().startGeneralWebViewActivity(getRoot().getContext(), seasontable, tvBodyMeasure.getResources().getString(R.string.sizeChart_filnd_your_size));
                            }
                        } else {
                            // The link was already trimmed above, so it is appended without
                            // another trim.
                            java.lang.String seasontable = "https://www.shop.example/mobile2/" + productDetailExternalSystemCodeContentLink;

                            mobi.ixlato.network.v1.helper.NavigationHelper.getInstance().startGeneralWebViewActivity(getRoot().getContext(), seasontable, tvBodyMeasure.getResources().getString(R.string.sizeChart_filnd_your_size));
                        }
                    }
                }
                break;
            }
            // Id 1 comes from the share icon and passes the product's shareUrl to startShareIntent
            // as it is.
            case 1: {
                // productDetail
                productDetail = mProductDetail;
                // productDetail != null
                productDetailNull = (productDetail) != (null);

                if (mobi.ixlato.network.v1.helper.NavigationHelper.getInstance() != null && productDetailNull) {
                    // productDetail.shareUrl
                    productDetailShareUrl = productDetail.getShareUrl();
                    mobi.ixlato.network.v1.helper.NavigationHelper.getInstance().startShareIntent(getRoot().getContext(), productDetailShareUrl);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
