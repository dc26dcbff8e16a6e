/*
 * Logs under the fixed Android tag "AndroidOnboarding", prefixing each message with a caller tag
 * and a short form of the process name. The short form is computed once when the class initialises
 * and is shared by every log method through formatMessage.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class OnboardingLog {
   public static final int processIndex;
   /**
    * Stays null when the process name is unavailable, and then no bracketed part is added to
    * messages.
    */
   private static final String processTag;

   // Shortens the process name: every segment but the last becomes its first letter.
   static {
      processIndex = 0;
      String processName = Application.getProcessName();
      String tag = null;
      if (processName != null) {
         // Only the part before the first colon is kept. Example: "com.example.app:remote" gives
         // "com.example.app".
         List parts = StringsKt.split(processName, new String[]{":"}, false, 0);
         String baseName = (String) (parts.isEmpty() ? null : parts.get(0));
         if (baseName != null) {
            List segments = StringsKt.split(baseName, new String[]{"."}, false, 0);
            if (segments.size() > 1) {
               List leading = CollectionsKt.dropLast(segments, 1);
               Object lastSegment = CollectionsKt.last(segments);
               Pair pair = new Pair(leading, lastSegment);
               Object first = pair.getFirst();
               Object second = pair.getSecond();
               List prefixes = (List) first;
               String suffix = String.valueOf((String) second);
               MultiConverter initials = new MultiConverter(4);
               // Prefixes are joined with "." with no item limit, and ".<last>" is appended.
               // Example: segments com, example, app give "c.e.app".
               tag = CollectionsKt.joinToString(prefixes, ".", "", ".".concat(suffix), -1, "...", initials);
            } else {
               // A name with no dot is used unchanged.
               tag = baseName;
            }
         }
      }

      processTag = tag;
   }

   /**
    * Unlike the other methods, it returns the value from Log.v.
    */
   public static final int verbose(String tag, String message) {
      return Log.v("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void debug(String tag, String message) {
      Log.d("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void error(String tag, String message) {
      Log.e("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void info(String tag, String message) {
      Log.i("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void warn(String tag, String message) {
      Log.w("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void warnWithThrowable(String tag, String message, Throwable throwable) {
      Log.w("AndroidOnboarding", formatMessage(tag, message), throwable);
   }

   public static final void wtf(String tag, String message) {
      Log.wtf("AndroidOnboarding", formatMessage(tag, message));
   }

   public static final void errorWithThrowable(String tag, String message, Throwable throwable) {
      Log.e("AndroidOnboarding", formatMessage(tag, message), throwable);
   }

   /**
    * Example: tag "Server", process "c.e.app" and message "ready" give "Server[c.e.app]: ready".
    * Without a process tag the result is "Server: ready". A null message makes concat throw
    * NullPointerException.
    */
   private static final String formatMessage(String tag, String message) {
      StringBuilder builder = new StringBuilder();
      String process = processTag;
      if (process != null) {
         tag = tag + "[" + process + "]";
      }

      return builder.append(tag).append(": ".concat(message)).toString();
   }
}
