/*
 * Generic ListAdapter that inflates one data-binding layout per row, puts each item into the
 * binding's item variable, lets subclasses adjust the binding through onBinding, and sends row
 * clicks to onItemClick. Each holder gets a BindingFunction bound to this adapter, and
 * onBindViewHolder calls it between setVariable and executePendingBindings.
 */
package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import az.reseptron.patient.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class BaseBindingAdapter<T>
    extends ListAdapter<T, BindingViewHolder<T>> {

  public Function1<? super T, Unit> onItemClick;

  public final int layoutRes;

  public BaseBindingAdapter(int layoutRes, DiffUtil.ItemCallback<T> diffCallback) {
    super(diffCallback);
    this.layoutRes = layoutRes;
  }

  public void onBinding(T item,
      ViewDataBinding binding) {
  }

  @Override
  public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingFunction bindListener = new BindingFunction(this);
    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes,
        parent, false);
    return new BindingViewHolder<>(binding, onItemClick, bindListener);
  }

  @Override
  public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
    T item = getItem(position);
    // A null item leaves the row unbound, and the row keeps whatever click listener it had before.
    if (item != null) {
      ViewDataBinding binding = holder.getBinding();
      // set the item as binding variable 2
      binding.setVariable(BR.item, item);
      // The subclass hook runs after the item is set but before executePendingBindings(), so its
      // changes apply in the same pass.
      Function2 listener = holder.getBindListener();
      if (listener != null) {
        listener.invoke(item, holder.getBinding());
      }
      binding.executePendingBindings();
      // A new listener is set on each bind, so a recycled row reports the item it shows now.
      holder.itemView.setOnClickListener(new ItemClickListener(holder, item));
    }
  }
}
