// Stands in for the support backend's feature-availability request (the backend is not here): the
// numbers of the feature types asked about.
package unnamed;

import java.util.List;

public final class FeatureAvailabilityRequest {
  public final List<Integer> featureTypes;

  public FeatureAvailabilityRequest(List<Integer> featureTypes) {
    this.featureTypes = featureTypes;
  }
}
