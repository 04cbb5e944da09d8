/*
 * Binds the price filter layout and drives its included toolbar. The toolbar gets a fixed title, a
 * visible start image and a visible clear control. The constructor maps the view tree into 15
 * slots, registers the toolbar as a contained binding and calls invalidateAll, so the first pass
 * applies the fixed setup. setStartImageClick and setBtnFilterClick store their value, raise a
 * dirty bit and request a rebind. executeBindings then applies only the flagged parts and runs the
 * toolbar's bindings. Button clicks go through mCallback2, which looks up mBtnFilterClick at click
 * time.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FaceliftFilterPriceFragmentBindingImpl extends FaceliftFilterPriceFragmentBinding implements mobi.ixlato.network.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: index 0 is the root, 1 the button, 2 the toolbar binding, and 3 to 14 the
        // id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"facelift_toolbarbase"},
            new int[] {2},
            new int[] {mobi.ixlato.network.R.layout.facelift_toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.guidelineStart, 3);
        sViewsWithIds.put(mobi.ixlato.network.R.id.guidelineEnd, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.pnl, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clMin, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilMinLimit, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etMinLimit, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.seperatorView, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.clMax, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilMaxLimit, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etMaxLimit, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.rvPriceFilterOptions, 13);
        sViewsWithIds.put(mobi.ixlato.network.R.id.llFilterOptions, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FaceliftFilterPriceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FaceliftFilterPriceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take their indices from sViewsWithIds, so clMax comes from 10 and clMin from 6
        // even though the field order lists clMax first.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            );
        // The button's tag was only needed while mapping, so it is cleared once the view is
        // captured.
        this.btnFilter.setTag(null);
        // The toolbar becomes local field 0, which onFieldChange handles below.
        setContainedBinding(this.filterToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new mobi.ixlato.network.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializers, so the all-ones start value of mDirtyFlags
        // becomes 0x8 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is left, which both checks in executeBindings include, so the next
                // pass applies everything.
                mDirtyFlags = 0x8L;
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
        // The toolbar's pending work counts too, since executeBindings always ends by running its
        // bindings.
        if (filterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setStartImageClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBtnFilterClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 24 or 1 returns false, so the caller knows this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick) {
        this.mStartImageClick = StartImageClick;
        synchronized(this) {
            // Example: from flags 0x0 this gives 0x2. Then 0x2 & 0x8 is 0, so the fixed setup is
            // skipped, while 0x2 & 0xa is 0x2, so the toolbar receives the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBtnFilterClick(@Nullable android.view.View.OnClickListener BtnFilterClick) {
        this.mBtnFilterClick = BtnFilterClick;
        synchronized(this) {
            // No check in executeBindings reads 0x4; the button keeps mCallback2, which reads
            // mBtnFilterClick on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // Only fieldId 0 marks bit 0x1 and returns true; other field ids are ignored.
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
            // Copying and clearing under the lock means bits set by a setter during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // startImageClick
        android.view.View.OnClickListener startImageClick = mStartImageClick;

        // Bit 0x8 comes only from invalidateAll, so the listener, visibilities and title are set
        // on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnFilter.setOnClickListener(mCallback2);
            this.filterToolbar.setEndImageVisibility(false);
            this.filterToolbar.setIsClearVisible(true);
            this.filterToolbar.setStartImageVisibility(true);
            // The title is a fixed literal rather than a string resource, so it does not follow
            // the device language.
            this.filterToolbar.setTitleCenterText("Fiyat");
        }
        // 0xa is 0x8 | 0x2, so the start image listener is pushed on a full invalidation, even if
        // it is null, and whenever setStartImageClick runs.
        if ((dirtyFlags & 0xaL) != 0) {

            this.filterToolbar.setStartImageClick(startImageClick);
        }
        // Running the toolbar's bindings here applies what was just set in the same pass.
        executeBindingsOn(filterToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // btnFilterClick
        android.view.View.OnClickListener btnFilterClick = mBtnFilterClick;
        // btnFilterClick != null
        boolean btnFilterClickJavaLangObjectNull = false;



        // mBtnFilterClick was copied once, so the listener tested here is the one called; a null
        // listener drops the click.
        btnFilterClickJavaLangObjectNull = (btnFilterClick) != (null);
        if (btnFilterClickJavaLangObjectNull) {


            btnFilterClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterToolbar
        flag 1 (0x2L): startImageClick
        flag 2 (0x4L): btnFilterClick
        flag 3 (0x8L): null
    flag mapping end*/
}
