package unnamed;

/**
 * Client for JSON requests.
 */
public final class JsonApiClient implements ClientProvider {
    public static final LogWrapper LOG = new LogWrapper(JsonApiClient.class);

    public final RequestService service;

    static {
        // Runs once at class load. Both the client and the parsed content type are discarded.
        RequestClient client = RequestClients.DEFAULT;
        ContentTypes.parse("application/json; charset=utf-8");
    }

    public JsonApiClient(RequestService service) {
        this.service = service;
    }
}
