package app.ui.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function object that sends the two-argument call on to the adapter's onBinding, so subclasses
 * can hook each bind.
 */
public final class BindingFunction implements Function2<Object, ViewDataBinding, Unit> {
  public final BaseBindingAdapter adapter;

  public BindingFunction(BaseBindingAdapter adapter) {
    this.adapter = adapter;
  }

  public Unit invoke(Object item, ViewDataBinding binding) {
    adapter.onBinding(item, binding);
    return Unit.INSTANCE;
  }
}
