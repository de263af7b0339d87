/*
 * Kotlin function reference that lets a holder call BaseBindingAdapter.onBinding on the adapter
 * passed to the constructor, which becomes its receiver. getName, getSignature and getOwner
 * describe that method for Kotlin reflection, and invoke makes the call.
 */
package app.ui.base;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class BindingFunction
    extends FunctionReference
    implements Function2 {
  public final String getName() {
    return "onBinding";
  }

  public final String getSignature() {
    return "onBinding(Ljava/lang/Object;Landroidx/databinding/ViewDataBinding;)V";
  }

  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(BaseBindingAdapter.class);
  }

  public BindingFunction(BaseBindingAdapter adapter) {
    // Arity 2 matches the item and binding arguments of invoke.
    super(2, adapter);
  }

  /**
   * Both arguments must be non-null; the result is always Unit.INSTANCE.
   */
  public Object invoke(Object item, Object binding) {
    Intrinsics.checkNotNullParameter(item, "p1");
    Intrinsics.checkNotNullParameter(binding, "p2");
    ((BaseBindingAdapter)receiver).onBinding(item, (ViewDataBinding)binding);
    return Unit.INSTANCE;
  }
}
