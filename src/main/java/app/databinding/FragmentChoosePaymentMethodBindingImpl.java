/*
 * Keeps the payment method screen's views in step with its view model and turns a click on the
 * action button into an offer submission. Setting the view model, or a change in either of its two
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. The state
 * LiveData drives the progress bar and the button, and the contentState LiveData drives the
 * content group. A click passes through the OnClickListener wrapper to _internalCallbackOnClick,
 * which checks the selection before it launches the submission coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.state.ErrorState;
import app.ui.state.UiState;
import app.ui.listeners.OnClickListener;
import app.ui.paymentmethod.SubmitOfferCoroutineKt;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.enums.PaymentType;
import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel;

import com.google.android.material.button.MaterialButton;

import common.binding.BindingAdapters;
import androidx.lifecycle.ViewModelKt;


public class FragmentChoosePaymentMethodBindingImpl extends FragmentChoosePaymentMethodBinding implements OnClickListener.Listener {

    /**
     * Maps the views that have ids but no binding expression to their slots in the array that
     * mapBindings fills: the title goes to 4 and the recycler view to 5. The constructor reads
     * slots 0 to 3 as the root, progress bar, button and content group.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.paymentMethodTitle, 4);
        sViewsWithIds.put(R.id.paymentMethodsRecyclerView, 5);
    }
    /**
     * Bit 1 means the state LiveData changed, bit 2 the contentState LiveData, bit 4 a new view
     * model and bit 8 a full invalidation. The field starts at -1 with all bits set, and the
     * constructor's invalidateAll then replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    /**
     * A single instance is built in the constructor, so executeBindings attaches the same listener
     * on every full invalidation.
     */
    public final View.OnClickListener mCallback;

    public FragmentChoosePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5, the highest index used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentChoosePaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: 0 for state and 1 for contentState, which are the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2, (Group) bindings[3], (MaterialButton) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[5]);
        // Clears the layout tags that mapBindings used to locate these views.
        this.contentGroup.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view under the data binding id, so the binding can be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is passed back to _internalCallbackOnClick as sourceId. This binding has only one
        // callback, so it never branches on it.
        this.mCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PaymentMethodViewModel viewModel = this.mViewModel;
        UiState viewModelContentStateValue = null;
        UiState viewModelStateValue;
        // Mask 15 matches any bit. Mask 13 is bits 1, 4 and 8, which can change state, and 14 is
        // bits 2, 4 and 8, which can change contentState. Example: only state changed, so the
        // flags are 1; 1 & 13 is 1, so state is re-read, while 1 & 14 is 0, so contentState is
        // neither read nor applied.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData<UiState> viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.state;
                } else {
                    viewModelState = null;
                }

                // Moves observer slot 0 onto the current state LiveData, leaving the old one when
                // the view model was replaced. With no view model nothing is observed and the
                // value stays null.
                this.updateLiveDataRegistration(0, viewModelState);
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                } else {
                    viewModelStateValue = null;
                }
            } else {
                viewModelStateValue = null;
            }
            if ((dirtyFlags & 14L) != 0L) {
                LiveData<UiState> viewModelContentState;
                if (viewModel != null) {
                    viewModelContentState = viewModel.contentState;
                } else {
                    viewModelContentState = null;
                }
                this.updateLiveDataRegistration(1, viewModelContentState);
                if (viewModelContentState != null) {
                    viewModelContentStateValue = viewModelContentState.getValue();
                }
            }
        } else {
            viewModelStateValue = null;
        }

        if ((dirtyFlags & 14L) != 0L) {
            // With a null view model the content group adapter receives null.
            BindingAdapters.bindContentState(this.contentGroup, viewModelContentStateValue);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // The progress bar and the button follow the same state value in the same pass, so
            // they change together.
            BindingAdapters.bindLoadingState(this.progressBar, viewModelStateValue);
            BindingAdapters.bindButtonState(this.actionButton, viewModelStateValue);
        }

        // Only invalidateAll sets bit 8, so the listener is attached on the first pass and after
        // each full invalidation, not on every data change.
        if ((dirtyFlags & 8L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 8 is in every mask that executeBindings tests, so it
            // covers any bits it overwrites.
            this.mDirtyFlags = 8L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // executeBindings registered slot 0 on state and slot 1 on contentState. Any other
                // slot id reports no change.
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 1:
                return onChangeViewModelContentState((LiveData<UiState>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            this.setViewModel((PaymentMethodViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(PaymentMethodViewModel Variable) {
        this.mViewModel = Variable;
        synchronized(this) {
            // Bit 4 is in both mask 13 and mask 14, so a new view model re-reads and re-registers
            // both LiveData values.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModelContentState(LiveData<UiState> ViewModelContentState, int fieldId) {
        // Bit 2 is set only for a change reported for the whole value (BR._all). Any other field
        // id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // Follows the same rule as the content state handler but sets bit 1, so only the
        // state-driven views are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Submission runs only when a type is selected, a card is chosen when the type is Card, and
     * offerId is set. Otherwise the first failing check shows its error and nothing is
     * launched. With no view model the click does nothing.
     */
    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        PaymentMethodViewModel viewModel = this.mViewModel;
        boolean hasViewModel = false;
        if (viewModel != null) {
            hasViewModel = true;
        }

        if (hasViewModel) {
            if (viewModel.mutableSelectedType.getValue() == null) {
                viewModel.showError(new ErrorState.ResourceId(R.string.error_msg_no_payment_method));
            } else if (viewModel.mutableSelectedType.getValue() instanceof PaymentType.Card && viewModel.mutableSelectedCard.getValue() == null) {
                viewModel.showError(new ErrorState.ResourceId(R.string.error_no_payment_card_chosen));
            } else if (viewModel.offerId == null) {
                viewModel.showError(new ErrorState.ResourceId(R.string.error_accepting_offer));
            } else {
                // Starts acceptOffer in the view model's coroutine scope and hands it the
                // continuation c, so the job is tied to the view model's lifetime rather than the
                // view's.
                BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel), c -> SubmitOfferCoroutineKt.acceptOffer(viewModel, c));
            }
        }

    }
}
