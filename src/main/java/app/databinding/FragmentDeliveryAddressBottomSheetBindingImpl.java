/*
 * Holds the views of the delivery address bottom sheet and accepts a view model without binding
 * anything to it. No view reads a variable, so there are no observer slots and setViewModel only
 * stores the reference. executeBindings just clears the flag that invalidateAll set. Any text or
 * list content has to be set from outside through the view fields the parent class exposes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel;

/**
 * Implementation of {@link FragmentDeliveryAddressBottomSheetBinding}.
 */
public class FragmentDeliveryAddressBottomSheetBindingImpl extends FragmentDeliveryAddressBottomSheetBinding {

    /**
     * All four inner views are found by id: the center line at 1, the title at 2, the list at 3
     * and the add text at 4. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.centerLine, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.addressRecyclerView, 3);
        sViewsWithIds.put(R.id.addNewAddressTextView, 4);
    }
    // views
    public final ConstraintLayout rootView;

    // Dirty Flags
    public long mDirtyFlags = -1L;

    public FragmentDeliveryAddressBottomSheetBindingImpl(DataBindingComponent bindingComponent,
                         View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDeliveryAddressBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // initialize views
        this.rootView = (ConstraintLayout) bindings[0] ;
        this.rootView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the only bit ever set. executeBindings has nothing to refresh, so the flag
            // only makes hasPendingBindings report true until the next pass.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; no view reads it.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DeliveryMethodViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, because no binding depends on the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
