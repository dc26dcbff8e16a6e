/*
 * A factory that builds one per-context service, picked by caseId; EmailOptInManager.from passes
 * 1.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Factory {
  private final int caseId;

  @Override
  public final Object create(Context context) {
    switch (caseId) {
      case 0: return new AccountIdResolver(context);
      case 1: return new EmailOptInManager (context);
      case 2: return new ServiceProvider(context);
      case 3: return new MessageWriter(context);
      case 4: return new RegionChecker(context);
      case 5: return new TimeSource(context);
      case 6: return new StateHelper(context);
      case 7: return new LocalePickerHelper(context);
      case 8: return new AppearanceRepository(context);
      // Any id outside 0 to 8, negative ones included, builds a LazyServiceHolder.
      default: return new LazyServiceHolder(context);
    }
  }

  public ServiceFactory(int caseId) {
    this.caseId = caseId;
  }
}
