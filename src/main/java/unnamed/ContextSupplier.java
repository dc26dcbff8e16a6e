/*
 * Turns a supplier of an Android Context into a supplier of ContextBinder objects, so each get()
 * pulls a fresh value from the wrapped supplier and wraps it in a new binder.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public final class ContextSupplier implements java.util.function.Supplier {
  public final java.util.function.Supplier supplier;

  public ContextSupplier(final Supplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public final java.lang.Object get() {
    final int defaultId = OnboardingDefaults.DEFAULT_ID;
    final java.lang.Object data = this.supplier.get();
    // getClass() is a null check, so a null from the wrapped supplier throws NullPointerException
    // here; a non-Context value fails the cast on the next line.
    data.getClass();
    final Context context = (Context) data;
    return new ContextBinder(context);
  }
}
