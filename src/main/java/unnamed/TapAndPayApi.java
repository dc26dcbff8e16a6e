package unnamed;

public final class TapAndPayApi {
    /**
     * Must stay above api, which reads it during class initialization; in the other order api
     * would receive null.
     */
    private static final ClientBuilder clientBuilder = new TapAndPayClientFactory();
    // Tap and Pay API, built through the client factory above
    public static final Api api = new Api("TapAndPay.TAP_AND_PAY_API", TapAndPayApi.clientBuilder);
}
