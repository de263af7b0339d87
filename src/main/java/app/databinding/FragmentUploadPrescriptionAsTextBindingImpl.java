/*
 * Binds the text prescription upload screen to an UploadPrescriptionViewModel. The model's state
 * LiveData drives the progress bar, and a tap on the upload button calls submit on the model. The
 * bits are 1 for a state change, 2 for a new model and 4 for a full rebind. Writers set them under
 * the instance lock and request a rebind, and executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionViewModel;

import app.ui.listeners.OnClickListener;
import app.ui.state.UiState;
import app.ui.base.BaseViewModel;

import common.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;

public class FragmentUploadPrescriptionAsTextBindingImpl extends FragmentUploadPrescriptionAsTextBinding implements OnClickListener.Listener {
	/**
	 * Listener with source id 1, attached to the upload button only on a full rebind.
	 */
	public final View.OnClickListener clickListener;
	public long dirtyFlags;
	/**
	 * The list at slot 3 and the add-medicine view at slot 4 have ids but no bindings.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textPrescriptionsRecyclerView, 3);
		sViewsWithIds.put(R.id.addMedicine, 4);
	}
	public final ConstraintLayout rootLayout;
	public final ProgressBar loadingProgress;
	public FragmentUploadPrescriptionAsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
	}
	private FragmentUploadPrescriptionAsTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// One observed field: slot 0, the model's state.
		super(bindingComponent, view, 1, (TextView) bindings[4], (RecyclerView) bindings[3], (MaterialButton) bindings[2]);
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingProgress = (ProgressBar) bindings[1];
		this.loadingProgress.setTag(null);
		this.uploadButton.setTag(null);
		view.setTag(az.reseptron.patient.R.id.dataBinding, this);
		this.clickListener = new OnClickListener(this, 1);
		invalidateAll();
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		UploadPrescriptionViewModel model = this.mViewModel;
		if (model != null) {
			model.submit();
		}
	}
	@Override
	public void executeBindings() {
		long flags;
		UiState uiState;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Read through the base type, since state is reached as a BaseViewModel member.
		BaseViewModel baseViewModel = this.mViewModel;
		// Mask 7 covers all three bits, so any change re-registers slot 0 and rebinds the progress
		// bar. Only bit 4 also attaches the listener.
		if ((flags & 7) != 0) {
			LiveData<UiState> liveData = baseViewModel != null ? baseViewModel.state : null;
			updateLiveDataRegistration(0, liveData);
			uiState = liveData != null ? liveData.getValue() : null;
		} else {
			uiState = null;
		}
		if ((flags & 7) != 0) {
			BindingAdapters.bindLoadingState(this.loadingProgress, uiState);
		}
		if ((flags & 4) != 0) {
			this.uploadButton.setOnClickListener(this.clickListener);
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
		// Resets to the full-rebind bit and drops any pending bits, since bit 4 already rebinds
		// everything.
		synchronized (this) {
			this.dirtyFlags = 4;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0 exists, and only whole-value notifications mark it dirty.
		if (localFieldId != 0) {
			return false;
		}
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.viewModel != variableId) {
			return false;
		}
		setViewModel((UploadPrescriptionViewModel) variable);
		return true;
	}
	@Override
	public void setViewModel(UploadPrescriptionViewModel uploadPrescriptionViewModel) {
		this.mViewModel = uploadPrescriptionViewModel;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
}
