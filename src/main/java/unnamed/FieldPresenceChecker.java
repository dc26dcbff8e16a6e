/*
 * One FieldPredicate class serves as twenty-one predicates. The static block builds predicate0 to
 * predicate20, each with a kind equal to its index, and test switches on kind to pass the int to
 * one of several checks in Durations, Helpers or CoroutineBuilders. ConfigMessage's schema refers
 * to predicate0, the only one that is not public.
 */
package unnamed;

// Int predicates referenced from message schemas; each instance picks its check by kind.
public final class FieldPresenceChecker implements FieldPredicate {
  static final FieldPredicate predicate0;
  public static final FieldPredicate predicate1;
  public static final FieldPredicate predicate2;
  public static final FieldPredicate predicate3;
  public static final FieldPredicate predicate4;
  public static final FieldPredicate predicate5;
  public static final FieldPredicate predicate6;
  public static final FieldPredicate predicate7;
  public static final FieldPredicate predicate8;
  public static final FieldPredicate predicate9;
  public static final FieldPredicate predicate10;
  public static final FieldPredicate predicate11;
  public static final FieldPredicate predicate12;
  public static final FieldPredicate predicate13;
  public static final FieldPredicate predicate14;
  public static final FieldPredicate predicate15;
  public static final FieldPredicate predicate16;
  public static final FieldPredicate predicate17;
  public static final FieldPredicate predicate18;
  public static final FieldPredicate predicate19;
  public static final FieldPredicate predicate20;

  /**
   * Set once at construction. Because the constructor is private, only the static block creates
   * instances.
   */
  private final int kind;

  private FieldPresenceChecker(int kind) {
    this.kind = kind;
  }

  /**
   * Grouped by check: kinds 0, 2 and 20 and any unlisted kind call Durations.isDefault; 3, 5 and
   * 19 test Durations.codeOf for nonzero; 4, 6 and 18 call Durations.isActive; 10 and 16 call
   * Durations.isPresent; 1 and 15 test CoroutineBuilders.flagOf for nonzero; 7 tests
   * Helpers.countOf for nonzero; 9 and 11 to 14 call Helpers.isNonNull.
   */
  @Override public boolean test(int v) {
    switch (kind) {
      case 0:
        return Durations.isDefault(v);
      case 1:
        return CoroutineBuilders.flagOf(v) != 0;
      case 2:
        return Durations.isDefault(v);
      case 3:
        return Durations.codeOf(v) != 0;
      case 4:
        return Durations.isActive(v);
      case 5:
        return Durations.codeOf(v) != 0;
      case 6:
        return Durations.isActive(v);
      case 7:
        return Helpers.countOf(v) != 0;
      case 9:
        return Helpers.isNonNull(v);
      case 10:
        return Durations.isPresent(v);
      case 11:
        return Helpers.isNonNull(v);
      case 12:
        return Helpers.isNonNull(v);
      case 13:
        return Helpers.isNonNull(v);
      case 14:
        return Helpers.isNonNull(v);
      case 15:
        return CoroutineBuilders.flagOf(v) != 0;
      case 16:
        return Durations.isPresent(v);
      case 18:
        return Durations.isActive(v);
      case 19:
        return Durations.codeOf(v) != 0;
      case 20:
        return Durations.isDefault(v);
      // Kinds 8 and 17 have no case and land here, so predicate8.test(v) and predicate17.test(v)
      // give the same answer as predicate0.test(v).
      default:
        return Durations.isDefault(v);
    }
  }

  static {
    // Each predicate's index equals its kind, so renumbering a case in test changes which public
    // predicate runs that check.
    predicate0 = new FieldPresenceChecker(0);
    predicate1 = new FieldPresenceChecker(1);
    predicate2 = new FieldPresenceChecker(2);
    predicate3 = new FieldPresenceChecker(3);
    predicate4 = new FieldPresenceChecker(4);
    predicate5 = new FieldPresenceChecker(5);
    predicate6 = new FieldPresenceChecker(6);
    predicate7 = new FieldPresenceChecker(7);
    predicate8 = new FieldPresenceChecker(8);
    predicate9 = new FieldPresenceChecker(9);
    predicate10 = new FieldPresenceChecker(10);
    predicate11 = new FieldPresenceChecker(11);
    predicate12 = new FieldPresenceChecker(12);
    predicate13 = new FieldPresenceChecker(13);
    predicate14 = new FieldPresenceChecker(14);
    predicate15 = new FieldPresenceChecker(15);
    predicate16 = new FieldPresenceChecker(16);
    predicate17 = new FieldPresenceChecker(17);
    predicate18 = new FieldPresenceChecker(18);
    predicate19 = new FieldPresenceChecker(19);
    predicate20 = new FieldPresenceChecker(20);
  }
}
