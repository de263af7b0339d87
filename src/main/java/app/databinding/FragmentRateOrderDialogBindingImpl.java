/*
 * Links a RateOrderViewModel to the rating dialog through three LiveData slots: state (0), comment
 * text (1) and rating (2). Bits collected by setViewModel and onFieldChange are consumed by
 * executeBindings, which updates the button state, the comment field and its counter, and the
 * rating bar and its number. Edits to the comment and the rating flow back through the two inverse
 * listeners, and the submit tap reaches _internalCallbackOnClick through mCallback1.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ui.dialog.rateorder.RateOrderRateButtonCoroutine;
import app.ui.listeners.OnClickListener;
import app.ui.state.UiState;
import az.reseptron.patient.BR;
import az.reseptron.patient.ui.dialog.rateorder.RateOrderViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.binding.BindingAdapters;

/**
 * Binding for fragment_rate_order_dialog: the rating bar and comment are two-way bound to the view
 * model, the rating and the comment length are shown, and the button sends the rating.
 * Dirty bits: 0x1 state, 0x2 commentText, 0x4 ratingLiveData, 0x8 viewModel, 0x10 full rebind.
 */
public class FragmentRateOrderDialogBindingImpl extends FragmentRateOrderDialogBinding implements OnClickListener.Listener {

    /**
     * Views kept here beyond the base class fields: the root layout, the rating number and the
     * character counter.
     */
    public final ConstraintLayout mboundView0;
    public final TextView ratingValue;
    public final TextView textCounter;
    /**
     * Source id 1 is handed back to _internalCallbackOnClick, which does not read it.
     */
    public final View.OnClickListener mCallback1;

    /**
     * Writes the edited comment back into viewModel.commentText.
     */
    public InverseBindingListener commentEditAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(commentEdit);
            RateOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> commentText = viewModel.getCommentText();
                if (commentText != null) {
                    commentText.setValue(text);
                }
            }
        }
    };

    /**
     * Writes the chosen rating back into viewModel.ratingLiveData.
     */
    public InverseBindingListener ratingBarAndroidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no model the chosen rating is dropped; otherwise setting it notifies slot 2,
            // which redraws the bar and the number on the next pass.
            float rating = ratingBar.getRating();
            RateOrderViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Float> ratingLiveData = viewModel.getRatingLiveData();
                if (ratingLiveData != null) {
                    ratingLiveData.setValue(rating);
                }
            }
        }
    };

    public FragmentRateOrderDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven entries, indices 0 to 6, all found by tag since no ids map is passed; the casts
        // below follow the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentRateOrderDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[2]
            , (RatingBar) bindings[1]
            , (Button) bindings[6]
            , (TextView) bindings[5]
            );
        this.commentEdit.setTag(null);
        this.commentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingValue = (TextView) bindings[2];
        this.ratingValue.setTag(null);
        this.submitButton.setTag(null);
        this.textCounter = (TextView) bindings[5];
        this.textCounter.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, but every mask includes 0x10, so the first pass
            // reads all values and attaches the listeners.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((RateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the three value masks but not in 0x10, so a new model is read in full
            // without attaching the listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, a change of the whole value, marks anything; any other field id returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        // Each slot sets its own bit: a comment change in slot 1 sets 0x2, which matches only mask
        // 0x1a, so only the comment and the counter are redrawn.
        switch (localFieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so that changes during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateOrderViewModel viewModel = mViewModel;
        UiState stateValue = null;
        String commentTextValue = null;
        float ratingValueFloat = 0f;

        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<UiState> state = viewModel != null ? viewModel.state : null;
            updateLiveDataRegistration(0, state);
            stateValue = state != null ? state.getValue() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> commentText = viewModel != null ? viewModel.getCommentText() : null;
            updateLiveDataRegistration(1, commentText);
            commentTextValue = commentText != null ? commentText.getValue() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Float> ratingLiveData = viewModel != null ? viewModel.getRatingLiveData() : null;
            updateLiveDataRegistration(2, ratingLiveData);
            // safeUnbox turns a null rating, from no model or no value, into 0f.
            ratingValueFloat = safeUnbox(ratingLiveData != null ? ratingLiveData.getValue() : null);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.bindButtonState(this.submitButton, stateValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.commentEdit, commentTextValue);
            // The counter shows the length over 250: a 5-character comment shows 5/250, and a null
            // comment 0/250.
            int length = commentTextValue != null ? commentTextValue.length() : 0;
            TextViewBindingAdapter.setText(this.textCounter, length + "/250");
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, ratingValueFloat);
            // The number is the rounded rating: 3.5 shows 4 and 2.4 shows 2.
            TextViewBindingAdapter.setText(this.ratingValue, String.valueOf(Math.round(ratingValueFloat)));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached on the first pass only; the listeners read mViewModel when fired, so they
            // follow a later setViewModel.
            TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, commentEditAndroidTextAttrChanged);
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingBarAndroidRatingAttrChanged);
            this.submitButton.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * Sends the rating; nothing happens while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        RateOrderViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // The coroutine runs in the view model's scope and is given the view model itself.
            BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel),
                    c -> new RateOrderRateButtonCoroutine(viewModel).rate(c));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
