/*
 * Holds the views and the view model for the address search screen: a results list and a text
 * input. It inflates the fragment_search_address layout. Subclasses decide how the view model's
 * state reaches the list, the empty-state text and the progress bar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSearchAddressBinding extends ViewDataBinding {

  /**
   * mViewModel is written by subclass setViewModel implementations and read back through
   * getViewModel.
   */
  protected SearchAddressViewModel mViewModel;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final TextInputEditText searchEditText;

  /**
   * Only the RecyclerView and the edit text are kept as public fields.
   */
  public FragmentSearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressRecyclerView, TextInputEditText searchEditText,
      TextInputLayout searchTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecyclerView = addressRecyclerView;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_search_address with the default binding component; attachToRoot behaves as
    // it does in LayoutInflater.
    return ViewDataBinding.<FragmentSearchAddressBinding>inflateInternal(inflater, R.layout.fragment_search_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SearchAddressViewModel viewModel);

  @Nullable
  public SearchAddressViewModel getViewModel() {
    return mViewModel;
  }
}
