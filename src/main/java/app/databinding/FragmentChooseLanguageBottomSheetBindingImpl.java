/*
 * Binding for a language picker bottom sheet whose views carry no binding expressions, so it only
 * locates views and keeps the dirty-flag bookkeeping. The constructor maps four views, hands the
 * handle image, language list and title to the superclass, and keeps the root ConstraintLayout
 * itself. invalidateAll sets the single flag 0x1, and executeBindings only clears it, which is
 * what makes hasPendingBindings report false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;

public class FragmentChooseLanguageBottomSheetBindingImpl extends FragmentChooseLanguageBottomSheetBinding  {

    /**
     * Slots 1 to 3 are the handle image, title and list, all found by id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.centerLine, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.languageRecyclerView, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public FragmentChooseLanguageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentChooseLanguageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything, so setting any variable on
        // this layout never reports failure.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing flag 0x1 under the same lock that hasPendingBindings
        // uses is the whole of the work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
