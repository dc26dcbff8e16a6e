/*
 * Rewrites each outgoing Volley request URL with the rule that the URL rules, read through the
 * content resolver, match for it, and returns whatever that rule produces.
 */
package com.google.android.pixel.setupwizard.util;

import android.content.ContentResolver;
import android.content.Context;

import com.android.volley.toolbox.HurlStack;
import com.google.android.common.http.UrlRules;

public class GoogleUrlRewriter implements HurlStack.UrlRewriter {
  private ContentResolver mContentResolver;

  public GoogleUrlRewriter(Context context) {
    mContentResolver = context.getContentResolver();
  }

  @Override
  public String rewriteUrl(String originalUrl) {
    UrlRules.Rule rule = UrlRules.getRules(mContentResolver).matchRule(originalUrl);

    return rule.apply(originalUrl);
  }

}
