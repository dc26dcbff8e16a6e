// Stand-in for androidx's NotificationCompat.Builder (library not served here): the framework's
// Notification.Builder builds the notification, with the extras the caller left in `extras`.
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

public final class NotificationBuilder {
  private final Notification.Builder builder;
  public Bundle extras;

  public NotificationBuilder(Context context, String channelId) {
    builder = new Notification.Builder(context, channelId);
  }

  public NotificationBuilder setSmallIcon(int icon) {
    builder.setSmallIcon(icon);
    return this;
  }

  public NotificationBuilder setContentTitle(CharSequence title) {
    builder.setContentTitle(title);
    return this;
  }

  public NotificationBuilder setContentText(CharSequence text) {
    builder.setContentText(text);
    return this;
  }

  public Notification build() {
    if (extras != null) {
      builder.addExtras(extras);
    }
    return builder.build();
  }
}
