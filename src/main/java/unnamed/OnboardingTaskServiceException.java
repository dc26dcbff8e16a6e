/*
 * Node-scoped service exception whose message is chosen before the superclass is built.
 */
package unnamed;

public final class OnboardingTaskServiceException extends OnboardingNodeException {
   public OnboardingTaskServiceException(NodeReference node, Throwable cause, String message) {
      super(node, messageOf(node, cause, message), cause);
   }

   /**
    * An explicit message wins. Otherwise the cause's message is used, and if that is null the text
    * names the cause's class. The node must be non-null, and the cause must be non-null when no
    * message is given.
    */
   private static String messageOf(NodeReference node, Throwable cause, String message) {
      node.getClass();
      String causeMessage;
      if (message == null) {
         causeMessage = cause.getMessage();
         if (causeMessage == null) {
            Class causeClass = cause.getClass();
            KotlinClassType[] emptyTypes = ReflectionHolder.emptyClassArray;
            // Example: a cause of class IOException with no message gives a text ending in that
            // class's display name and a period.
            causeMessage = "Unknown onboarding task service server error " + new ClassRef(causeClass).displayName() + ".";
         }
         message = causeMessage;
      }

      return message;
   }
}
