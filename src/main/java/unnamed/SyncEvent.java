package unnamed;

/** The metric of a phenotype sync: the account type it ran for (bit 0 of bitField0_ when set). */
public final class SyncEvent {
  public int bitField0_;
  public int accountType_;
}
