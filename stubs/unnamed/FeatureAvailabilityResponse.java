// Stands in for the support backend's feature-availability response (the backend is not here): one
// entry per feature type asked about, with whether it is enabled.
package unnamed;

import java.util.List;

public final class FeatureAvailabilityResponse {
  public final List<Feature> features;

  public FeatureAvailabilityResponse(List<Feature> features) {
    this.features = features;
  }

  public static final class Feature {
    public final int featureType;
    public final boolean enabled;

    public Feature(int featureType, boolean enabled) {
      this.featureType = featureType;
      this.enabled = enabled;
    }
  }
}
