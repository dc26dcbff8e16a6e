package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * {@link RouterDelegate} that forwards every call to a delegate chosen per request: a
 * {@link MessageRequest} carrying the {@link ConsentTextExtensions} extension goes to the delegate
 * mapped to that extension's text, any other {@link MessageRequest} goes to the fallback, and all
 * other requests go to a default delegate.
 */
public final class DelegatingRouter implements RouterDelegate {

  /** Delegate for requests that are not {@link MessageRequest}s. */
  private final RouterDelegate defaultDelegate = new DefaultRouterDelegate();

  /** Delegate for message requests that do not carry the {@link ConsentTextExtensions} extension. */
  private final RouterDelegate fallbackDelegate;

  /** Delegate per key, keyed by the text of the request's {@link ConsentTextMessage}. */
  private final Map delegatesByKey;

  public DelegatingRouter(
      RouterDelegate fallbackDelegate, Map delegatesByKey) {
    this.fallbackDelegate = fallbackDelegate;
    this.delegatesByKey = delegatesByKey;
  }

  /**
   * Resolves the delegate for a request. A key without a mapped delegate throws
   * {@link NullPointerException}.
   */
  private RouterDelegate selectDelegate(Request request) {
    if (request instanceof MessageRequest) {
      MessageRequest messageRequest = (MessageRequest) request;
      ExtendableProto message = messageRequest.getMessage();
      message.registerExtension(ConsentTextExtensions.extension);
      if (message
          .wireFormat
          .hasExtension(
              (FieldDescriptor) ConsentTextExtensions.extension.key)) {
        ExtendableProto keyedMessage = messageRequest.getMessage();
        keyedMessage.registerExtension(ConsentTextExtensions.extension);
        Object decodedValue =
            keyedMessage
                .wireFormat
                .getExtension((FieldDescriptor) ConsentTextExtensions.extension.key);
        if (decodedValue == null) {
          decodedValue = ConsentTextExtensions.extension.defaultValue;
        } else {
          ConsentTextExtensions.extension.validate(decodedValue);
        }
        String key = ((ConsentTextMessage) decodedValue).text;
        return (RouterDelegate)
            Objects.requireNonNull(delegatesByKey.get(key));
      }
      return fallbackDelegate;
    }
    return defaultDelegate;
  }

  @Override
  public Outcome begin(Request request) {
    return selectDelegate(request).begin(request);
  }

  @Override
  public Outcome run(Request request) {
    return selectDelegate(request).run(request);
  }

  @Override
  public Outcome prepare(Request request) {
    return selectDelegate(request).prepare(request);
  }

  @Override
  public ListenableFuture process(Request request, ListenableFuture pending) {
    return selectDelegate(request).process(request, pending);
  }

  @Override
  public ListenableFuture complete(Request request, ListenableFuture pending) {
    return selectDelegate(request).complete(request, pending);
  }

  @Override
  public String describe(Request request) {
    return selectDelegate(request).describe(request);
  }

  @Override
  public ListenableFuture emptyResult() {
    return Helpers.immediateFuture(null);
  }

  @Override
  public void release(Request request) {
    selectDelegate(request).release(request);
  }
}
