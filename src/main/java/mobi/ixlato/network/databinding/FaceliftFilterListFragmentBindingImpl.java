/*
 * Binds the filter list screen layout to its variables and keeps the included toolbar binding in
 * step with it. The constructor turns the inflated view tree into an index array and registers the
 * toolbar as a contained binding. It then calls invalidateAll, so the first binding pass
 * configures everything. Each setter stores its value, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the lock and pushes only the flagged
 * parts into the toolbar. The filter button always holds mCallback1, which hands each click to
 * whatever listener mBtnFilterClick holds at that moment.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class FaceliftFilterListFragmentBindingImpl extends FaceliftFilterListFragmentBinding implements mobi.ixlato.network.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 is the highest index used below, 7, plus one. The include entry puts the
        // toolbar layout inside the root at index 0 and places its binding at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"facelift_toolbarbase"},
            new int[] {2},
            new int[] {mobi.ixlato.network.R.layout.facelift_toolbarbase});
        // Views that have ids but no binding expressions get indices 3 to 7, which the private
        // constructor casts into the typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.guidelineStart, 3);
        sViewsWithIds.put(mobi.ixlato.network.R.id.guidelineEnd, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rvFilters, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llFilterOptions, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvRemoveAllFilters, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FaceliftFilterListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 8 views and included bindings,
        // which the private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaceliftFilterListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the toolbar binding, which setContainedBinding
        // observes and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tag was only needed to find the button while mapping, so it is cleared once the view
        // is captured.
        this.btnFilter.setTag(null);
        setContainedBinding(this.filterToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mobi.ixlato.network.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x20 before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x20. executeBindings treats that
                // bit as "apply everything" because both of its checks include it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is reset as well, so its own bindings are redone together with this one.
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
        // Work pending in the toolbar counts too, because every executeBindings run ends by
        // running the toolbar's bindings.
        if (filterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setEndImageClick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setSearchVisibility((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setBtnFilterClick((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setFilterListViewModel((mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel) variable);
        }
        else {
            // Any id other than 3, 23, 1 or 6 returns false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEndImageClick(@Nullable android.view.View.OnClickListener EndImageClick) {
        this.mEndImageClick = EndImageClick;
        synchronized(this) {
            // Example: with flags at 0x0 this leaves 0x2. In executeBindings, 0x2 & 0x20 is 0, so
            // the fixed toolbar setup is skipped, while 0x2 & 0x22 is 0x2, so the new listener
            // reaches the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSearchVisibility(@Nullable java.lang.Boolean SearchVisibility) {
        this.mSearchVisibility = SearchVisibility;
    }
    @Override
    public void setBtnFilterClick(@Nullable android.view.View.OnClickListener BtnFilterClick) {
        // The button keeps mCallback1, which reads this field on every click, so a new listener
        // takes effect without the button being set up again.
        this.mBtnFilterClick = BtnFilterClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setFilterListViewModel(@Nullable mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel FilterListViewModel) {
        this.mFilterListViewModel = FilterListViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        filterToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding FilterToolbar, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and returns true to report the change as handled; any
        // other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // endImageClick
        android.view.View.OnClickListener endImageClick = mEndImageClick;

        // Only invalidateAll sets bit 0x20, so this fixed toolbar setup runs on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnFilter.setOnClickListener(mCallback1);
            this.filterToolbar.setEndImageVisibility(true);
            this.filterToolbar.setIsClearVisible(false);
            this.filterToolbar.setStartImageVisibility(false);
            this.filterToolbar.setTitleCenterText(getRoot().getResources().getString(R.string.product_list_filter, ""));
        }
        // 0x22 joins the full-invalidate bit 0x20 with the endImageClick bit 0x2, so the first
        // pass also pushes the listener, which is null if it was never set.
        if ((dirtyFlags & 0x22L) != 0) {

            this.filterToolbar.setEndImageClick(endImageClick);
        }
        // The toolbar's pending bindings run within this same pass, so the values pushed above are
        // applied now.
        executeBindingsOn(filterToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // btnFilterClick
        android.view.View.OnClickListener btnFilterClick = mBtnFilterClick;
        // btnFilterClick != null
        boolean btnFilterClickJavaLangObjectNull = false;



        // The field was copied once above, so the listener checked for null here is the same one
        // called below; with no listener, the click is dropped.
        btnFilterClickJavaLangObjectNull = (btnFilterClick) != (null);
        if (btnFilterClickJavaLangObjectNull) {


            btnFilterClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterToolbar
        flag 1 (0x2L): endImageClick
        flag 2 (0x4L): searchVisibility
        flag 3 (0x8L): btnFilterClick
        flag 4 (0x10L): filterListViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
