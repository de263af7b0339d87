/*
 * Turns an uncaught coroutine exception from the address search screen into an error UI state on
 * the view model's mutable state, then logs it with Timber.
 */
package app.viewmodel.fragment.searchaddress;

import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressViewModel;

import app.ui.state.ErrorState;
import app.ui.state.UiState;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import timber.log.Timber;

public final class SearchAddressExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * The key goes to the superclass as this element's coroutine context key, so the caller
     * chooses which context slot it fills.
     */
    public SearchAddressExceptionHandler(CoroutineContext.Key<?> key, SearchAddressViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    public final SearchAddressViewModel viewModel;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // postValue lets this run on any coroutine thread. getLocalizedMessage is null when the
        // throwable carries no message, and that null reaches ErrorState.Message as is.
        viewModel.mutableState.postValue(new UiState.Error(new ErrorState.Message(exception.getLocalizedMessage())));
        // The exception is also logged after the state is set.
        Timber.e(exception);
    }
}
