/*
 * Bridges a Task to a CompletableFuture: once the task's completion listener fires, the future
 * completes with the task's result or its exception. A null task yields an already failed future
 * instead of a thrown exception.
 */
package com.google.android.pixel.setupwizard.util;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CompletableFuture;

public class TaskUtil {

  public static <T> CompletableFuture<T> asCompletableFuture(Task<T> task) {
    if (task == null) {
      return CompletableFutures.completedExceptionally(
          new NullPointerException("Input task is null"));
    }
    CompletableFuture<T> completableFuture = new CompletableFuture<>();
    task.addOnCompleteListener(
        t -> {
          if (t.isSuccessful()) {
            completableFuture.complete(t.getResult());
          } else {
            completableFuture.completeExceptionally(t.getException());
          }
        });
    return completableFuture;
  }

}
