/*
 * Two-way binding of a PrescriptionInputItem.Text to one entry row. executeBindings copies the
 * item's name, quantity and comments into the inputs, formats the title from its textId, and
 * derives the remove icon's visibility from that id. On a full bind it also attaches text watchers
 * whose listeners write edited text back into mItem. The item is set through setVariable, which
 * sets flag 0x1 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import az.reseptron.patient.BR;

import androidx.databinding.ViewDataBinding;

import common.binding.BindingAdapters;

public class PrescriptionInputItemBindingImpl extends PrescriptionInputItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The input layouts and the divider have no expressions and are located by ID in slots 6
        // to 9. The bound views use slots 0 to 5.
        sViewsWithIds.put(az.reseptron.patient.R.id.commentsTextInputLayout, 6);
        sViewsWithIds.put(az.reseptron.patient.R.id.medicineNameTextInputLayout, 7);
        sViewsWithIds.put(az.reseptron.patient.R.id.quantityTextInputLayout, 8);
        sViewsWithIds.put(az.reseptron.patient.R.id.divider, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrescriptionInputItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots, covering indexes 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PrescriptionInputItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item is not observed, so changes made to it elsewhere show only
        // after it is set again or invalidateAll runs.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.commentsInput.setTag(null);
        this.removeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.medicineNameInput.setTag(null);
        this.quantityInput.setTag(null);
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit. Besides refreshing the texts, it is the only bit that
                // attaches the text watchers.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of another non-null type fails this cast with a ClassCastException.
            this.mItem = (az.reseptron.patient.model.entities.PrescriptionInputItem.Text) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a new item set during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemQuantity = null;
        java.lang.String itemComments = null;
        java.lang.String titleTextAndroidStringMedicineInputTextIdItemGetTextId = null;
        boolean removeIconVisible = false;
        java.lang.String itemMedicineName = null;
        int itemTextId = 0;
        az.reseptron.patient.model.entities.PrescriptionInputItem.Text item = mItem;

        // 0x3 means a new item (0x1) or a full bind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the three texts go out as null and textId stays 0.
                if (item != null) {
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.textId
                    itemTextId = item.getTextId();
                    // read item.comments
                    itemComments = item.getComments();
                    // read item.medicineName
                    itemMedicineName = item.getMedicineName();
                }


                // read titleText.getResources().getString(R.string.medicine_input_text_id, item.textId)
                titleTextAndroidStringMedicineInputTextIdItemGetTextId = titleText.getResources().getString(az.reseptron.patient.R.string.medicine_input_text_id, itemTextId);


                // read (item.textId != 1)
                removeIconVisible = (itemTextId != 1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsInput, itemComments);
            // removeIconVisible is false only when textId is 1. Example: textId 1 gives false,
            // textId 2 gives true, and a null item (textId 0) gives true.
            BindingAdapters.setVisible(this.removeIcon, removeIconVisible);
            // The title is medicine_input_text_id formatted with textId. For example, textId 3
            // fills the format argument with 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringMedicineInputTextIdItemGetTextId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.medicineNameInput, itemMedicineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityInput, itemQuantity);
        }
        // Watchers are attached only when flag 0x2 is set, which invalidateAll does. A new item
        // alone (0x1) does not attach them again, and each listener reads mItem at the moment of
        // the change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentsInput, null, null, null, commentsInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.medicineNameInput, null, null, null, medicineNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityInput, null, null, null, quantityInputandroidTextAttrChanged);
        }
    }
    // Inverse bindings: copy the edited text back into the item
    public androidx.databinding.InverseBindingListener commentsInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the current comments text as a String. If an item is set, it stores the text
            // as the item's comments; with no item, the edit is not kept anywhere.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentsInput);
            az.reseptron.patient.model.entities.PrescriptionInputItem.Text item = mItem;
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setComments(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener medicineNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Same pattern for the medicine name input: the text goes to the current item, or is
            // dropped when mItem is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(medicineNameInput);
            az.reseptron.patient.model.entities.PrescriptionInputItem.Text item = mItem;
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setMedicineName(callbackArg_0);
            }
        }
    };
    public androidx.databinding.InverseBindingListener quantityInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Quantity is stored as the raw String from the input; nothing here parses it as a
            // number.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantityInput);
            az.reseptron.patient.model.entities.PrescriptionInputItem.Text item = mItem;
            boolean itemJavaLangObjectNull = false;
            // item != null
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setQuantity(callbackArg_0);
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
