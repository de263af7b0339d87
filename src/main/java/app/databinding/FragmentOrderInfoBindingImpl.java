/*
 * Binds the order details screen to an OrderInfoViewModel. It formats the order's title, date and
 * three prices into text views, and drives the content group and progress bar from the state
 * LiveData. The bits are 1 for state, 2 for orderItem, 4 for a new model and 8 for a full rebind.
 * Mask 13 covers the group and progress, and mask 14 covers the five text views. Writers set bits
 * under the instance lock and request a rebind, and executeBindings consumes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;
import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoViewModel;

import app.ui.state.UiState;

import common.binding.BindingAdapters;

import com.google.android.material.button.MaterialButton;

public class FragmentOrderInfoBindingImpl extends FragmentOrderInfoBinding {
	public long dirtyFlags;
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nestedScrollView, 8);
		sViewsWithIds.put(R.id.prescriptionIcon, 9);
		sViewsWithIds.put(R.id.prescriptionMedicineRecyclerView, 10);
		sViewsWithIds.put(R.id.divider, 11);
		sViewsWithIds.put(R.id.subTotalTitle, 12);
		sViewsWithIds.put(R.id.deliveryFeeTitle, 13);
		sViewsWithIds.put(R.id.totalTitle, 14);
		sViewsWithIds.put(R.id.orderTrackButton, 15);
		sViewsWithIds.put(R.id.orderDeclineButton, 16);
	}
	public final ConstraintLayout rootLayout;
	public final ProgressBar loadingProgress;
	public FragmentOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
	}
	private FragmentOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Two observed fields: slot 0 watches state and slot 1 watches orderItem.
		super(bindingComponent, view, 2, (TextView) bindings[4], (TextView) bindings[13], (View) bindings[11], (Group) bindings[7], (NestedScrollView) bindings[8], (MaterialButton) bindings[16], (MaterialButton) bindings[15], (TextView) bindings[2], (ImageView) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[14]);
		// invalidateAll at the end of the constructor replaces this with bit 8.
		this.dirtyFlags = -1L;
		this.deliveryFeePrice.setTag(null);
		this.group.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loadingProgress = (ProgressBar) bindings[6];
		this.loadingProgress.setTag(null);
		this.prescriptionDate.setTag(null);
		this.prescriptionTitle.setTag(null);
		this.subTotalPrice.setTag(null);
		this.totalPrice.setTag(null);
		view.setTag(az.reseptron.patient.R.id.dataBinding, this);
		invalidateAll();
	}
	/**
	 * Only whole-value LiveData notifications set the bit. Anything else is ignored.
	 */
	private boolean onChangeState(int localFieldId, LiveData<UiState> liveData, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}
	private boolean onChangeOrderItem(int localFieldId, LiveData<PrescriptionBaseItem.OrderItem> liveData, int fieldId) {
		if (fieldId != BR._all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}
	@Override
	public void executeBindings() {
		long flags;
		Float priceTotal;
		Float priceSubTotal;
		Float deliveryFee;
		int prescriptionId;
		String date;
		String formattedDate;
		String formattedTotal;
		String formattedSubTotal;
		// Only this variable starts as null, because the mask-14 else branches below never assign
		// it.
		String formattedDeliveryFee = null;
		String title;
		UiState uiState;
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		OrderInfoViewModel model = this.mViewModel;
		if ((15 & flags) != 0) {
			if ((flags & 13) != 0) {
				LiveData<UiState> liveData = model != null ? model.state : null;
				updateLiveDataRegistration(0, liveData);
				uiState = liveData != null ? liveData.getValue() : null;
			} else {
				uiState = null;
			}
			if ((flags & 14) != 0) {
				LiveData<PrescriptionBaseItem.OrderItem> liveData2 = model != null ? model.getOrderItem() : null;
				updateLiveDataRegistration(1, liveData2);
				PrescriptionBaseItem.OrderItem orderItem = liveData2 != null ? liveData2.getValue() : null;
				// A missing item leaves every price and the date null and the id at 0, so the
				// title still formats, with 0 as its number.
				if (orderItem != null) {
					prescriptionId = orderItem.getPrescriptionId();
					date = orderItem.getDate();
					priceTotal = orderItem.getPriceTotal();
					priceSubTotal = orderItem.getPriceSubTotal();
					deliveryFee = orderItem.getDeliveryFee();
				} else {
					deliveryFee = null;
					date = null;
					priceTotal = null;
					priceSubTotal = null;
					prescriptionId = 0;
				}
				// The string is taken from prescriptionTitle's resources only to reach a Context.
				title = this.prescriptionTitle.getResources().getString(R.string.prescription_title, Integer.valueOf(prescriptionId));
				formattedDate = BindingAdapters.formatDate(date);
				formattedTotal = BindingAdapters.formatPrice(priceTotal);
				formattedSubTotal = BindingAdapters.formatPrice(priceSubTotal);
				formattedDeliveryFee = BindingAdapters.formatPrice(deliveryFee);
			} else {
				title = null;
				formattedDate = null;
				formattedTotal = null;
				formattedSubTotal = null;
			}
		} else {
			title = null;
			uiState = null;
			formattedDate = null;
			formattedTotal = null;
			formattedSubTotal = null;
		}
		// All five texts are set together, even when only one value changed.
		if ((flags & 14) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFeePrice, formattedDeliveryFee);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescriptionDate, formattedDate);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prescriptionTitle, title);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalPrice, formattedSubTotal);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, formattedTotal);
		}
		if ((flags & 13) != 0) {
			BindingAdapters.bindContentState(this.group, uiState);
			BindingAdapters.bindLoadingState(this.loadingProgress, uiState);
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
				return onChangeState(localFieldId, (LiveData) object, fieldId);
			case 1:
				return onChangeOrderItem(localFieldId, (LiveData) object, fieldId);
			default:
				return false;
		}
	}
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.viewModel != variableId) {
			return false;
		}
		setViewModel((OrderInfoViewModel) variable);
		return true;
	}
	@Override
	public void setViewModel(OrderInfoViewModel orderInfoViewModel) {
		this.mViewModel = orderInfoViewModel;
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
}
