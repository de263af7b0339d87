/*
 * Declares the view handles and the view-model slot for the delivery method screen, and leaves the
 * binding logic to a generated subclass. inflate builds the layout through ViewDataBinding and
 * returns the result cast to this type. Callers then pass a DeliveryMethodViewModel to
 * setViewModel, and getViewModel reads back the same field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class FragmentChooseDeliveryMethodBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton continueButton;

	@NonNull
	public final RecyclerView deliveryMethodsRecyclerView;

	/**
	 * Written by setViewModel in the subclass and read there on each rebind and each click. It is
	 * null until a model is set.
	 */
	@Bindable
	protected DeliveryMethodViewModel mViewModel;

	@NonNull
	public final Group contentGroup;

	/**
	 * The title view is accepted but not kept. The next button becomes continueButton and the
	 * delivery group becomes contentGroup.
	 */
	public FragmentChooseDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton chooseDeliveryNextButton, TextView deliveryMethodTitle, RecyclerView deliveryMethodsRecyclerView, Group deliveryGroup) {
		super(_bindingComponent, _root, _localFieldCount);
		this.continueButton = chooseDeliveryNextButton;
		this.deliveryMethodsRecyclerView = deliveryMethodsRecyclerView;
		this.contentGroup = deliveryGroup;
	}

	@NonNull
	public static FragmentChooseDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default binding component, then casts the returned binding to this
		// type.
		return (FragmentChooseDeliveryMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_delivery_method, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable DeliveryMethodViewModel deliveryMethodViewModel);

	@Nullable
	public DeliveryMethodViewModel getViewModel() {
		return mViewModel;
	}
}
