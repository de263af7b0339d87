/*
 * Holds the UI state and one-off error events that screens observe, and turns errors and failed
 * API results into them. showError either puts an Error into state or wraps the error in an Event
 * on errors. showResponseError maps a network error or a missing connection to a string resource
 * and passes it to showError.
 */
package app.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import az.reseptron.patient.R;

import app.result.ApiResult;
import app.ui.state.ErrorState;
import app.ui.state.UiState;

import kotlin.jvm.internal.Intrinsics;

import logging.core.Logger;

public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<UiState> mutableState = new MutableLiveData<>(UiState.Empty.INSTANCE);
    public final LiveData<UiState> state = this.mutableState;
    public final MutableLiveData<Event<ErrorState>> mutableErrors = new MutableLiveData<>();
    public final LiveData<Event<ErrorState>> errors = this.mutableErrors;

    /**
     * When bit 2 of mask is set, useState becomes true whatever was passed; for example, mask 2
     * with false still posts to state. The handler is not used.
     */
    public static void showError$default(BaseViewModel baseViewModel, ErrorState errorState, boolean useState, int mask, Object handler) {
        if ((mask & 2) != 0) {
            useState = true;
        }
        baseViewModel.showError(errorState, useState);
    }

    public final void showError(ErrorState errorState, boolean useState) {
        Intrinsics.checkParameterIsNotNull(errorState, "errorState");
        if (useState) {
            // The error is followed by an error state without content
            this.mutableState.setValue(new UiState.Error(errorState));
            // Because LiveData keeps only its latest value, an observer that attaches later
            // receives Error(null), and its null error state shows nothing in the dialog's
            // observer.
            this.mutableState.setValue(new UiState.Error(null));
            return;
        }
        this.mutableErrors.setValue(new Event<>(errorState));
    }

    public final void showError(ErrorState errorState) {
        showError(errorState, true);
    }

    public static void showResponseError$default(BaseViewModel baseViewModel, ApiResult apiResult, boolean useState, int mask, Object handler) {
        if ((mask & 2) != 0) {
            useState = true;
        }
        baseViewModel.showResponseError(apiResult, useState);
    }

    public final void showResponseError(ApiResult<? extends Object> response) {
        showResponseError(response, true);
    }

    public final void showResponseError(ApiResult<? extends Object> response, boolean useState) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // Only NetworkError, which is also logged, and NoConnection produce an error; any other
        // result leaves state and errors unchanged.
        if (response instanceof ApiResult.NetworkError) {
            Logger.log(((ApiResult.NetworkError) response).getMessage());
            showError(new ErrorState.ResourceId(R.string.error_msg_server), useState);
        } else if (Intrinsics.areEqual(response, ApiResult.NoConnection.INSTANCE)) {
            showError(new ErrorState.ResourceId(R.string.error_msg_no_connection), useState);
        }
    }
}
