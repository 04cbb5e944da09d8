/*
 * Concrete binding for the net points screen: it locates the layout's views in one pass, hands
 * them to the abstract parent's constructor, and keeps the included toolbar in step with its own
 * lifecycle and rebinds. A long of dirty bits records what must be rebound. invalidateAll sets the
 * bits and requestRebind schedules executeBindings, which clears them under the object's lock
 * before acting on its copy. The only value pushed into a view is the end-digit setting on the
 * points input, applied when the invalidate bit is set. After that, the toolbar is rebound through
 * executeBindingsOn.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class ActivityNetPointsBindingImpl extends ActivityNetPointsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the root, the points input, the toolbar include and the twelve views
        // mapped below; slot 0, the root, includes toolbarbase into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {2},
            new int[] {R.layout.toolbarbase});
        // Maps each view id to its slot in the bindings array so mapBindings can place views found
        // by id; slots 0, 1 and 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.iv_top_card, 4);
        sViewsWithIds.put(R.id.tv_np_card_title, 5);
        sViewsWithIds.put(R.id.tv_np_card_total, 6);
        sViewsWithIds.put(R.id.tv_np_card_total_price, 7);
        sViewsWithIds.put(R.id.til_np_points, 8);
        sViewsWithIds.put(R.id.ll_dummy_price, 9);
        sViewsWithIds.put(R.id.tv_points_to_tl, 10);
        sViewsWithIds.put(R.id.btn_use_points, 11);
        sViewsWithIds.put(R.id.btn_clear, 12);
        sViewsWithIds.put(R.id.llWarning, 13);
        sViewsWithIds.put(R.id.tv_warning, 14);
    }
    /**
     * Root ConstraintLayout taken from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNetPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 15-element array laid out as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNetPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar, seen in onFieldChange
        // as localFieldId 0. Arguments follow the parent constructor's order, not slot order, e.g.
        // btnClear comes from slot 12 and tetNp from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the points input are cleared once their slots are filled.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes and rebinds route through this
        // one.
        setContainedBinding(this.netPointsScreenToolbar);
        this.tetNp.setTag(null);
        setRootTag(root);
        // Forces a first pass so executeBindings runs and the end-digit setting reaches tetNp.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is dropped; the toolbar is
                // invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        netPointsScreenToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (netPointsScreenToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and reports it as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        netPointsScreenToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the toolbar registered through setContainedBinding.
                return onChangeNetPointsScreenToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetPointsScreenToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding NetPointsScreenToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 makes a rebind get scheduled, but executeBindings does
                        // not test this bit and only rebinds the toolbar.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after invalidateAll, e.g. at construction, and not after a toolbar change,
            // which sets 0x1 alone.
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.setEndDigit(this.tetNp, 2);
        }
        // Runs the toolbar's pending bindings after this binding's own work.
        executeBindingsOn(netPointsScreenToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netPointsScreenToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
