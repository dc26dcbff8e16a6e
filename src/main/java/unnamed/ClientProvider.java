package unnamed;

/**
 * A holder of the HTTP client that requests go through.
 */
public interface ClientProvider {}
