// Stand-in for Play services' Status (not served here): the outcome of a Play services call.
package com.google.android.gms.common.api;

public final class Status {
  public static final Status RESULT_SUCCESS = new Status(0);

  private final int statusCode;

  public Status(int statusCode) {
    this.statusCode = statusCode;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public boolean isSuccess() {
    return statusCode <= 0;
  }

  @Override
  public String toString() {
    return "Status{statusCode=" + statusCode + "}";
  }
}
