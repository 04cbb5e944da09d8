/*
 * Binds the payment screen layout whose root holds one included confirmation layout and an inner
 * container of seven included layouts, forwarding three click listeners into those included
 * bindings and filling their headers, texts and logos from resources. Each listener setter marks a
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under a lock, calls only the setters whose masks match, and then runs each included binding's
 * own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to
 * all eight included bindings, keeping them in step with this one.
 */
package mobi.ixlato.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.ixlato.network.R;

public class FragmentPaymentGarantiBindingImpl extends FragmentPaymentGarantiBinding {

    /**
     * Records which binding slots own included layouts. Slot 0, the root, includes one layout
     * placed at slot 9. Slot 1 includes seven layouts at slots 2 to 8; a repeated layout name
     * still gets its own slot.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 10 to 13, so mapBindings can
     * find the two guidelines and the two header texts by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the slot count passed to mapBindings; every slot index used here and
        // in sViewsWithIds must stay below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_confirmation_and_pre_info_text"},
            new int[] {9},
            new int[] {R.layout.layout_confirmation_and_pre_info_text});
        sIncludes.setIncludes(1, 
            new String[] {"layout_garanti_information", "layout_garanti_step", "layout_garanti_step", "layout_garanti_step", "layout_pre_info_and_cancellation", "layout_pre_info_and_cancellation", "layout_pre_info_and_cancellation"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_garanti_information, R.layout.layout_garanti_step, R.layout.layout_garanti_step, R.layout.layout_garanti_step, R.layout.layout_pre_info_and_cancellation, R.layout.layout_pre_info_and_cancellation, R.layout.layout_pre_info_and_cancellation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 10);
        sViewsWithIds.put(R.id.glEnd, 11);
        sViewsWithIds.put(R.id.tvGarantiExplanationHeader, 12);
        sViewsWithIds.put(R.id.tvPreInfoAndCancellationHeader, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the inner container are kept here rather than in the parent type; they come
     * from slots 0 and 1, the two slots that own the includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree under root and returns a 14-element array holding, per
     * slot, the view or included binding found for it.
     */
    public FragmentPaymentGarantiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentGarantiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 sizes the local-field table, one entry per included binding watched through
        // onFieldChange ids 0 to 7. The casts are positional and must follow the parent
        // constructor's parameter order, not slot order: slot 11 is passed before slot 10, and the
        // step bindings go as slots 3, 5, 4.
        super(bindingComponent, root, 8
            , (mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (mobi.ixlato.network.databinding.LayoutGarantiInformationBinding) bindings[2]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[7]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[8]
            , (mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) bindings[6]
            , (mobi.ixlato.network.databinding.LayoutGarantiStepBinding) bindings[3]
            , (mobi.ixlato.network.databinding.LayoutGarantiStepBinding) bindings[5]
            , (mobi.ixlato.network.databinding.LayoutGarantiStepBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Registering each included binding as contained by this one routes any rebind it requests
        // to this binding, so its work runs from this binding's executeBindings.
        setContainedBinding(this.bottomConfirmation);
        setContainedBinding(this.includeGarantiPayInformation);
        setContainedBinding(this.includeHighlightInfo);
        setContainedBinding(this.includePreHighlight);
        setContainedBinding(this.includePreInfo);
        setContainedBinding(this.includeStepOne);
        setContainedBinding(this.includeStepThree);
        setContainedBinding(this.includeStepTwo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only served to locate the view during mapping and is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind as the last step, so the texts and logos are applied on the
        // first pass; it overwrites the all-ones starting value of mDirtyFlags with the single
        // full-rebind bit.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-rebind bit. 0x800 lies inside each mask tested in
     * executeBindings (0xc00, 0x900, 0x800, 0xa00), so on its own it triggers every setter call
     * there. Each included binding is then invalidated too, and one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        includeGarantiPayInformation.invalidateAll();
        includeStepOne.invalidateAll();
        includeStepTwo.invalidateAll();
        includeStepThree.invalidateAll();
        includePreInfo.invalidateAll();
        includeHighlightInfo.invalidateAll();
        includePreHighlight.invalidateAll();
        bottomConfirmation.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits under the lock, then asks each included binding in turn and stops
     * at the first with pending work. Returns false only when all nine sources are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGarantiPayInformation.hasPendingBindings()) {
            return true;
        }
        if (includeStepOne.hasPendingBindings()) {
            return true;
        }
        if (includeStepTwo.hasPendingBindings()) {
            return true;
        }
        if (includeStepThree.hasPendingBindings()) {
            return true;
        }
        if (includePreInfo.hasPendingBindings()) {
            return true;
        }
        if (includeHighlightInfo.hasPendingBindings()) {
            return true;
        }
        if (includePreHighlight.hasPendingBindings()) {
            return true;
        }
        if (bottomConfirmation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; 22, 19 and 9 are the same ids the setters
     * below pass to notifyPropertyChanged. Any other id returns false and changes nothing. null is
     * accepted, but a value of the wrong type for a known id fails in the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setSalesAgreementClick((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setPreInfoClick((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setHighlightInfoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x100 under the lock, notifies observers of id 22 and
     * requests a rebind. The view is not touched until executeBindings runs.
     */
    @Override
    public void setSalesAgreementClick(@Nullable android.view.View.OnClickListener SalesAgreementClick) {
        this.mSalesAgreementClick = SalesAgreementClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Same steps with bit 0x200 and id 19.
     */
    @Override
    public void setPreInfoClick(@Nullable android.view.View.OnClickListener PreInfoClick) {
        this.mPreInfoClick = PreInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Same steps with bit 0x400 and id 9.
     */
    @Override
    public void setHighlightInfoClick(@Nullable android.view.View.OnClickListener HighlightInfoClick) {
        this.mHighlightInfoClick = HighlightInfoClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Hands the owner to every included binding as well, so data observed inside them follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeGarantiPayInformation.setLifecycleOwner(lifecycleOwner);
        includeStepOne.setLifecycleOwner(lifecycleOwner);
        includeStepTwo.setLifecycleOwner(lifecycleOwner);
        includeStepThree.setLifecycleOwner(lifecycleOwner);
        includePreInfo.setLifecycleOwner(lifecycleOwner);
        includeHighlightInfo.setLifecycleOwner(lifecycleOwner);
        includePreHighlight.setLifecycleOwner(lifecycleOwner);
        bottomConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from one of the eight watched included bindings, by its local field id, to
     * the handler that sets its bit; an id outside 0 to 7 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePreHighlight((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHighlightInfo((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
            case 2 :
                return onChangeBottomConfirmation((mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding) object, fieldId);
            case 3 :
                return onChangeIncludePreInfo((mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding) object, fieldId);
            case 4 :
                return onChangeIncludeGarantiPayInformation((mobi.ixlato.network.databinding.LayoutGarantiInformationBinding) object, fieldId);
            case 5 :
                return onChangeIncludeStepTwo((mobi.ixlato.network.databinding.LayoutGarantiStepBinding) object, fieldId);
            case 6 :
                return onChangeIncludeStepThree((mobi.ixlato.network.databinding.LayoutGarantiStepBinding) object, fieldId);
            case 7 :
                return onChangeIncludeStepOne((mobi.ixlato.network.databinding.LayoutGarantiStepBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for field id 0; other field ids return false and leave
     * the flags alone. The handlers below differ only in their bit, 0x2 through 0x80. None of bits
     * 0x1 to 0x80 falls in a mask tested by executeBindings, so their only effect is that
     * hasPendingBindings reports true until the next pass.
     */
    private boolean onChangeIncludePreHighlight(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludePreHighlight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHighlightInfo(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludeHighlightInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomConfirmation(mobi.ixlato.network.databinding.LayoutConfirmationAndPreInfoTextBinding BottomConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePreInfo(mobi.ixlato.network.databinding.LayoutPreInfoAndCancellationBinding IncludePreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGarantiPayInformation(mobi.ixlato.network.databinding.LayoutGarantiInformationBinding IncludeGarantiPayInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepTwo(mobi.ixlato.network.databinding.LayoutGarantiStepBinding IncludeStepTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepThree(mobi.ixlato.network.databinding.LayoutGarantiStepBinding IncludeStepThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeStepOne(mobi.ixlato.network.databinding.LayoutGarantiStepBinding IncludeStepOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the bits inside the lock means a setter called while this pass runs
     * sets fresh bits for the next pass instead of being lost. Listener fields are read once into
     * locals, and each setter call below is gated by a mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener salesAgreementClick = mSalesAgreementClick;
        android.view.View.OnClickListener preInfoClick = mPreInfoClick;
        android.view.View.OnClickListener highlightInfoClick = mHighlightInfoClick;

        // 0xc00 is bit 10 (highlightInfoClick) or the full-rebind bit. After only
        // setHighlightInfoClick the flags are 0x400, which passes here but fails the 0x900, 0x800
        // and 0xa00 tests, so only includePreHighlight receives a listener.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.includePreHighlight.setOnClickItem(highlightInfoClick);
        }
        // 0x900 is bit 8 (salesAgreementClick) or full rebind; the sales-agreement listener goes
        // to includeHighlightInfo.
        if ((dirtyFlags & 0x900L) != 0) {
            this.includeHighlightInfo.setOnClickItem(salesAgreementClick);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // static texts and logos are bound only on a full rebind
            this.includeHighlightInfo.setTitle(getRoot().getResources().getString(R.string.help_agreement));
            this.includePreHighlight.setTitle(getRoot().getResources().getString(R.string.checkout_payment_contract_lighting_text));
            this.includePreInfo.setTitle(getRoot().getResources().getString(R.string.text_pay_contract_pre_info));
            this.includeStepOne.setExplanation(getRoot().getResources().getString(R.string.checkout_mp_garanti_first_step_exp));
            this.includeStepOne.setHeader(getRoot().getResources().getString(R.string.checkout_mp_garanti_first_step_header));
            this.includeStepOne.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_garanti_pay_step_one));
            this.includeStepThree.setExplanation(getRoot().getResources().getString(R.string.checkout_mp_garanti_third_step_exp));
            this.includeStepThree.setHeader(getRoot().getResources().getString(R.string.checkout_mp_garanti_third_step_header));
            this.includeStepThree.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_garanti_pay_step_three));
            this.includeStepTwo.setExplanation(getRoot().getResources().getString(R.string.checkout_mp_garanti_second_step_exp));
            this.includeStepTwo.setHeader(getRoot().getResources().getString(R.string.checkout_mp_garanti_second_step_header));
            this.includeStepTwo.setLogo(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_garanti_pay_step_two));
        }
        // 0xa00 is bit 9 (preInfoClick) or full rebind.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.includePreInfo.setOnClickItem(preInfoClick);
        }
        // Runs on every pass, whatever bits were set, and after this binding has pushed its values
        // into the included bindings, so each one applies what it just received.
        executeBindingsOn(includeGarantiPayInformation);
        executeBindingsOn(includeStepOne);
        executeBindingsOn(includeStepTwo);
        executeBindingsOn(includeStepThree);
        executeBindingsOn(includePreInfo);
        executeBindingsOn(includeHighlightInfo);
        executeBindingsOn(includePreHighlight);
        executeBindingsOn(bottomConfirmation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePreHighlight
        flag 1 (0x2L): includeHighlightInfo
        flag 2 (0x4L): bottomConfirmation
        flag 3 (0x8L): includePreInfo
        flag 4 (0x10L): includeGarantiPayInformation
        flag 5 (0x20L): includeStepTwo
        flag 6 (0x40L): includeStepThree
        flag 7 (0x80L): includeStepOne
        flag 8 (0x100L): salesAgreementClick
        flag 9 (0x200L): preInfoClick
        flag 10 (0x400L): highlightInfoClick
        flag 11 (0x800L): full rebind
    flag mapping end*/

}
