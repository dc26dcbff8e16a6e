/*
 * Declares three constants, SOURCE_SIM, SOURCE_BUILD and SOURCE_PSKU, with no fields or behaviour.
 */
package unnamed;

public enum SkuSource {
    SOURCE_SIM,
    SOURCE_BUILD,
    SOURCE_PSKU
}
