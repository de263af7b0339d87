/*
 * Binds the delivery method screen to a DeliveryMethodViewModel. The model's state and
 * addressesState LiveData drive the continue button, the progress bar and the content group, and a
 * tap on continue becomes validation and a submit step on the model. Setters and LiveData changes
 * set dirty bits under the instance lock and request a rebind. executeBindings later takes and
 * clears those bits, then re-applies only the views whose mask is hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.enums.DeliveryType;
import az.reseptron.patient.model.enums.PrescriptionType;
import az.reseptron.patient.model.pojo.PrescriptionPOJO;
import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel;

import app.ui.listeners.OnClickListener;
import app.ui.base.Event;
import app.ui.state.ErrorState;
import app.ui.state.UiState;

import common.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

/**
 * Dirty bits: 1 means state changed, 2 means addressesState changed, 4 means the model was set, 8 means a
 * full rebind. Mask 13 drives the button and loading views, and mask 14 drives the content group.
 */
public class FragmentChooseDeliveryMethodBindingImpl extends FragmentChooseDeliveryMethodBinding implements OnClickListener.Listener {
	/**
	 * Listener with source id 1 that routes clicks back to _internalCallbackOnClick. It is
	 * attached only during a full rebind.
	 */
	public final View.OnClickListener clickListener;
	public long dirtyFlags;
	/**
	 * Views that have ids but no binding expressions, keyed to their slots in the mapBindings
	 * array: the title at 4 and the list at 5.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.deliveryMethodTitle, 4);
		sViewsWithIds.put(R.id.deliveryMethodsRecyclerView, 5);
	}
	public final ConstraintLayout rootLayout;
	public final ProgressBar loadingProgress;
	public FragmentChooseDeliveryMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
	}
	private FragmentChooseDeliveryMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// bindings[4], the title, is passed only to satisfy the constructor, which discards it.
		super(bindingComponent, view, 2, (MaterialButton) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[5], (Group) bindings[3]);
		// A placeholder value. invalidateAll at the end of the constructor overwrites it with the
		// full-rebind bit 8.
		this.dirtyFlags = -1L;
		this.continueButton.setTag(null);
		this.contentGroup.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingProgress = (ProgressBar) bindings[1];
		this.loadingProgress.setTag(null);
		view.setTag(az.reseptron.patient.R.id.dataBinding, this);
		this.clickListener = new OnClickListener(this, 1);
		// Schedules the first executeBindings, which attaches the click listener and binds the
		// initial state.
		invalidateAll();
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		DeliveryMethodViewModel model = this.mViewModel;
		if (model != null) {
			DeliveryType deliveryType = model.getSelectedDeliveryType().getValue();
			if (deliveryType == null) {
				model.showError(new ErrorState.ResourceId(R.string.error_msg_no_delivery_method));
			} else if ((model.getSelectedDeliveryType().getValue() instanceof DeliveryType.Delivery) && model.getSelectedAddress().getValue() == null) {
				model.showError(new ErrorState.ResourceId(R.string.error_no_address_chosen));
			} else if (model.getPrescription() == null) {
				model.showError(new ErrorState.ResourceId(R.string.error_sending_prescription));
			} else {
				model.mutableState.setValue(UiState.Loading.INSTANCE);
				PrescriptionPOJO myPrescriptionPOJO = model.getPrescription();
				if (myPrescriptionPOJO != null) {
					DeliveryType selectedType = model.getSelectedDeliveryType().getValue();
					if (selectedType == null) {
						// The LiveData is read again here, and a null at this point throws rather
						// than storing a null type.
						throw new NullPointerException();
					} else {
						myPrescriptionPOJO.setDeliveryType(selectedType);
					}
				}
				if (model.getSelectedDeliveryType().getValue() instanceof DeliveryType.Pickup) {
					model.getMutableError().setValue(new Event<>(Unit.INSTANCE));
					return;
				}
				PrescriptionPOJO prescription = model.getPrescription();
				PrescriptionType prescriptionType = prescription != null ? prescription.getType() : null;
				if (prescriptionType == PrescriptionType.TEXT) {
					model.sendPrescription();
				} else {
					model.getMutablePrescriptionEvent().setValue(new Event<>(model.getPrescription()));
				}
			}
		}
	}
	@Override
	public void executeBindings() {
		long flags;
		UiState uiState;
		UiState uiState2;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DeliveryMethodViewModel model = this.mViewModel;
		if ((flags & 15) != 0) {
			if ((flags & 13) != 0) {
				LiveData<UiState> liveData = model != null ? model.state : null;
				// Slot 0 tracks state and slot 1 tracks addressesState. These ids must match the
				// cases in onFieldChange.
				updateLiveDataRegistration(0, liveData);
				uiState2 = liveData != null ? liveData.getValue() : null;
			} else {
				uiState2 = null;
			}
			if ((flags & 14) != 0) {
				LiveData<UiState> liveData2 = model != null ? model.getAddressesState() : null;
				updateLiveDataRegistration(1, liveData2);
				uiState = liveData2 != null ? liveData2.getValue() : null;
			} else {
				uiState = null;
			}
		} else {
			uiState = null;
			uiState2 = null;
		}
		if ((flags & 13) != 0) {
			BindingAdapters.bindButtonState(this.continueButton, uiState2);
			BindingAdapters.bindLoadingState(this.loadingProgress, uiState2);
		}
		if ((flags & 8) != 0) {
			this.continueButton.setOnClickListener(this.clickListener);
		}
		if ((flags & 14) != 0) {
			BindingAdapters.bindContentState(this.contentGroup, uiState);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 8;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				if (fieldId != BR._all) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 1;
				}
				return true;
			case 1:
				if (fieldId != BR._all) {
					return false;
				}
				synchronized (this) {
					this.dirtyFlags |= 2;
				}
				return true;
			default:
				return false;
		}
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.viewModel != variableId) {
			return false;
		}
		setViewModel((DeliveryMethodViewModel) variable);
		return true;
	}
	@Override
	public void setViewModel(DeliveryMethodViewModel deliveryMethodViewModel) {
		this.mViewModel = deliveryMethodViewModel;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
}
