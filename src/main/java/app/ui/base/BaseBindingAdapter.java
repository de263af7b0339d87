package app.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import i.o_2;
import i.v.b.l_2;
import i.v.b.p_2;

import m.w.e.h;
import m.w.e.q_2;

/**
 * List adapter that inflates layoutRes for each row and binds rows through data binding.
 */
public class BaseBindingAdapter<T>
    extends q_2<T, BindingViewHolder<T>> {

  public l_2<? super T, o_2> onItemClick;

  public final int layoutRes;

  public BaseBindingAdapter(int layoutRes, h.d<T> diffCallback) {
    super(diffCallback);
    this.layoutRes = layoutRes;
  }

  public void onBinding(T item,
      ViewDataBinding binding) {
  }

  @Override
  public BindingViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
    BindingFunction bindListener = new BindingFunction(this);
    ViewDataBinding binding = m.m.f.b(LayoutInflater.from(parent.getContext()), layoutRes,
        parent, false, m.m.f.b);
    return new BindingViewHolder<>(binding, onItemClick, bindListener);
  }

  @Override
  public void onBindViewHolder(BindingViewHolder<T> holder, int position) {
    // A null item is skipped completely: no variable, no hook and no click listener.
    T item = getItem(position);
    if (item != null) {
      ViewDataBinding binding = holder.binding;
      // set the item as binding variable 2
      binding.t(2, item);
      // The subclass hook runs after the item is set but before binding.g(), so its changes apply
      // in the same pass.
      p_2 listener = holder.bindListener;
      if (listener != null) {
        listener.invoke(item, holder.binding);
      }
      binding.g();
      // Replaced on every bind so that clicks report the item currently shown.
      holder.itemView.setOnClickListener(new ItemClickListener(holder, item));
    }
  }
}
