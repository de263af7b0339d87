package app.viewmodel.fragment.searchaddress;

import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressViewModel;

import app.ui.state.ErrorState;
import app.ui.state.UiState;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Turns an uncaught coroutine failure into an error state on the view model.
 */
public final class SearchAddressExceptionHandler extends i.t.a implements CoroutineExceptionHandler {

    public SearchAddressExceptionHandler(i.t.f.b key, SearchAddressViewModel viewModel) {
        super(key);
        this.viewModel = viewModel;
    }

    public final SearchAddressViewModel viewModel;

    @Override
    public void handleException(i.t.f context, Throwable exception) {
        // Shows the exception's localized message, which can be null when the exception has none.
        viewModel.mutableState.j(new UiState.Error(new ErrorState.Message(exception.getLocalizedMessage())));
        // The exception is also passed to v.a.a.c after the state is set.
        v.a.a.c(exception);
    }
}
