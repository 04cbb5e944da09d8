/*
 * Maps a delivery address item layout onto view fields and keeps the data binding refresh cycle
 * running, but the layout binds no variables, so a refresh has nothing to update. The static id
 * table feeds mapBindings in the public constructor. The resulting array is unpacked into the base
 * class fields. invalidateAll then marks the binding dirty, and the first executeBindings call
 * only clears that mark.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class FaceliftItemDeliveryAddressBindingImpl extends FaceliftItemDeliveryAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array where that view lands. Slot 0 is taken by
        // the root LinearLayoutCompat, so the ids run from 1 to 8.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.rbAdressDescription, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.tvAddressName, 4);
        sViewsWithIds.put(R.id.tvAddressText, 5);
        sViewsWithIds.put(R.id.tvAddressDistrict, 6);
        sViewsWithIds.put(R.id.ivEditAddress, 7);
        sViewsWithIds.put(R.id.tvCityWarning, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FaceliftItemDeliveryAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array: the root in slot 0 plus the eight ids listed
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FaceliftItemDeliveryAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding watches no observable fields, which matches onFieldChange
        // returning false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (mobi.ixlato.network.v1.utils.ApRadioButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, so bit 0x1 is enough to make hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // No variables are declared for this layout, so every id is answered with true and nothing
        // is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has no views to push values to, so it only resets the flag under the same
            // lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
