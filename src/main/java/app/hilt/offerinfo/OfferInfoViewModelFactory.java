/*
 * Assisted factory that builds OfferInfoViewModel instances from an injected
 * PrescriptionRepository provider.
 */
package app.hilt.offerinfo;

import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoViewModel;

import app.repository.PrescriptionRepository;

import androidx.lifecycle.SavedStateHandle;

public final class OfferInfoViewModelFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<OfferInfoViewModel> {
    public final javax.inject.Provider<PrescriptionRepository> repositoryProvider;

    public OfferInfoViewModelFactory(javax.inject.Provider<PrescriptionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OfferInfoViewModel create(SavedStateHandle handle) {
        // Takes a repository from the provider on every create call. The SavedStateHandle is not
        // passed on.
        return new OfferInfoViewModel(this.repositoryProvider.get());
    }
}
