/*
 * Binds the toolbar layout's six properties to its views. Two boolean flags drive the start and
 * end image visibility, a third drives the end text, a string fills the centre title, and two
 * click listeners are reached through fixed callbacks. Each setter records its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose bits are set. setVariable routes numeric variable ids
 * to the same setters, and _internalCallbackOnClick hands clicks from the two callbacks to
 * whichever listener is stored at that moment.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class FaceliftToolbarbaseBindingImpl extends FaceliftToolbarbaseBinding implements mobi.ixlato.network.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the search view, centre image and cart count are found through this table, in slots
        // 5 to 7. Slots 1 to 4 hold the views that receive bound values, and the constructor
        // clears their tags.
        sViewsWithIds.put(R.id.svSearch, 5);
        sViewsWithIds.put(R.id.ivCenter, 6);
        sViewsWithIds.put(R.id.tvCartItemCount, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 and mCallback5 are attached once, to ivStart and ivEnd. The stored click
     * listeners can change later without reattaching anything, because each click looks up the
     * current listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FaceliftToolbarbaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root Toolbar in slot 0, the four bound views in slots 1 to 4, and the three
        // id-mapped views in slots 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FaceliftToolbarbaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on each view in slots 0 to 4, the ones mapBindings places without using
        // the id table.
        this.ivEnd.setTag(null);
        this.ivStart.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEnd.setTag(null);
        this.tvTitleCenter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new mobi.ixlato.network.generated.callback.OnClickListener(this, 1);
        // The source ids 1 and 2 given to these callbacks are the two cases handled in
        // _internalCallbackOnClick: 1 for the start image, 2 for the end image.
        mCallback5 = new mobi.ixlato.network.generated.callback.OnClickListener(this, 2);
        // invalidateAll runs after both callbacks exist, so the first executeBindings attaches
        // non-null listeners to the images. It also replaces the all-ones starting value of
        // mDirtyFlags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for a full refresh. Every mask tested in executeBindings (0x44,
                // 0x50, 0x60, 0x42 and 0x40) includes it, so all four bound views are updated and
                // both listeners attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter or invalidateAll has marked work that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids checked below are the same ones each setter passes to notifyPropertyChanged. For
        // an unknown id nothing is set and false is returned. A value of the wrong type for its id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setStartImageClick((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setTitleCenterText((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setEndImageVisibility((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setEndImageClick((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setStartImageVisibility((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setIsClearVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartImageClick(@Nullable android.view.View.OnClickListener StartImageClick) {
        this.mStartImageClick = StartImageClick;
        // The lock keeps this OR from interleaving with executeBindings, which reads and clears
        // the flags under the same monitor. Without it, a bit set during a refresh could be wiped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Bit 0x1 has no matching view update in executeBindings, because the click listener is
        // read only when a click arrives.
        super.requestRebind();
    }
    @Override
    public void setTitleCenterText(@Nullable java.lang.String TitleCenterText) {
        this.mTitleCenterText = TitleCenterText;
        synchronized(this) {
            // Bit 0x2 is matched only by the title mask 0x42. For example,
            // setTitleCenterText("Cart") leaves dirtyFlags at 0x2, so the next pass touches
            // tvTitleCenter and no other view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setEndImageVisibility(@Nullable java.lang.Boolean EndImageVisibility) {
        this.mEndImageVisibility = EndImageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setEndImageClick(@Nullable android.view.View.OnClickListener EndImageClick) {
        this.mEndImageClick = EndImageClick;
        synchronized(this) {
            // Like 0x1, bit 0x8 changes no view, because the end listener is looked up at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStartImageVisibility(@Nullable java.lang.Boolean StartImageVisibility) {
        this.mStartImageVisibility = StartImageVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsClearVisible(@Nullable java.lang.Boolean IsClearVisible) {
        this.mIsClearVisible = IsClearVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, and the rest of the pass works
            // on the local copy. A setter called while the views are being updated sets a fresh
            // bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view update in this pass sees the same
        // set of values.
        java.lang.String titleCenterText = mTitleCenterText;
        java.lang.Boolean endImageVisibility = mEndImageVisibility;
        java.lang.Boolean startImageVisibility = mStartImageVisibility;
        java.lang.Boolean isClearVisible = mIsClearVisible;
        int androidxDatabindingViewDataBindingSafeUnboxEndImageVisibilityViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxStartImageVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStartImageVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxEndImageVisibility = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsClearVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsClearVisible = false;

        // Runs when endImageVisibility changed (0x4) or on a full refresh (0x40). A null value
        // skips the unboxing and leaves false, so null or false gives View.GONE and only true
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x44L) != 0) {


                if (endImageVisibility != null) {
                    // read endImageVisibility
                    androidxDatabindingViewDataBindingSafeUnboxEndImageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(endImageVisibility);
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEndImageVisibility) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(endImageVisibility) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxEndImageVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEndImageVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same rule for the start image, keyed on its bit 0x10 plus the full refresh bit: null or
        // false hides ivStart.
        if ((dirtyFlags & 0x50L) != 0) {


                if (startImageVisibility != null) {
                    // read startImageVisibility
                    androidxDatabindingViewDataBindingSafeUnboxStartImageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(startImageVisibility);
                }
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxStartImageVisibility) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(startImageVisibility) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxStartImageVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStartImageVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isClearVisible, bit 0x20 plus 0x40, controls tvEnd the same way, so tvEnd is hidden
        // until the flag is set to true.
        if ((dirtyFlags & 0x60L) != 0) {


                if (isClearVisible != null) {
                    // read isClearVisible
                    androidxDatabindingViewDataBindingSafeUnboxIsClearVisible = androidx.databinding.ViewDataBinding.safeUnbox(isClearVisible);
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsClearVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isClearVisible) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsClearVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsClearVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, because mCallback4 and mCallback5 never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivEnd.setOnClickListener(mCallback5);
            this.ivStart.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.ivEnd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEndImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivStart.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStartImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.tvEnd.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsClearVisibleViewVISIBLEViewGONE);
        }
        // 0x42 is the title bit plus the full refresh bit. The string is handed as is to
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleCenter, titleCenterText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // startImageClick
        android.view.View.OnClickListener startImageClick = mStartImageClick;
        // startImageClick != null
        boolean startImageClickJavaLangObjectNull = false;
        // endImageClick != null
        boolean endImageClickJavaLangObjectNull = false;
        // endImageClick
        android.view.View.OnClickListener endImageClick = mEndImageClick;



        // Source id 1 selects the start listener and 2 the end listener. If the selected listener
        // is null the click is dropped, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // startImageClick != null
                startImageClickJavaLangObjectNull = (startImageClick) != (null);
                if (startImageClickJavaLangObjectNull) {



                    startImageClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // endImageClick != null
                endImageClickJavaLangObjectNull = (endImageClick) != (null);
                if (endImageClickJavaLangObjectNull) {



                    endImageClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startImageClick
        flag 1 (0x2L): titleCenterText
        flag 2 (0x4L): endImageVisibility
        flag 3 (0x8L): endImageClick
        flag 4 (0x10L): startImageVisibility
        flag 5 (0x20L): isClearVisible
        flag 6 (0x40L): null
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(endImageVisibility) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(endImageVisibility) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(startImageVisibility) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(startImageVisibility) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(isClearVisible) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(isClearVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
