// Stands in for the Kotlin standard library's string template helpers the compiled code calls.
package unnamed;

public final class Helpers {
  private Helpers() {}

  public static String surround(String value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
