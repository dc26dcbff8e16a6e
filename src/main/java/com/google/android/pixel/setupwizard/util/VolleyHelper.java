/*
 * Keeps one VolleyHelper per application context through HelperRegistry. It builds its Volley
 * request queue lazily on first use, passing every request URL through GoogleUrlRewriter.
 */
package com.google.android.pixel.setupwizard.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

public class VolleyHelper {

  public static VolleyHelper get(Context context) {
    return HelperRegistry.getOrCreateWithAppContext(context,
        VolleyHelper.class, VolleyHelper::new);
  }

  private final Context mContext;
  private RequestQueue mRequestQueue;

  VolleyHelper(Context context) {
    mContext = context;
  }

  public RequestQueue getRequestQueue() {
    // The first call creates and starts the queue; later calls return the same started queue.
    if (mRequestQueue == null) {
      mRequestQueue =
          Volley.newRequestQueue(mContext, new HurlStack(new GoogleUrlRewriter(mContext)));
      mRequestQueue.start();
    }
    return mRequestQueue;
  }
}
