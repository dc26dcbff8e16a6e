package unnamed;

public enum WarrantyResult implements CodedResult {
    /**
     * Same codes as PixelTosResult: OK is -1 and SKIP is 1.
     */
    OK(-1), SKIP(1);

    public static final EnumValues allValues = CoroutineBuilders.entriesOf(values());
    private final int resultCode;

    WarrantyResult(int resultCode) {
        this.resultCode = resultCode;
    }

    @Override
    public final int resultCode() {
        return this.resultCode;
    }
}
