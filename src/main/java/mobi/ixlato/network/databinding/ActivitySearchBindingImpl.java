/*
 * Concrete binding for the search screen that puts a click handler on the barcode icon and
 * forwards binding work to two included layouts. The constructor maps 13 slots from the view tree
 * and fills the parent's fields. It then registers both includes as children and creates one click
 * callback that routes back to this class. Its only own binding work is attaching that callback,
 * done when invalidation bit 0x4 is set. Child changes set bits 0x1 and 0x2, which only make
 * hasPendingBindings report work. A click looks up the navigation helper and, if one exists, opens
 * the barcode screen with the root view's context.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.helper.NavigationHelper;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements mobi.ixlato.network.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0 holds both includes, the toolbar at 2 and the no-result panel at
        // 3. The barcode icon at slot 1 is located without the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase", "fl_product_list_no_result"},
            new int[] {2, 3},
            new int[] {mobi.ixlato.network.R.layout.toolbarbase, mobi.ixlato.network.R.layout.fl_product_list_no_result});
        // Remaining views, mapped to slots 4 to 12 by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llFakeSearch, 4);
        sViewsWithIds.put(R.id.ivBackBtn, 5);
        sViewsWithIds.put(R.id.tetSearch, 6);
        sViewsWithIds.put(R.id.ivDeleteText, 7);
        sViewsWithIds.put(R.id.underlineSearch, 8);
        sViewsWithIds.put(R.id.tvSearchResultMessage, 9);
        sViewsWithIds.put(R.id.rvSegmentifyWidgets, 10);
        sViewsWithIds.put(R.id.upperLineStores, 11);
        sViewsWithIds.put(R.id.llStores, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 is the no-result panel and 1 is the toolbar. The argument
        // order must match the parent constructor.
        super(bindingComponent, root, 2
            , (mobi.ixlato.network.databinding.FlProductListNoResultBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        setContainedBinding(this.includeProductNoResult);
        this.ivBarcodeSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchToolbar);
        setRootTag(root);
        // listeners
        mCallback5 = new mobi.ixlato.network.generated.callback.OnClickListener(this, 1);
        // The callback is built above with source id 1 before this call, so the pass it schedules
        // never sees a null mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4, the one tied to no field, drives the single listener assignment in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Each child keeps its own flags and must be invalidated separately.
        searchToolbar.invalidateAll();
        includeProductNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeProductNoResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchToolbar.setLifecycleOwner(lifecycleOwner);
        includeProductNoResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the no-result panel and 1 is the toolbar; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeProductNoResult((mobi.ixlato.network.databinding.FlProductListNoResultBinding) object, fieldId);
            case 1 :
                return onChangeSearchToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeProductNoResult(mobi.ixlato.network.databinding.FlProductListNoResultBinding IncludeProductNoResult, int fieldId) {
        // Only field id 0 marks the child dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding SearchToolbar, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a change made during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // After a toolbar-only change dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so the listener is
        // not reassigned. It is set on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBarcodeSearch.setOnClickListener(mCallback5);
        }
        // The children apply their own pending changes after this binding's work.
        executeBindingsOn(searchToolbar);
        executeBindingsOn(includeProductNoResult);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // barcode button opens the barcode scanner
        NavigationHelper.getInstance();
        // When getInstance returns null the click does nothing.
        if (NavigationHelper.getInstance() != null) {
            // Uses the root view's context, so the callback needs no separate reference to the
            // activity.
            NavigationHelper.getInstance().startBarcodeActivityDirect(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeProductNoResult
        flag 1 (0x2L): searchToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
