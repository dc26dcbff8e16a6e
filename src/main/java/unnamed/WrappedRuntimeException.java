/*
 * Unchecked exception that carries another exception as its cause, with or without a message.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Exception exception) {
        super(exception);
    }

    public WrappedRuntimeException(String str, Throwable throwable) {
        super(str, throwable);
    }
}
