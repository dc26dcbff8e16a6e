// Stand-in for the Google services framework's UrlRules (GSF, not served here). The rules are
// Gservices settings named "url:<name>", each "<url prefix> rewrite <new prefix>" or
// "<url prefix> block", read from the Gservices provider; a device or a test sets them there.
package com.google.android.common.http;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class UrlRules {
  private static final Uri GSERVICES_PREFIX =
      Uri.parse("content://com.google.android.gsf.gservices/prefix");

  private final List<Rule> mRules;

  private UrlRules(List<Rule> rules) {
    mRules = rules;
  }

  /** The rules Gservices holds now, in the order of their names. */
  public static UrlRules getRules(ContentResolver resolver) {
    List<Rule> rules = new ArrayList<>();
    try (Cursor cursor =
        resolver.query(GSERVICES_PREFIX, null, null, new String[] {"url:"}, "key")) {
      while (cursor != null && cursor.moveToNext()) {
        String[] words = cursor.getString(1).trim().split("\\s+");
        if (words.length == 3 && words[1].equals("rewrite")) {
          rules.add(new Rule(words[0], words[2]));
        } else if (words.length == 2 && words[1].equals("block")) {
          rules.add(new Rule(words[0], null));
        }
      }
    }
    return new UrlRules(rules);
  }

  /** The first rule whose prefix starts {@code url}, else one that leaves it as it is. */
  public Rule matchRule(String url) {
    for (Rule rule : mRules) {
      if (url.startsWith(rule.mPrefix)) {
        return rule;
      }
    }
    return Rule.DEFAULT;
  }

  /** One rule: a URL prefix and what it becomes. */
  public static class Rule {
    public static final Rule DEFAULT = new Rule("", "");

    private final String mPrefix;
    private final String mRewrite;

    Rule(String prefix, String rewrite) {
      mPrefix = prefix;
      mRewrite = rewrite;
    }

    /** The rewritten URL, or null when the rule blocks it. */
    public String apply(String url) {
      return mRewrite == null ? null : mRewrite + url.substring(mPrefix.length());
    }
  }
}
