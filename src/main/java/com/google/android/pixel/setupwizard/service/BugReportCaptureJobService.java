/*
 * When the job runs, sends a broadcast to one explicit package asking for a deferred-consent bug
 * report in onboarding mode with a fixed file-name prefix. The work ends with the synchronous
 * send, so the job reports itself done at once.
 */
package com.google.android.pixel.setupwizard.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.google.android.pixel.setupwizard.util.Logger;

public class BugReportCaptureJobService extends JobService {
    public static final Logger logger = new Logger((Class<?>) BugReportCaptureJobService.class);

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        Intent intent = new Intent("com.google.android.apps.betterbug.intent.DEFERRED_CONSENT_BUGREPORT");
        intent.putExtra("EXTRA_REQUIRE_DEFERRED_CONSENT_BUGREPORT", true);
        intent.putExtra("EXTRA_BUGREPORT_PREFIX", "setup_onboarding_delayed_");
        intent.putExtra("EXTRA_BUGREPORT_MODE", "BUGREPORT_MODE_ONBOARDING");
        intent.setPackage("com.google.android.apps.internal.betterbug");
        intent.addFlags(32);
        getApplicationContext().sendBroadcast(intent);
        // False means no work remains running, so jobFinished is never needed.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // False asks the scheduler not to reschedule the job if it is stopped.
        return false;
    }
}
