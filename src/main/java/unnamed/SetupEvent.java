package unnamed;

/**
 * A setup wizard log event; bits of bitField0 mark which event is set: 8 spoonStateEvent, 0x10
 * agentPageEvent, 32 subZeroSetupState, 64 parentalNotice, 0x80 warranty.
 */
public final class SetupEvent extends emq {
  public static final SetupEvent defaultInstance = new SetupEvent();

  public int bitField0;
  public SpoonStateEvent spoonStateEvent;
  public AgentPageEvent agentPageEvent;
  public ParentalNoticeEvent parentalNotice;
  public SubZeroSetupState subZeroSetupState;
  public WarrantyEventProto warranty;
}
