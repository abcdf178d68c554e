package com.lantavel.common.remotemodule.core.data;

import com.android.volley.VolleyError;

/**
 * Results of DataFetcher. Every listener hears every URL, so each one routes results by URL.
 * All calls come on the main thread.
 */
public interface FetchListener {
    /** A network result; data is the parsed JSONObject. */
    void onFetchSuccess(String url, Object data);

    /** The cached copy of url, or null data when there is none. */
    void onFetchCache(String url, Object data);

    void onFetchError(String url, VolleyError error);
}
