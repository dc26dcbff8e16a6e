package unnamed;

/** Why the parental notice step was skipped: reason holds the skip number minus one. */
public final class ParentalNoticeEvent extends emq {
  public static final ParentalNoticeEvent DEFAULT_INSTANCE = new ParentalNoticeEvent();

  public int hasBits;
  public int reason;
  /** The headstart profile status this event reports (presence bit 2). */
  public ProfileStatusEvent profileStatusEvent;
}
