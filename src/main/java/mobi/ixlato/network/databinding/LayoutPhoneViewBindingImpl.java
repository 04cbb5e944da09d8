/*
 * Binds the phone-entry layout and drives one expression: the end icon of tilUserPhone is a
 * drawable when isEndIconVisible is true and none otherwise. setIsEndIconVisible stores the value
 * and sets bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind. executeBindings takes
 * and clears the flags under the lock, then updates the icon whenever either bit was set. The
 * views are looked up once in the constructor, which ends with invalidateAll so the icon is set on
 * the first frame even if the variable is never set.
 */
package mobi.ixlato.network.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import mobi.ixlato.network.R;

public class LayoutPhoneViewBindingImpl extends LayoutPhoneViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing from this table because tilUserPhone is the view with a binding
        // expression; it is found by its binding tag rather than by id.
        sViewsWithIds.put(mobi.ixlato.network.R.id.editText, 2);
        sViewsWithIds.put(mobi.ixlato.network.R.id.linearLayout3, 3);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilFakePhoneHint, 4);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etUserPhone, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPhoneViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, tilUserPhone at 1, and the four id-mapped views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPhoneViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tilUserPhone's lookup tag is cleared once it has been found, as is the root's, before
        // setRootTag stores this binding on the root.
        this.tilUserPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1 for the variable;
                // executeBindings masks with 0x3, so either bit causes the icon update.
                mDirtyFlags = 0x2L;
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
        // 12 is the variable id of isEndIconVisible
        if (12 == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; null passes and
            // means no icon.
            setIsEndIconVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEndIconVisible(@Nullable Boolean IsEndIconVisible) {
        // The value is stored before the flag is set, so the scheduled rebind reads the new value.
        this.mIsEndIconVisible = IsEndIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered through addOnPropertyChangedCallback learn of the change at once,
        // before the views are updated.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a set call that arrives during this
        // run marks the binding dirty again instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEndIconVisible = mIsEndIconVisible;
        Drawable endIconDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset variable leaves the icon cleared
                // rather than throwing.
                boolean isEndIconVisibleUnboxed = ViewDataBinding.safeUnbox(isEndIconVisible);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEndIconVisibleUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // the disabled-area icon is shown only while the end icon is visible
            if (isEndIconVisibleUnboxed) {
                // Loaded with the text input layout's own context so that context's theme resolves
                // the drawable. Example: after setIsEndIconVisible(true) the flags are 0x1, 0x1 &
                // 0x3 is non-zero, the value is true, and this drawable becomes the end icon.
                endIconDrawable = AppCompatResources.getDrawable(tilUserPhone.getContext(), R.drawable.edit_disabled_area);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null drawable from the false or null case clears an icon shown before.
            this.tilUserPhone.setEndIconDrawable(endIconDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
