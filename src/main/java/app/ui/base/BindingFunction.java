package app.ui.base;

import androidx.databinding.ViewDataBinding;

import i.o_2;
import i.v.b.p_2;
import i.v.c.i_2;
import i.v.c.u_2;

/**
 * Function object that sends the two-argument call on to the adapter's onBinding, so subclasses
 * can hook each bind.
 */
public final class BindingFunction
    extends i.v.c.g
    implements p_2 {
  public final String d() {
    return "onBinding";
  }

  public final String A() {
    return "onBinding(Ljava/lang/Object;Landroidx/databinding/ViewDataBinding;)V";
  }

  public final i.a.f u() {
    return u_2.a(BaseBindingAdapter.class);
  }

  public BindingFunction(BaseBindingAdapter adapter) {
    super(2, adapter);
  }

  /**
   * Both arguments must be non-null; the result is always o_2.a.
   */
  public Object invoke(Object item, Object binding) {
    i_2.f(item, "p1");
    i_2.f(binding, "p2");
    ((BaseBindingAdapter)g_2).onBinding(item, (ViewDataBinding)binding);
    return o_2.a;
  }
}
