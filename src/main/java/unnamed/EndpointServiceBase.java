package unnamed;

import androidx.lifecycle.LifecycleService;
import com.google.android.pixel.setupwizard.service.companion.CompanionEndpointService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Base of the companion endpoint service, a lifecycle service. Where the other version injected
 * the service's fields, this gives the service its endpoint, the application context and the
 * background executor before the service's own onCreate runs.
 */
public abstract class EndpointServiceBase extends LifecycleService {
  private static final ExecutorService BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();
  private static final ScheduledExecutorService SCHEDULED_EXECUTOR =
      Executors.newSingleThreadScheduledExecutor();

  @Override
  public void onCreate() {
    CompanionEndpointService service = (CompanionEndpointService) this;
    service.endpoint = new Endpoint(this, SCHEDULED_EXECUTOR);
    service.context = getApplicationContext();
    service.backgroundExecutor = BACKGROUND_EXECUTOR;
    super.onCreate();
  }
}
