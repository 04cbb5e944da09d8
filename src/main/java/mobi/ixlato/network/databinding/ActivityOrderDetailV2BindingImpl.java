/*
 * Fills the ActivityOrderDetailV2Binding fields from a 21-slot map of the activity_order_detail_v2
 * tree. That tree holds one included toolbarbase binding and nineteen views with ids, such as
 * order number, date, status, address texts, recycler lists and agreement buttons. The included
 * toolbar, orderDetailToolbar, is the only observed child, and invalidation, lifecycle owner and
 * pending checks are forwarded to it. A bit mask tracks changes: 0x1 means the toolbar object
 * changed and 0x2 means a full invalidation. executeBindings evaluates no expressions of its own;
 * it clears the mask and runs the toolbar's pending bindings.
 */
package mobi.ixlato.network.databinding;

import mobi.ixlato.network.R;
import mobi.ixlato.network.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityOrderDetailV2BindingImpl extends ActivityOrderDetailV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots: slot 0 is the root LinearLayout, slot 1 the toolbarbase include under
        // it, and slots 2 to 20 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbarbase"},
            new int[] {1},
            new int[] {R.layout.toolbarbase});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here must match the indices the constructor reads; for example, content
        // in slot 2 is cast to NestedScrollView.
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.pnlOrderNo, 3);
        sViewsWithIds.put(R.id.tvOrderNo, 4);
        sViewsWithIds.put(R.id.tvOrderDate, 5);
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.tvOrderStatus, 7);
        sViewsWithIds.put(R.id.rvOrderSection, 8);
        sViewsWithIds.put(R.id.tvShippingCustomer, 9);
        sViewsWithIds.put(R.id.tvShippingAddress, 10);
        sViewsWithIds.put(R.id.ivPickup, 11);
        sViewsWithIds.put(R.id.tvBillingCostumer, 12);
        sViewsWithIds.put(R.id.tvBillingAddress, 13);
        sViewsWithIds.put(R.id.tvPaymentInfo, 14);
        sViewsWithIds.put(R.id.tvOrderSummaries, 15);
        sViewsWithIds.put(R.id.pnlAgreement, 16);
        sViewsWithIds.put(R.id.btnPreInfo, 17);
        sViewsWithIds.put(R.id.btnSalesAgreement, 18);
        sViewsWithIds.put(R.id.btnHighlightInfo, 19);
        sViewsWithIds.put(R.id.bottomHolder, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOrderDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 21-element array in one walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: bottomHolder from
        // slot 20 comes first and the toolbar from slot 1 is seventh. The 1 is the count of
        // observed local fields, and the toolbar is the only one.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (mobi.ixlato.network.databinding.ToolbarbaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the toolbar as an observed child, so its changes arrive at onFieldChange as
        // local field 0.
        setContainedBinding(this.orderDetailToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 replaces the mask, and the toolbar is invalidated on its own in
                // the next step.
                mDirtyFlags = 0x2L;
        }
        orderDetailToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too.
        if (orderDetailToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id returns true and nothing is stored.
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's observers share this binding's lifecycle.
        orderDetailToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailToolbar((mobi.ixlato.network.databinding.ToolbarbaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailToolbar(mobi.ixlato.network.databinding.ToolbarbaseBinding OrderDetailToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child rebinds, so changes during the
            // pass set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away, in the same pass.
        executeBindingsOn(orderDetailToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailToolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
