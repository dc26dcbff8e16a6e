package unnamed;

/** A setup wizard log event; bit 64 of bitField0 marks parentalNotice as set. */
public final class SetupEvent extends emq {
  public static final SetupEvent defaultInstance = new SetupEvent();

  public int bitField0;
  public ParentalNoticeEvent parentalNotice;
}
