/*
 * Callbacks of the form (value, throwable), one behaviour per caseId. Each case casts delegate to
 * the type that case works on and uses it as the target of the result.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.pixel.setupwizard.pixeltos.PixelTosActivity;
import com.google.android.pixel.setupwizard.user.ClosingActivity;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

/**
 * Completion callback chosen by caseId. Case 0 sets the avatar and case 1 stops a controller. Case
 * 3 records opt-in metrics. Any other id handles the end of an opt-in save. (Case 2, the end of the
 * email opt-in prefetch, is TaskCompletionHandler.)
 */
public final class ResultConsumer implements BiConsumer {
  private final int caseId;
  public final Object delegate;

  @Override
  public final void accept(Object arg, Object arg2) {
    switch (caseId) {
      case 0:
        Bitmap iconBitmap = (Bitmap) arg;
        Throwable reason = (Throwable) arg2;
        // The avatar is shown only on success, with the activity not paused and a non-null bitmap;
        // every other path logs a warning.
        if (reason == null) {
          PixelTosActivity activity = (PixelTosActivity) delegate;
          if (!activity.paused) {
            if (iconBitmap != null) {
              PixelTosActivity context = (PixelTosActivity) delegate;
              Account account = AccountFeatureHelper.getAccount(context);
              AvatarComponent avatarComponent = (AvatarComponent) context.layout.getComponent(AvatarComponent.class);
              String accountName = account.name;
              BitmapDrawable avatarDrawable = new BitmapDrawable(activity.getResources(), (Bitmap) iconBitmap);
              avatarComponent.setAccountName(accountName);
              ImageView avatarView = avatarComponent.getAvatarView();
              LinearLayout avatarContainer = avatarComponent.getAvatarContainer();
              // When the avatar view is null, the account name has already been set but no image
              // is shown.
              if (avatarView != null) {
                avatarView.setImageDrawable(avatarDrawable);
                avatarContainer.setVisibility(View.VISIBLE);
                avatarView.setVisibility(View.VISIBLE);
              }
            } else {
              PixelTosActivity.log.warn("Unable to update "
                  + "avatar since iconBitmap is null");
            }
          } else {
            PixelTosActivity.log.warn("Unable to update "
                + "avatar since activity is paused");
          }
        }
        else{
          PixelTosActivity.log.warn("Unable to load avatar "
            + "and reason is " + reason.getMessage());
        }
      return;
      case 1:
        Throwable reason2 = (Throwable) arg2;
        ((TaskController) delegate).stop();
        return;
      case 3: {
        String result = (String)arg;
        Throwable error = (Throwable)arg2;
        if (error == null) {
          // On success the parsed state is recorded, and the result is 1 when the footer state
          // value is 0, otherwise 2. On error the state is 5 and the result is 2.
          final int optInState = PixelEmailOptInEvent.parseOptInState(result);
          ClosingActivity closingActivity = (ClosingActivity) delegate;
          closingActivity.optInRecord.recordState(optInState);
          if (((ClosingActivity) delegate).footer.state.value == 0) {
            ((ClosingActivity) delegate).optInRecord.recordResult(1);
          } else {
            ((ClosingActivity) delegate).optInRecord.recordResult(2);
          }
        } else {
          ((ClosingActivity) delegate).optInRecord.recordState(5);
          ((ClosingActivity) delegate).optInRecord.recordResult(2);
        }
      return;
      }
      default:
        // Runs on both success and failure; the logged exception is null on success.
        final Void ignore = (Void) arg;
        Throwable exception = (Throwable) arg2;

        SharedPrefs.ensureInitialized();

        ClosingActivity.LOG.info("setOptInState: exception=" + exception);
        // The extra defaults to false, so without firstRun the launched preference is left alone.
        if (((ClosingActivity)delegate).getIntent().getBooleanExtra("firstRun", false)) {
          SharedPrefs.getPrefs((Context) delegate).edit().putBoolean("email_opt_in_was_launched", false).apply();
        }

    }
  }

  public final BiConsumer andThen(BiConsumer consumer) {
    int id = caseId;
    // Every branch gives the same default andThen, whatever the caseId.
    return id != 0
        ? id != 1
        ? id != 2
        ? id != 3 ? BiConsumer$_CC.$default$andThen(this, consumer)
        : BiConsumer$_CC.$default$andThen(this, consumer) : BiConsumer$_CC.$default$andThen(this, consumer)
        : BiConsumer$_CC.$default$andThen(this, consumer) : BiConsumer$_CC.$default$andThen(this, consumer);
  }

  /**
   * The delegate must match the caseId: a PixelTosActivity for 0, a TaskController for 1, and a
   * ClosingActivity for 3 and the default. Any other type makes accept throw ClassCastException.
   */
  public ResultConsumer(Object delegate, int caseId) {
    this.caseId = caseId;
    this.delegate = delegate;
  }
}
