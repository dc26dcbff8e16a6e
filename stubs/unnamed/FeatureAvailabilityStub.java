// Stands in for the support backend's feature-availability API client (the backend is a server
// that is not here): it answers each request from the features a test sets as enabled.
package unnamed;

import io.grpc.Metadata;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FeatureAvailabilityStub {
  /** Numbers of the feature types the backend reports enabled; none unless a test sets them. */
  public static volatile Set<Integer> enabledFeatures = Set.of();

  public FeatureAvailabilityResponse getFeatureAvailability(FeatureAvailabilityRequest request, Metadata headers) {
    List<FeatureAvailabilityResponse.Feature> features = new ArrayList<>();
    for (int featureType : request.featureTypes) {
      features.add(new FeatureAvailabilityResponse.Feature(featureType, enabledFeatures.contains(featureType)));
    }
    return new FeatureAvailabilityResponse(features);
  }
}
