/*
 * Implements the product detail binding. At construction, mapBindings fills a 28-slot array with
 * views found by id or tag and with the two included layouts. The constructor then casts each slot
 * into the parent's fields. Setters and LiveData changes set bits in mDirtyFlags, which the flag
 * mapping at the end explains. executeBindings snapshots those bits and uses masks to decide which
 * view model LiveData to re-read and which adapters or nested-binding setters to call. The toolbar
 * and bottom-sheet bindings share the lifecycle owner, invalidation and pending-binding checks,
 * and their own passes run after this one's.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixlato.network.v1.productdetail.viewmodel.FlProductDetailActivityViewModel;
import mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener;
import mobi.ixlato.network.v1.utils.OnColorItemClick;
import mobi.ixlato.network.v1.utils.ProductDetailSizeCartButtonClicks;

public class FaceliftActivityProductDetailBindingImpl extends FaceliftActivityProductDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot count 28 covers indices 0 to 27 in the bindings array used by the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The root at index 0 hosts the toolbarbase include, which lands in slot 5 and is later
        // cast to ToolbarbaseBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {5},
            new int[] {mobi.ixlato.network.R.layout.toolbarbase});
        // The view at index 1 (the CoordinatorLayout) hosts the bottom sheet include, which lands
        // in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"facelift_product_detail_bottom_sheet"},
            new int[] {6},
            new int[] {mobi.ixlato.network.R.layout.facelift_product_detail_bottom_sheet});
        // Views reached by id fill slots 7 to 27. Slots 2 to 4 are absent here; those views are
        // reached by tag, and the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.productinline, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.flPagerImage, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.endAnimationDestination, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ivTopLeftBadge, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ivTopLeftSecondBadge, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ivBottomLeftBadge, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.ivTopRightBadge, 13);
        sViewsWithIds.put(mobi.ixlato.network.R.id.cpiPBanner, 14);
        sViewsWithIds.put(mobi.ixlato.network.R.id.barrierUnderModalBottomSheet, 15);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_select_size, 16);
        sViewsWithIds.put(mobi.ixlato.network.R.id.guideline, 17);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl_select_content, 18);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clHeader, 19);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvHeaderTitle, 20);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvHeaderErrorMessage, 21);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btnHeaderIconNavigation, 22);
        sViewsWithIds.put(mobi.ixlato.network.R.id.viewLine, 23);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rv_select_size, 24);
        sViewsWithIds.put(mobi.ixlato.network.R.id.cvCart, 25);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btAddToCart, 26);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btNotifyWhenStockExists, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is slot 1, the parent of the included bottom sheet.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * This is slot 3. It is passed to selectSizeAdapter together with the cart and size buttons.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root view and returns the filled 28-element array that the private
     * constructor reads.
     */
    public FaceliftActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order. A slot placed in the wrong
     * position fails with ClassCastException at inflation time.
     */
    private FaceliftActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (mobi.ixlato.network.databinding.FaceliftProductDetailBottomSheetBinding) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (mobi.ixlato.network.v1.utils.LoopViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Clearing tags on the tag-found views stops them being mapped again as bindings.
        this.btSelectSize.setTag(null);
        // This makes the bottom-sheet binding a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.includeBottomSheet);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pagerProductImages.setTag(null);
        setContainedBinding(this.productDetailToolbar);
        setRootTag(root);
        // This call runs last, after every field is assigned, so the first binding pass can touch
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 11 (0x800) appears in every mask tested in executeBindings, so this single
                // bit makes every block run. For example, 0x800 & 0x900 is non-zero.
                mDirtyFlags = 0x800L;
        }
        // The nested bindings are invalidated separately because their own dirty flags are not
        // touched by the line above.
        productDetailToolbar.invalidateAll();
        includeBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This checks its own flags under the lock first, then each nested binding. Any pending
        // work in one of them returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productDetailToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves all state unchanged. A known id with a value of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setOnClickButtons((mobi.ixlato.network.v1.utils.ProductDetailSizeCartButtonClicks) variable);
        }
        else if (8 == variableId) {
            setFavoriteClick((mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener) variable);
        }
        else if (42 == variableId) {
            setWhichStoreInClick((android.view.View.OnClickListener) variable);
        }
        else if (41 == variableId) {
            setViewModel((mobi.ixlato.network.v1.productdetail.viewmodel.FlProductDetailActivityViewModel) variable);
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
     * Each setter stores the field before it flags and requests a rebind, so the pass reads the
     * new value. Bit 0x40 is also in mask 0xa42, so a new handler re-reads productDetail and
     * re-runs selectSizeAdapter.
     */
    public void setOnClickButtons(@Nullable ProductDetailSizeCartButtonClicks OnClickButtons) {
        this.mOnClickButtons = OnClickButtons;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in mask 0x880, so this setter only re-pushes the listener to the
     * bottom sheet.
     */
    public void setFavoriteClick(@Nullable AddRemoveOnFavoriteListener FavoriteClick) {
        this.mFavoriteClick = FavoriteClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears only in mask 0x900, which calls setWhichStoreInClick on the bottom sheet.
     */
    public void setWhichStoreInClick(@Nullable android.view.View.OnClickListener WhichStoreInClick) {
        this.mWhichStoreInClick = WhichStoreInClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in masks 0xa01, 0xa42, 0xa08, 0xa10 and 0xa02. A new view model therefore
     * re-reads all four LiveData and moves each observer onto the new instances.
     */
    public void setViewModel(@Nullable FlProductDetailActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears only in mask 0xc00, so only the bottom sheet's color handler is updated.
     */
    public void setColorItemClick(@Nullable OnColorItemClick ColorItemClick) {
        this.mColorItemClick = ColorItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both nested bindings so that their LiveData are observed under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        productDetailToolbar.setLifecycleOwner(lifecycleOwner);
        includeBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 3 and 4 match the slots passed to updateLiveDataRegistration, and 2 and
        // 5 are the nested bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavorites((androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.FavoriteList>) object, fieldId);
            case 1 :
                return onChangeViewModelProductDetail((androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.ProductDetailResult>) object, fieldId);
            case 2 :
                return onChangeIncludeBottomSheet((mobi.ixlato.network.databinding.FaceliftProductDetailBottomSheetBinding) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedSize((androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.Option>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentOptions((androidx.lifecycle.LiveData<java.util.ArrayList<mobi.ixlato.network.v1.model.PaymentOption>>) object, fieldId);
            case 5 :
                return onChangeProductDetailToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true, and true tells the base class to schedule a
     * rebind. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelFavorites(androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.FavoriteList> ViewModelFavorites, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductDetail(androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.ProductDetailResult> ViewModelProductDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBottomSheet(mobi.ixlato.network.databinding.FaceliftProductDetailBottomSheetBinding IncludeBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSize(androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.Option> ViewModelSelectedSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentOptions(androidx.lifecycle.LiveData<java.util.ArrayList<mobi.ixlato.network.v1.model.PaymentOption>> ViewModelPaymentOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductDetailToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding ProductDetailToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that a setter called mid-pass cannot mix old and new
        // values within one run.
        mobi.ixlato.network.v1.utils.ProductDetailSizeCartButtonClicks onClickButtons = mOnClickButtons;
        androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.FavoriteList> viewModelFavorites = null;
        androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.ProductDetailResult> viewModelProductDetail = null;
        java.util.ArrayList<mobi.ixlato.network.v1.model.PaymentOption> viewModelPaymentOptionsGetValue = null;
        mobi.ixlato.network.v1.model.FavoriteList viewModelFavoritesValue = null;
        androidx.lifecycle.LiveData<mobi.ixlato.network.v1.model.Option> viewModelSelectedSize = null;
        mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener favoriteClick = mFavoriteClick;
        android.view.View.OnClickListener whichStoreInClick = mWhichStoreInClick;
        mobi.ixlato.network.v1.productdetail.viewmodel.FlProductDetailActivityViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.ArrayList<mobi.ixlato.network.v1.model.PaymentOption>> viewModelPaymentOptions = null;
        mobi.ixlato.network.v1.utils.OnColorItemClick colorItemClick = mColorItemClick;
        mobi.ixlato.network.v1.model.ProductDetailResult viewModelProductDetailGetValue = null;
        mobi.ixlato.network.v1.model.Option viewModelSelectedSizeGetValue = null;

        // Example: a favorites change sets 0x1. Then 0x1 & 0xa01 = 0x1, so this block runs, while
        // the productDetail, selectedSize and paymentOptions masks (0xa42, 0xa08, 0xa10) skip.
        if ((dirtyFlags & 0xa01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.favorites
                    viewModelFavorites = viewModel.getFavorites();
                }
                // This runs even when viewModel is null. Passing null drops the observer
                // registered earlier in slot 0.
                updateLiveDataRegistration(0, viewModelFavorites);


                // The value stays null when there is no LiveData or no value yet, and that null is
                // still pushed to the bottom sheet at 582.
                if (viewModelFavorites != null) {
                    // read viewModel.favorites.getValue()
                    viewModelFavoritesValue = viewModelFavorites.getValue();
                }
        }
        // The mask includes 0x40 (onClickButtons) because selectSizeAdapter at 599 needs the
        // product detail value and the handlers together.
        if ((dirtyFlags & 0xa42L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productDetail
                    viewModelProductDetail = viewModel.getProductDetail();
                }
                // Slot 1 observation means each later productDetail update sets 0x2 through
                // onChangeViewModelProductDetail.
                updateLiveDataRegistration(1, viewModelProductDetail);


                if (viewModelProductDetail != null) {
                    // read viewModel.productDetail.getValue()
                    viewModelProductDetailGetValue = viewModelProductDetail.getValue();
                }
        }
        if ((dirtyFlags & 0xa08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedSize
                    viewModelSelectedSize = viewModel.getSelectedSize();
                }
                updateLiveDataRegistration(3, viewModelSelectedSize);


                if (viewModelSelectedSize != null) {
                    // read viewModel.selectedSize.getValue()
                    viewModelSelectedSizeGetValue = viewModelSelectedSize.getValue();
                }
        }
        if ((dirtyFlags & 0xa10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paymentOptions
                    viewModelPaymentOptions = viewModel.getPaymentOptions();
                }
                // Slot 4 observation makes a later payment options update set 0x10, which re-runs
                // this block and the push at 586.
                updateLiveDataRegistration(4, viewModelPaymentOptions);


                if (viewModelPaymentOptions != null) {
                    // read viewModel.paymentOptions.getValue()
                    viewModelPaymentOptionsGetValue = viewModelPaymentOptions.getValue();
                }


        }

        // This uses the same mask as the selectedSize read at 535, so the button is refreshed
        // whenever that value is re-read.
        if ((dirtyFlags & 0xa08L) != 0) {

            mobi.ixlato.network.v1.utils.BindingAdaptersKt.updateSelectedSize(this.btSelectSize, viewModelSelectedSizeGetValue);
        }
        // Mask 0xc00 covers only colorItemClick and full invalidation, so a view model change does
        // not re-push this handler.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.includeBottomSheet.setColorItemClick(colorItemClick);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.includeBottomSheet.setFavoriteClick(favoriteClick);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.includeBottomSheet.setFavorites(viewModelFavoritesValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.includeBottomSheet.setPaymentOptions(viewModelPaymentOptionsGetValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.includeBottomSheet.setProductDetail(viewModelProductDetailGetValue);
            // The image pager receives the product detail along with the page indicator and the
            // four badge views. This runs on flags 0x2, 0x200 or 0x800.
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.imageAdapter(this.pagerProductImages, viewModelProductDetailGetValue, this.cpiPBanner, this.ivTopLeftBadge, this.ivTopLeftSecondBadge, this.ivTopRightBadge, this.ivBottomLeftBadge);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.includeBottomSheet.setWhichStoreInClick(whichStoreInClick);
        }
        if ((dirtyFlags & 0xa42L) != 0) {

            // This runs on any bit of 0xa42: product detail, onClickButtons, view model or full
            // invalidation.
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.selectSizeAdapter(this.mboundView3, this.btSelectSize, this.btAddToCart, this.btNotifyWhenStockExists, viewModelProductDetailGetValue, onClickButtons);
        }
        // The nested bindings execute last, so they see the values pushed into them earlier in
        // this same pass.
        executeBindingsOn(productDetailToolbar);
        executeBindingsOn(includeBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favorites
        flag 1 (0x2L): viewModel.productDetail
        flag 2 (0x4L): includeBottomSheet
        flag 3 (0x8L): viewModel.selectedSize
        flag 4 (0x10L): viewModel.paymentOptions
        flag 5 (0x20L): productDetailToolbar
        flag 6 (0x40L): onClickButtons
        flag 7 (0x80L): favoriteClick
        flag 8 (0x100L): whichStoreInClick
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): colorItemClick
        flag 11 (0x800L): null
    flag mapping end*/
}
