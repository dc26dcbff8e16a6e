// Stands in for kotlinx.coroutines' exception handler registry that the merged lambdas name.
package unnamed;

public final class ExceptionHandlers {
  public static final int marker = 0;
}
