/*
 * Function1 whose behaviour is picked once by caseId and dispatched through a switch on every
 * invoke. Each case expects a particular argument type, and a wrong type throws
 * ClassCastException. Cases 5, 12, 13 and 15 can leave the switch and reach the shared null
 * return. OnboardingLog uses case 4 to shorten process-name segments.
 */
package unnamed;

import android.content.Context;

import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class MultiConverter implements Function1 {
   /**
    * Selects the case; any value outside 0 to 15 runs the same test as case 16.
    */
   private final int caseId;

   public MultiConverter(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object value) {
      int id = this.caseId;
      boolean z = false;
      switch (id) {
         // In cases 0 to 2 the unboxing call throws NullPointerException on a null argument before
         // the value is turned into text.
         case 0: {
            Character character = (Character) value;
            character.charValue();
            value = LifecycleBundles.valueToString(character);
            return value;
         }
         case 1: {
            Short number = (Short) value;
            number.shortValue();
            value = LifecycleBundles.valueToString(number);
            return value;
         }
         case 2: {
            Float number = (Float) value;
            number.floatValue();
            value = LifecycleBundles.valueToString(number);
            return value;
         }
         case 3:
            value = LifecycleBundles.valueToString(value);
            return value;
         // Returns the first character as a string. Example: "example" gives "e". An empty string
         // throws NoSuchElementException, and a null one fails at getClass.
         case 4: {
            CharSequence sequence = (String) value;
            int processIndex = OnboardingLog.processIndex;
            sequence.getClass();
            if (sequence.length() == 0) {
               throw new NoSuchElementException("Char sequence is empty.");
            }
            value = String.valueOf(sequence.charAt(0));
            return value;
         }
         // Unboxes only, so a null argument throws NullPointerException; otherwise the result is
         // null.
         case 5: {
            ((Integer) value).intValue();
            break;
         }
         // Always throws. Example: 2 gives "Missing persistable list value at index 2".
         case 6: {
            String message = "Missing persistable list value at index " + ((Integer) value).intValue();
            throw new IllegalStateException(message);
         }
         case 7: {
            Enum entry = (Enum) value;
            entry.getClass();
            // Example: an entry ALPHA with code 3 becomes "ALPHA(3)". The entry must implement
            // CodedResult.
            value = entry.name() + "(" + ((CodedResult) entry).resultCode() + ")";
            return value;
         }
         // Builds a new ServiceClient for the context on each call. The transport uses a fresh
         // HttpClient whose builder has retry enabled and a timeout field of 10000.
         case 8: {
            Context context = (Context) value;
            int marker = ServiceClientFactory.marker;
            context.getClass();
            Object shared = HttpTransport.shared;
            HttpClientBuilder builder = new HttpClientBuilder();
            TimeUnit.MILLISECONDS.getClass();
            TimeZone timeZone = HttpUtil.timeZone;
            builder.timeoutMillis = 10000;
            builder.retryEnabled = true;
            HttpClient client = new HttpClient(builder);
            HttpTransport transport = new HttpTransport(client);
            return new ServiceClient(context, transport);
         }
         case 9: {
            value.getClass();
            return DefaultValues.create();
         }
         // Returns true only for a null argument, otherwise false.
         case 10:
            return value == null ? true : z;
         case 11: {
            String text = (String) value;
            text.getClass();
            return text;
         }
         // Cases 12 and 13 return the context element only when it is a Job or a dispatcher
         // respectively; any other element gives null.
         case 12: {
            CoroutineContext.Element element = (CoroutineContext.Element) value;
            if (element instanceof Job) {
               return (Job) element;
            }
            break;
         }
         case 13: {
            CoroutineContext.Element element = (CoroutineContext.Element) value;
            if (element instanceof CoroutineDispatcher) {
               return (CoroutineDispatcher) element;
            }
            break;
         }
         case 14:
            return value;
         // Ignores the throwable and returns null.
         case 15: {
            Throwable throwable = (Throwable) value;
            int marker = ExceptionHandlers.marker;
            break;
         }
         // Case 16 and the default both require a non-null SyntaxNode and report whether it is a
         // TerminalNode.
         case 16: {
            SyntaxNode node = (SyntaxNode) value;
            node.getClass();
            return node instanceof TerminalNode;
         }
         default: {
            SyntaxNode node = (SyntaxNode) value;
            node.getClass();
            return node instanceof TerminalNode;
         }
      }
      value = null;
      return value;
   }
}
