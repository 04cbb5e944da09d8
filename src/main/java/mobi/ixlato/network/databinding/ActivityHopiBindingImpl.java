/*
 * Binds the Hopi screen layout. The constructor maps the inflated view tree into a 19-slot array,
 * hands the named views to the superclass, registers the two included toolbar bindings and
 * schedules a first pass. Setters and the included toolbars' change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, pushes the affected values into hopiToolbar and runs both included bindings. The lifecycle
 * owner, invalidation and pending checks are passed on to both toolbars.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixlato.network.R;

public class ActivityHopiBindingImpl extends ActivityHopiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 19 must equal the count passed to mapBindings. Slot 1, the
        // LinearLayout, holds the two included toolbar layouts, whose bindings land in slots 3 and
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"toolbarbase", "facelift_toolbarbase"},
            new int[] {3, 4},
            new int[] {mobi.ixlato.network.R.layout.toolbarbase,
                mobi.ixlato.network.R.layout.facelift_toolbarbase});
        // Views that have an id but no binding expression get slots 5 to 18. The constructor reads
        // them back by these indices, so an index changed here needs the matching cast changed
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.ixlato.network.R.id.llHopiPrice, 5);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvHopiPrice, 6);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvGreeting, 7);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvTotalHopiBalanceInfo, 8);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tilGiftCardAmount, 9);
        sViewsWithIds.put(mobi.ixlato.network.R.id.etAmountMultiply, 10);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvRemainingHopiAmount, 11);
        sViewsWithIds.put(mobi.ixlato.network.R.id.hopiOffersTitle, 12);
        sViewsWithIds.put(mobi.ixlato.network.R.id.nestedScrollView, 13);
        sViewsWithIds.put(mobi.ixlato.network.R.id.offerTitle, 14);
        sViewsWithIds.put(mobi.ixlato.network.R.id.recyclerViewGeneralOffers, 15);
        sViewsWithIds.put(mobi.ixlato.network.R.id.tvOtherOffers, 16);
        sViewsWithIds.put(mobi.ixlato.network.R.id.recyclerViewOtherOffers, 17);
        sViewsWithIds.put(mobi.ixlato.network.R.id.btnContinue, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHopiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-element array from the root, using sIncludes for the toolbar
        // slots and sViewsWithIds for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHopiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is hopiToolbar and field 1 is
        // mainToolbar, as onFieldChange expects. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slots 0 to 2 are not in sViewsWithIds, and the constructor clears the tag of each of
        // those three views: etAmount, mboundView0 and mboundView1.
        this.etAmount.setTag(null);
        // Links each included toolbar binding to this one, so that their changes reach
        // onFieldChange and they are executed from executeBindings.
        setContainedBinding(this.hopiToolbar);
        setContainedBinding(this.mainToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same root can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Only 0x10
                // survives, which executeBindings treats as a full refresh. Because the mask 0x14
                // includes 0x10, the click listener is pushed as well.
                mDirtyFlags = 0x10L;
        }
        // The included toolbars are invalidated too, so a full refresh also reaches their own
        // views.
        mainToolbar.invalidateAll();
        hopiToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit set or if either included
            // toolbar still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainToolbar.hasPendingBindings()) {
            return true;
        }
        if (hopiToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 3 and 14 are accepted, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 3: endImageClick
        if (3 == variableId) {
            setEndImageClick((android.view.View.OnClickListener) variable);
        }
        // 14: listener
        else if (14 == variableId) {
            setListener((mobi.ixlato.network.v1.activity.HopiActivity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEndImageClick(@Nullable android.view.View.OnClickListener EndImageClick) {
        // Bit 0x4 makes the next executeBindings pass push the listener into hopiToolbar through
        // the 0x14 mask.
        this.mEndImageClick = EndImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable mobi.ixlato.network.v1.activity.HopiActivity Listener) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read mListener.
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings keep their own lifecycle owner, so the owner is forwarded to both
        // toolbars.
        super.setLifecycleOwner(lifecycleOwner);
        mainToolbar.setLifecycleOwner(lifecycleOwner);
        hopiToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 sets bit 0x1 and field 1 sets bit 0x2. Any other field id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHopiToolbar((mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding) object, fieldId);
            case 1 :
                return onChangeMainToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHopiToolbar(mobi.ixlato.network.databinding.FaceliftToolbarbaseBinding HopiToolbar, int fieldId) {
        // 0: any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding MainToolbar, int fieldId) {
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
            // The bits are read and cleared in one locked step. A setter that runs during the pass
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so the pass uses a single value even if the setter runs
        // concurrently.
        android.view.View.OnClickListener endImageClick = mEndImageClick;
        // Bit 0x10 is set by invalidateAll. On that pass the code sets the end digit of etAmount
        // to 2, shows the end image and loads the centre title from a string resource.
        if ((dirtyFlags & 0x10L) != 0) {
            mobi.ixlato.network.v1.utils.BindingAdaptersKt.setEndDigit(this.etAmount, 2);
            this.hopiToolbar.setEndImageVisibility(true);
            this.hopiToolbar.setTitleCenterText(getRoot().getResources().getString(R.string.title_hopi));
        }
        // The mask is 0x14, which is 0x10 plus 0x4. After setEndImageClick alone, dirtyFlags is
        // 0x4, and 0x4 & 0x14 is nonzero, so the listener is pushed while the 0x10 block is
        // skipped. Bits 0x1 and 0x2 match neither mask and lead only to the two calls below.
        if ((dirtyFlags & 0x14L) != 0) {
            this.hopiToolbar.setEndImageClick(endImageClick);
        }
        // The included bindings run after this binding has set their values, so those values are
        // applied in the same pass.
        executeBindingsOn(mainToolbar);
        executeBindingsOn(hopiToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hopiToolbar
        flag 1 (0x2L): mainToolbar
        flag 2 (0x4L): endImageClick
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
