/*
 * Attaches the cancel-prescription dialog to Hilt. Each onAttach first lets the superclass attach,
 * then wraps the host context once and injects the fragment through a component created lazily by
 * generatedComponent. getContext and the layout inflater then expose that wrapper. A repeated
 * attach is accepted only when it targets the same activity; otherwise attaching fails.
 */
package app.ui.dialog.cancelprescription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionDialogFragment;

import app.ui.base.BaseCancelPrescriptionDialog;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class BaseHiltCancelPrescriptionDialogFragment extends BaseCancelPrescriptionDialog implements GeneratedComponentManager<Object> {
    /**
     * Created lazily with double-checked locking on componentLock; volatile makes the finished
     * reference visible across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stays null until attach, so getContext returns null on an unattached fragment.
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
        // Shares initComponentContext with the Activity overload; whichever runs first injects and
        // the other finds componentContext already set.
        initComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper links inflated views to this fragment's context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Rejects a fragment that is attached again to a different activity.
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach this is null and the check passes; later it must resolve to the same
        // activity.
        ContextWrapper wrappedContext = componentContext;
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Needs super.onAttach to have run so super.getContext() is non-null; the casts
            // require a CancelPrescriptionDialogFragment and a component implementing
            // CancelPrescriptionDialogFragmentInjector.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((CancelPrescriptionDialogFragmentInjector) generatedComponent()).injectCancelPrescriptionDialogFragment((CancelPrescriptionDialogFragment) this);
        }
    }


}
