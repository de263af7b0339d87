/*
 * Abstract data binding base for the home fragment layout: it keeps four of the layout's views in
 * final fields, holds the HomeViewModel that subclasses set through setViewModel, and inflates
 * fragment_home with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.home.HomeViewModel;

public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.Group group;
    public final android.widget.ImageView avatarImageView;
    public final androidx.recyclerview.widget.RecyclerView prescriptionRecyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    protected HomeViewModel mViewModel;

  /**
   * Nine views are passed in, but only group, avatarImageView, recyclerView (kept as
   * prescriptionRecyclerView) and refreshLayout are stored; the other five are not kept by this
   * class.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView downArrow
        , android.widget.TextView noActivePrescriptionTextView
        , android.widget.ImageView noPrescriptionImageView
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView avatarImageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView startUploadTextView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.avatarImageView = avatarImageView;
        this.prescriptionRecyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The inflater's result is cast to this type, so fragment_home must resolve to a
      // HomeFragmentBinding subclass or the cast throws ClassCastException.
      return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
