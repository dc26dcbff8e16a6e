// Stands in for the onboarding task library's diagnosis contract of a component (not served): the
// request (delayFor, an ISO-8601 duration) and the result (ownerIdentityHash) as bundles, read by
// the project's DiagnosisCodec.
package unnamed;

import android.os.PersistableBundle;
import java.time.Duration;

public final class ProviderAdapter extends TaskContract {
  public static final String NODE_NAME = "Diagnosis";
  private final NodeComponentHolder holder;

  public ProviderAdapter(NodeComponentHolder holder) {
    this.holder = holder;
  }

  @Override
  public String getNodeComponent() {
    return holder.getNodeComponent();
  }

  @Override
  public String getNodeName() {
    return NODE_NAME;
  }

  @Override
  protected Object performExtractArgs(PersistableBundle bundle) {
    return new DiagnosisCodec(13).fromBundle(bundle);
  }

  @Override
  protected Object performExtractResult(PersistableBundle bundle) {
    return new DiagnosisCodec(14).fromBundle(bundle);
  }

  @Override
  public PersistableBundle performEncodeArgs(Object args) {
    PersistableBundle bundle = new PersistableBundle();
    Duration delay = ((DiagnosisRequest) args).getDelay();
    bundle.putString("delayFor", delay != null ? delay.toString() : null);
    return bundle;
  }

  @Override
  public PersistableBundle performEncodeResult(Object result) {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putInt("ownerIdentityHash", ((DiagnosisResult) result).getOwnerIdentityHash());
    return bundle;
  }
}
