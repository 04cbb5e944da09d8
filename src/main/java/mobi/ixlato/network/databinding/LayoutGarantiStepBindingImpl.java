/*
 * Concrete binding for the step layout that puts the logo into an ImageView and the header and
 * explanation into two TextViews. Each setter stores its value, sets one bit in mDirtyFlags,
 * notifies property listeners and calls requestRebind. Later, executeBindings snapshots and clears
 * the bits under the lock and updates only the views whose own bit, or the shared invalidate-all
 * bit, is set. setVariable sends generic calls to those same setters by variable id.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class LayoutGarantiStepBindingImpl extends LayoutGarantiStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutGarantiStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the LinearLayout root at 0, then the ImageView and two TextViews at 1 to 3.
        // mapBindings finds these from their layout tags, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGarantiStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the tag that mapBindings matched on that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-views bit and is part of each mask in executeBindings. The first
                // pass after construction therefore writes all three views, even when the values
                // are still null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong runtime type fails the cast with ClassCastException before any
        // field changes.
        if (BR.explanation == variableId) {
            setExplanation((java.lang.String) variable);
        }
        else if (BR.header == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (BR.logo == variableId) {
            setLogo((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Unknown ids return false, so the caller learns that no variable was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setExplanation(@Nullable java.lang.String Explanation) {
        // The field is written before the bit is set. executeBindings reads fields only after
        // taking the bits under the same lock, so it never sees the bit without the new value.
        this.mExplanation = Explanation;
        synchronized(this) {
            // 0x4 is the explanation bit. Using OR keeps any bits other setters have already set.
            mDirtyFlags |= 0x4L;
        }
        // Property-change listeners are told BR.explanation changed right away, before the views
        // are updated.
        notifyPropertyChanged(BR.explanation);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row collapse into one pass.
        super.requestRebind();
    }
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Header uses bit 0x2, with the same ordering as setExplanation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    public void setLogo(@Nullable android.graphics.drawable.Drawable Logo) {
        this.mLogo = Logo;
        synchronized(this) {
            // Logo uses bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.logo);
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
            // The snapshot and reset happen in one locked step. A setter that runs after this
            // point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable logo = mLogo;
        java.lang.String header = mHeader;
        java.lang.String explanation = mExplanation;
        // 0x9 is logo (0x1) or invalidate-all (0x8). For example, after only setLogo the snapshot
        // is 0x1, so 0x1 & 0x9 is non-zero and the image updates. The 0xa and 0xc checks both give
        // zero, so both TextViews are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, logo);
        }
        // 0xa combines the header bit 0x2 with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, header);
        }
        // 0xc combines the explanation bit 0x4 with 0x8. After invalidateAll the snapshot is 0x8,
        // which passes all three checks.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, explanation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logo
        flag 1 (0x2L): header
        flag 2 (0x4L): explanation
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
