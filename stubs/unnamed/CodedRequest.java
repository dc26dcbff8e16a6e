// Stands in for the onboarding contracts library's input that carries a request code (not served).
package unnamed;

public interface CodedRequest {
  int getRequestCode();
}
