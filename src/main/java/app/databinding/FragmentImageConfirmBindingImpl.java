/*
 * Concrete binding for the image confirm layout. It collects the views into an array by id, passes
 * them to the base constructor in that constructor's parameter order, and registers itself on the
 * root. No data flows into the views. The dirty flag only records that a bind pass is due, and
 * executeBindings() resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;

public class FragmentImageConfirmBindingImpl extends FragmentImageConfirmBinding  {

    /**
     * Slot numbers index the array that mapBindings() returns. Slot 0 is kept for the root, so the
     * five ids fill slots 1 to 5 and the size passed is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.capturedImage, 1);
        sViewsWithIds.put(R.id.imageOptionsContainer, 2);
        sViewsWithIds.put(R.id.imageConfirm, 3);
        sViewsWithIds.put(R.id.imageCancel, 4);
        sViewsWithIds.put(R.id.guideline_image_options, 5);
    }
    public final ConstraintLayout mboundView0;

    public FragmentImageConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentImageConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order, so each argument picks its own slot.
        // For example, the cancel button at slot 4 is passed before the confirm button at slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Guideline) bindings[5]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root under the dataBinding tag id, where it can be looked up
        // from the view.
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to a single bit leaves exactly one pending pass after construction.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
