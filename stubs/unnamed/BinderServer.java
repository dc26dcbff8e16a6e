// Stands in for grpc-binder's BinderServer (not served): the transport server behind the binder
// that the endpoint service returns from onBind. Each transaction on its HostBinder carries one
// unary call: it becomes a transport of its own, whose REMOTE_UID attribute is the caller's uid,
// with one stream that hands the request to the gRPC server and collects the response.
package unnamed;

import io.grpc.Attributes;
import io.grpc.Compressor;
import io.grpc.Decompressor;
import io.grpc.InternalChannelz.SocketStats;
import io.grpc.InternalInstrumented;
import io.grpc.InternalLogId;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.internal.InternalServer;
import io.grpc.internal.ServerListener;
import io.grpc.internal.ServerStream;
import io.grpc.internal.ServerStreamListener;
import io.grpc.internal.ServerTransport;
import io.grpc.internal.ServerTransportListener;
import io.grpc.internal.StatsTraceContext;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs unary gRPC calls that HostBinder hands in. call() wraps each request in a Call, which is
 * both a one-stream transport and that stream, and gives it the caller's uid as REMOTE_UID. It
 * then blocks until the stream closes or is cancelled and collects the response bytes. start()
 * must run first, or a call ends at once with UNAVAILABLE.
 */
public final class BinderServer implements InternalServer {
  public static final Attributes.Key<Integer> REMOTE_UID = Attributes.Key.create("remote-uid");

  public final HostBinder hostBinder = new HostBinder(this);
  private final BinderServerConfig config;
  private volatile ServerListener listener;

  public BinderServer(BinderServerConfig config) {
    this.config = config;
  }

  @Override
  public void start(ServerListener listener) {
    this.listener = listener;
  }

  @Override
  public void shutdown() {
    ServerListener listener = this.listener;
    this.listener = null;
    if (listener != null) {
      listener.serverShutdown();
    }
  }

  @Override
  public SocketAddress getListenSocketAddress() {
    return config.listenAddress;
  }

  @Override
  public InternalInstrumented<SocketStats> getListenSocketStats() {
    return null;
  }

  @Override
  public List<? extends SocketAddress> getListenSocketAddresses() {
    return Collections.singletonList(config.listenAddress);
  }

  @Override
  public List<InternalInstrumented<SocketStats>> getListenSocketStatsList() {
    return Collections.emptyList();
  }

  /** Runs one call from the caller with this uid and waits for its end. */
  Call call(int uid, String method, byte[] request) throws InterruptedException {
    Call call = new Call(method, request);
    ServerListener listener = this.listener;
    if (listener == null) {
      call.status = Status.UNAVAILABLE.withDescription("Server is not running");
      return call;
    }
    // In this stub every call gets a new transport of its own. grpc-binder instead keeps one
    // transport for each bound client and carries many calls over it.
    ServerTransportListener transportListener = listener.transportCreated(call);
    call.attributes = transportListener.transportReady(Attributes.newBuilder().set(REMOTE_UID, uid).build());
    transportListener.streamCreated(call, method, call.headers);
    call.done.await();
    transportListener.transportTerminated();
    return call;
  }

  /** One call: its transport and its only stream. */
  final class Call implements ServerTransport, ServerStream {
    final Metadata headers = new Metadata();
    final ByteArrayOutputStream response = new ByteArrayOutputStream();
    final CountDownLatch done = new CountDownLatch(1);
    private final InternalLogId logId = InternalLogId.allocate(BinderServer.class, null);
    private final StatsTraceContext statsTraceContext;
    private byte[] request;
    private ServerStreamListener streamListener;
    Attributes attributes;
    volatile Status status;

    Call(String method, byte[] request) {
      this.request = request;
      statsTraceContext = StatsTraceContext.newServerContext(config.streamTracerFactories, method, headers);
    }

    @Override
    public void request(int numMessages) {
      byte[] message = request;
      request = null;
      if (message != null) {
        InputStream[] messages = {new ByteArrayInputStream(message)};
        streamListener.messagesAvailable(() -> {
          InputStream next = messages[0];
          messages[0] = null;
          return next;
        });
        streamListener.halfClosed();
      }
    }

    @Override
    public void writeMessage(InputStream message) {
      try {
        message.transferTo(response);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }

    @Override
    public void close(Status status, Metadata trailers) {
      end(status);
    }

    @Override
    public void cancel(Status status) {
      end(status);
    }

    @Override
    public void shutdownNow(Status reason) {
      end(reason);
    }

    private synchronized void end(Status status) {
      if (done.getCount() > 0) {
        this.status = status;
        streamListener.closed(status);
        done.countDown();
      }
    }

    @Override
    public void setListener(ServerStreamListener listener) {
      streamListener = listener;
    }

    @Override
    public Attributes getAttributes() {
      return attributes;
    }

    @Override
    public StatsTraceContext statsTraceContext() {
      return statsTraceContext;
    }

    @Override
    public ScheduledExecutorService getScheduledExecutorService() {
      return config.executorServicePool.getObject();
    }

    @Override
    public InternalLogId getLogId() {
      return logId;
    }

    @Override
    public ListenableFuture<SocketStats> getStats() {
      return null;
    }

    @Override
    public String getAuthority() {
      return null;
    }

    @Override
    public int streamId() {
      return 0;
    }

    @Override
    public boolean isReady() {
      return true;
    }

    @Override
    public void writeHeaders(Metadata headers, boolean flush) {}

    @Override
    public void flush() {}

    @Override
    public void shutdown() {}

    @Override
    public void optimizeForDirectExecutor() {}

    @Override
    public void setCompressor(Compressor compressor) {}

    @Override
    public void setMessageCompression(boolean enable) {}

    @Override
    public void setDecompressor(Decompressor decompressor) {}

    @Override
    public void setOnReadyThreshold(int numBytes) {}

    @Override
    public void triggerEvent(Object event) {}
  }
}
