/*
 * Entry point that creates a new AuditClient for the given Context on each call.
 */
package com.google.android.gms.audit;

import android.content.Context;

public final class Audit
{
    public static AuditClient getAuditClient(final Context context) {
        return new AuditClient(context);
    }
}
