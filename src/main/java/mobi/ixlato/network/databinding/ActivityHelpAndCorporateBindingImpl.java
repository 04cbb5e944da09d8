/*
 * Fills the activity_help_and_corporate fields from a 15-slot map of the inflated tree. It also
 * forwards invalidation, lifecycle owner and pending-binding checks to the included toolbar
 * binding, its only child. The constructor maps the views, registers the toolbar as observed local
 * field 0 and calls invalidateAll to schedule the first pass. A bit mask tracks changes: 0x1 means
 * the toolbar object changed and 0x2 means a full invalidation. executeBindings evaluates no
 * expressions of its own and only clears the mask and runs the toolbar's pending bindings.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityHelpAndCorporateBindingImpl extends ActivityHelpAndCorporateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: slot 0 is the root LinearLayout, slot 1 the toolbarbase include declared
        // under it, and slots 2 to 14 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {R.layout.toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads; for example,
        // tvVersionNumber in slot 14 becomes the last constructor argument.
        sViewsWithIds.put(R.id.llhelp, 2);
        sViewsWithIds.put(R.id.rlAskedQuestion, 3);
        sViewsWithIds.put(R.id.rlDeliveryAndReturn, 4);
        sViewsWithIds.put(R.id.rlCancelAndReturn, 5);
        sViewsWithIds.put(R.id.rlProcessGuide, 6);
        sViewsWithIds.put(R.id.rlContact, 7);
        sViewsWithIds.put(R.id.llCorporate, 8);
        sViewsWithIds.put(R.id.rlAboutUs, 9);
        sViewsWithIds.put(R.id.rlDistantSaleAggrement, 10);
        sViewsWithIds.put(R.id.rlInformationServices, 11);
        sViewsWithIds.put(R.id.rlPrivacyRules, 12);
        sViewsWithIds.put(R.id.rlUsageRules, 13);
        sViewsWithIds.put(R.id.tvVersionNumber, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHelpAndCorporateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array from one walk of the root, using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHelpAndCorporateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the toolbar from slot
        // 1 comes first and llCorporate from slot 8 comes before llhelp from slot 2.
        super(bindingComponent, root, 1
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Makes the toolbar an observed child, so its changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.helpAndCorporateToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used while mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 replaces the whole mask, because a full invalidation makes any
                // earlier bits redundant.
                mDirtyFlags = 0x2L;
        }
        helpAndCorporateToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (helpAndCorporateToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables here, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its observers start and stop together with
        // this binding.
        helpAndCorporateToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) from the toolbar sets bit 0x1 and returns
                // true; other field ids and local ids return false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock first, so any change made while the child rebinds
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away, in the same pass.
        executeBindingsOn(helpAndCorporateToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpAndCorporateToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
