/*
 * Implements the detail binding: it resolves eight view slots from the inflated tree, keeps a
 * dirty mask, and in executeBindings pushes the bindable values into the nested toolbar, the
 * search view and the list. Setters store a value, set one bit and request a rebind, while changes
 * from the view model's attribute LiveData and from the toolbar arrive through onFieldChange as
 * local fields 0 and 1. Each pass snapshots and clears the mask, derives the search view's
 * visibility from the title, and hands the list value, the button and two listeners to the
 * setFilterAttributeList adapter in one call.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaceliftFilterDetailFragmentBindingImpl extends FaceliftFilterDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 the search view and list, 3 the included toolbar, 4
        // to 7 the views registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"facelift_toolbarbase"},
            new int[] {3},
            new int[] {mobi.ixlato.network.R.layout.facelift_toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.guidelineStart, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.guidelineEnd, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llFilterOptions, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btnFilter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FaceliftFilterDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaceliftFilterDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the view model's attribute LiveData, 1 the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        setContainedBinding(this.filterToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list and search view are not in sViewsWithIds, so mapBindings finds them by their
        // binding tags; the tags are cleared once the views are resolved.
        this.rvFilters.setTag(null);
        this.swSearchFilters.setTag(null);
        setRootTag(root);
        // Overrides the all-ones starting mask so the first pass applies everything before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 discards other bits, but every mask tested in executeBindings
                // includes 0x100, so one invalidate reapplies all bindings.
                mDirtyFlags = 0x100L;
        }
        filterToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each handled variable id maps to exactly one setter; an unknown id falls through to
        // false.
        if (24 == variableId) {
            setStartImageClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBtnFilterClick((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setTitleCenter((String) variable);
        }
        else if (20 == variableId) {
            setProductListViewModel((mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel) variable);
        }
        else if (7 == variableId) {
            setHasCheckedListener((mobi.ixlato.network.v1.productfilter.detail.ClearButtonListener) variable);
        }
        else if (2 == variableId) {
            setClearTextClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick) {
        this.mStartImageClick = StartImageClick;
        synchronized(this) {
            // 0x4 is tested only together with 0x100, at the toolbar start-click block, so a new
            // listener touches nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBtnFilterClick(@Nullable android.view.View.OnClickListener BtnFilterClick) {
        this.mBtnFilterClick = BtnFilterClick;
        synchronized(this) {
            // 0x8 is part of the 0x169 mask, so a new button listener reruns the list adapter call
            // with it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleCenter(@Nullable String TitleCenter) {
        this.mTitleCenter = TitleCenter;
        synchronized(this) {
            // 0x10 drives the title comparisons, the toolbar title and the search view's
            // visibility, but not the list adapter call, because 0x169 lacks it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setProductListViewModel(@Nullable mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel ProductListViewModel) {
        this.mProductListViewModel = ProductListViewModel;
        synchronized(this) {
            // 0x20 reruns the LiveData lookup, so a new view model gets its own attribute LiveData
            // registered in slot 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHasCheckedListener(@Nullable mobi.ixlato.network.v1.productfilter.detail.ClearButtonListener HasCheckedListener) {
        this.mHasCheckedListener = HasCheckedListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClearTextClick(@Nullable android.view.View.OnClickListener ClearTextClick) {
        this.mClearTextClick = ClearTextClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar as well, since LiveData-backed bindings observe only
        // while a lifecycle owner is set.
        this.filterToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; a change sets 0x1,
                // which is in the 0x169 mask, so the list adapter reruns with the new value.
                return onChangeProductListViewModelFilterAttributeList((androidx.lifecycle.LiveData<java.util.List<mobi.ixlato.network.v1.productfilter.model.InitialOptionList>>) object, fieldId);
            case 1 :
                return onChangeFilterToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductListViewModelFilterAttributeList(androidx.lifecycle.LiveData<java.util.List<mobi.ixlato.network.v1.productfilter.model.InitialOptionList>> ProductListViewModelFilterAttributeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding FilterToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setter calls made during this pass land in the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener startImageClick = mStartImageClick;
        android.view.View.OnClickListener btnFilterClick = mBtnFilterClick;
        java.lang.String titleCenter = mTitleCenter;
        androidx.lifecycle.LiveData<java.util.List<mobi.ixlato.network.v1.productfilter.model.InitialOptionList>> productListViewModelFilterAttributeList = null;
        mobi.ixlato.network.v1.productfilter.detail.ClearButtonListener hasCheckedListener = mHasCheckedListener;
        mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel productListViewModel = mProductListViewModel;
        boolean isTitleCenterEqualsProductTypes = false;
        boolean isTitleCenterEqualsRenk = false;
        boolean isTitleCenterEqualsRenkOrProductTypes = false;
        int RVFiltersVISIBLETVvISIBLE = 0;
        java.util.List<mobi.ixlato.network.v1.productfilter.model.InitialOptionList> productListViewModelFilterAttributeListGetValue = null;

        // 0x169 joins the LiveData, button listener, view model, checked listener and invalidate
        // bits; any of them refreshes the list input.
        if ((dirtyFlags & 0x169L) != 0) {



                // With a null view model the LiveData stays null, so the adapter call later
                // receives a null list.
                if (productListViewModel != null) {
                    // read productListViewModel.filterAttributeList
                    productListViewModelFilterAttributeList = productListViewModel.getFilterAttributeList();
                }
                // Registering before reading getValue means later updates to this LiveData trigger
                // onFieldChange(0) and another pass.
                updateLiveDataRegistration(0, productListViewModelFilterAttributeList);


                if (productListViewModelFilterAttributeList != null) {
                    // read productListViewModel.filterAttributeList.getValue()
                    productListViewModelFilterAttributeListGetValue = productListViewModelFilterAttributeList.getValue();
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {

                if (titleCenter != null) {
                    // read titleCenter.equals("Ürün Çeşitleri")
                    isTitleCenterEqualsProductTypes = titleCenter.equals("\u00dcr\u00fcn \u00c7e\u015fitleri");
                }

                // These derived bits live only in the local copy, never in mDirtyFlags, and steer
                // which comparisons run later in this same pass.
                if ((dirtyFlags & 0x110L) != 0) {
                    if(isTitleCenterEqualsProductTypes) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // "Renk" is only compared when the first comparison failed
        if ((dirtyFlags & 0x200L) != 0) {

                if (titleCenter != null) {
                    // read titleCenter.equals("Renk")
                    isTitleCenterEqualsRenk = titleCenter.equals("Renk");
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {

                    // read titleCenter.equals("Ürün Çeşitleri") || titleCenter.equals("Renk")
                    isTitleCenterEqualsRenkOrProductTypes = isTitleCenterEqualsProductTypes ? true : isTitleCenterEqualsRenk;

                    if ((dirtyFlags & 0x110L) != 0) {
                        if(isTitleCenterEqualsRenkOrProductTypes) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // Example: a title of Renk fails the first comparison, sets 0x200, matches the
                    // second, and gives VISIBLE; a null title skips both comparisons and gives
                    // GONE.
                    if (isTitleCenterEqualsRenkOrProductTypes) {
                        // read titleCenter.equals("Ürün Çeşitleri") || titleCenter.equals("Renk") ? View.VISIBLE : View.GONE
                        RVFiltersVISIBLETVvISIBLE = android.view.View.VISIBLE;
                    }
                    else {
                        // read titleCenter.equals("Ürün Çeşitleri") || titleCenter.equals("Renk") ? View.VISIBLE : View.GONE
                        RVFiltersVISIBLETVvISIBLE = android.view.View.GONE;
                    }
        }
        // These toolbar values are constants, so they are reapplied only on invalidate-all: end
        // image hidden, clear control and start image shown.
        if ((dirtyFlags & 0x100L) != 0) {
            this.filterToolbar.setEndImageVisibility(false);
            this.filterToolbar.setIsClearVisible(true);
            this.filterToolbar.setStartImageVisibility(true);
        }
        // 0x104 means a new start-click listener or a full invalidate.
        if ((dirtyFlags & 0x104L) != 0) {
            this.filterToolbar.setStartImageClick(startImageClick);
        }
        // Title text and search view visibility share the 0x110 test, so the visibility computed
        // above is applied together with the title it was derived from.
        if ((dirtyFlags & 0x110L) != 0) {
            this.filterToolbar.setTitleCenterText(titleCenter);
            this.swSearchFilters.setVisibility(RVFiltersVISIBLETVvISIBLE);
        }
        if ((dirtyFlags & 0x169L) != 0) {
            // The adapter receives the current list value, the button view and both listeners in
            // one call, so a change to any one of them resends all of them.
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.setFilterAttributeList(this.rvFilters, productListViewModelFilterAttributeListGetValue, this.btnFilter, btnFilterClick, hasCheckedListener);
        }
        // Flushes the toolbar's pending bindings in the same pass.
        executeBindingsOn(filterToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productListViewModel.filterAttributeList
        flag 1 (0x2L): filterToolbar
        flag 2 (0x4L): startImageClick
        flag 3 (0x8L): btnFilterClick
        flag 4 (0x10L): titleCenter
        flag 5 (0x20L): productListViewModel
        flag 6 (0x40L): hasCheckedListener
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): titleCenter.equals("Ürün Çeşitleri") is false
        flag 10 (0x400L): titleCenter.equals("Ürün Çeşitleri") is true
        flag 11 (0x800L): search filters hidden
        flag 12 (0x1000L): search filters visible
    flag mapping end*/
}
