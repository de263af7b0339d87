/*
 * Attaches the delivery-address bottom sheet to Hilt. On attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment through the component that generatedComponent
 * builds lazily. After that, getContext and onGetLayoutInflater hand out the wrapped context
 * instead of the plain one. Injection runs once per instance, gated by componentContext being
 * null, and attaching again to a different activity is refused.
 */
package app.ui.bottomsheet.deliveryaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.dialog.deliveryaddress.DeliveryAddressBottomSheet;

import app.ui.base.BaseBottomSheetFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltDeliveryAddressBottomSheet extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Built on first use under componentLock; volatile, so a thread that sees it non-null also
     * sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null until the first onAttach, so getContext returns null before the fragment is attached.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory when it returns one, otherwise the default.
        ViewModelProvider.Factory parent = DefaultViewModelFactories.getFragmentFactory(this);
        return parent != null ? parent : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads end here; the null check inside initComponentContext means only
        // the first of them injects.
        initComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a context tied to this fragment rather than
        // the bare host context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Rejects a fragment that is attached again to a different activity.
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // super.getContext() is the host context set by super.onAttach, which is why each
            // onAttach calls super first; the cast below fails unless this object is a
            // DeliveryAddressBottomSheet and the component implements
            // DeliveryAddressBottomSheetInjector.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((DeliveryAddressBottomSheetInjector) generatedComponent()).injectDeliveryAddressBottomSheet((DeliveryAddressBottomSheet) this);
        }
    }


}
