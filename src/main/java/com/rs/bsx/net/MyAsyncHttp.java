/*
 * Sends every form POST through one shared AsyncHttpClient, first swapping Constant.BASE in the
 * URL for the bsx.base property when that property is set.
 */
package com.rs.bsx.net;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.rs.bsx.util.Constant;

public class MyAsyncHttp {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        client.post(url(url), params, handler);
    }

    // The system property bsx.base, where set, points the app at another server.
    private static String url(String url) {
        String base = System.getProperty("bsx.base");
        // replace swaps every occurrence of Constant.BASE, and a URL not built on it passes
        // through unchanged.
        return base == null ? url : url.replace(Constant.BASE, base);
    }
}
