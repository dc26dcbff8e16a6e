// Stands in for the onboarding task library's task prepared from a request (not served).
package unnamed;

public final class TaskPending extends PendingTask {
  public final TaskRequest request;
  public final TaskContract contract;

  public TaskPending(TaskRequest request, TaskContract contract) {
    this.request = request;
    this.contract = contract;
  }
}
