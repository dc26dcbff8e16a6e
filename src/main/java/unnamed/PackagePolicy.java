package unnamed;

import android.content.Context;
import io.grpc.Status;
import java.util.Arrays;

/** Lets in the calls of one package only: the caller's uid must hold that package. */
public final class PackagePolicy {
  private final String packageName;

  public PackagePolicy(String packageName) {
    this.packageName = packageName;
  }

  public Status checkAuthorization(Context context, int uid) {
    String[] packages = context.getPackageManager().getPackagesForUid(uid);
    if (packages != null && Arrays.asList(packages).contains(packageName)) {
      return Status.OK;
    }
    return Status.PERMISSION_DENIED.withDescription("Caller uid " + uid + " is not " + packageName);
  }
}
