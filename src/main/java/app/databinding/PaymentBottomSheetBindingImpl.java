/*
 * Binding for the payment bottom sheet that locates its four views and keeps the root
 * ConstraintLayout. No view reads a variable, so executeBindings only clears the dirty flags.
 * setVariable accepts only the viewModel id and casts the value to PaymentMethodViewModel, which
 * throws ClassCastException for any other type; every other id is reported as unset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel;

public class PaymentBottomSheetBindingImpl extends PaymentBottomSheetBinding  {

    /**
     * Slots 1 to 4 hold the handle image, title, cards list and add-card text, each found by id
     * because none has an expression; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerLine, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.paymentCardsRecyclerView, 3);
        sViewsWithIds.put(R.id.addNewCardTextView, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PaymentBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PaymentBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the bit the flag map assigns to viewModel, and nothing reads it; any nonzero
            // value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // only the type is checked; this layout binds nothing from the view model
            PaymentMethodViewModel viewModel = (PaymentMethodViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing every bit at once ends the pending state, whichever bits invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
