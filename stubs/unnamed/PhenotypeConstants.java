// Stand-in for the Play services phenotype client (not served here): its constants.
package unnamed;

public final class PhenotypeConstants {
  public static final int value = 0;
}
