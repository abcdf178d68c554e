/*
 * Keeps one instance built from the application context, holding a Volley request queue, a cache
 * directory and a listener list. fetch tags each request with its URL so cancel can drop it.
 * loadCache reads the saved file on RemoteClient's task queue and posts the result to the main
 * thread. saveCache writes files named by the MD5 hex of the URL. Each cache load holds a token in
 * cacheLoads, and a later loadCache or cancel for the same URL makes an earlier result be dropped.
 */
package com.lantavel.common.remotemodule.core.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lantavel.common.remotemodule.core.net.RemoteClient;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Fetches the remote module's JSON lists over Volley and keeps a copy of each list that a caller
 * saves, one file per URL. Every result goes to every listener on the main thread.
 */
public class DataFetcher {
    private static final String TAG = "DataFetcher";
    /**
     * With DefaultRetryPolicy and a backoff multiplier of 1, the first attempt waits 10000 ms and
     * the one retry waits 20000 ms.
     */
    private static final int TIMEOUT_MS = 10000;
    private static DataFetcher instance = null;

    private final RequestQueue requestQueue;
    private final File cacheDir;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Dispatch iterates over a snapshot, so a listener may add or remove listeners from inside a
     * callback without breaking the loop.
     */
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<FetchListener>();
    /** The cache load still wanted for each URL; cancel drops it. */
    private final Map<String, Object> cacheLoads = new HashMap<String, Object>();

    private DataFetcher(Context context) {
        // The singleton lives as long as the process, so it keeps only the application context.
        Context appContext = context.getApplicationContext();
        requestQueue = Volley.newRequestQueue(appContext);
        cacheDir = new File(appContext.getCacheDir(), "remote_data");
    }

    public static synchronized DataFetcher getInstance(Context context) {
        if (instance == null) {
            instance = new DataFetcher(context);
        }
        return instance;
    }

    public void addListener(FetchListener listener) {
        // A listener added twice still gets one callback per result.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(FetchListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts a GET of url. useCache lets Volley answer from its HTTP cache; retry allows one
     * retry after a timeout.
     */
    public void fetch(final String url, boolean useCache, boolean retry) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        for (FetchListener listener : listeners) {
                            listener.onFetchSuccess(url, response);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        for (FetchListener listener : listeners) {
                            listener.onFetchError(url, error);
                        }
                    }
                });
        // The URL tag is what cancel's cancelAll matches.
        request.setTag(url);
        request.setShouldCache(useCache);
        // retry sets the maximum retries to one or zero.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, retry ? 1 : 0, 1f));
        requestQueue.add(request);
    }

    /** Drops the pending fetch and cache load of url; a null url has none. */
    public void cancel(String url) {
        if (url == null) {
            return;
        }
        requestQueue.cancelAll(url);
        synchronized (cacheLoads) {
            cacheLoads.remove(url);
        }
    }

    /** Reads the saved copy of url in the background and hands it (or null) to onFetchCache. */
    public void loadCache(final String url) {
        // The result of this load is delivered only if this exact token is still stored for the
        // URL when the read finishes.
        final Object load = new Object();
        synchronized (cacheLoads) {
            cacheLoads.put(url, load);
        }
        RemoteClient.getTaskQueue().post(new Runnable() {
            @Override
            public void run() {
                // The file is read on the task queue thread, off the main thread.
                final JSONObject data = readCache(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (cacheLoads) {
                            // For example, if loadCache runs twice for one URL before either read
                            // finishes, the first result finds the second token and is dropped, so
                            // listeners get one answer.
                            if (cacheLoads.get(url) != load) {
                                return;
                            }
                            cacheLoads.remove(url);
                        }
                        for (FetchListener listener : listeners) {
                            listener.onFetchCache(url, data);
                        }
                    }
                });
            }
        });
    }

    /** Keeps json as the copy of url for the next loadCache; written in the background. */
    public void saveCache(final String url, final JSONObject json) {
        if (url == null || json == null) {
            return;
        }
        // The text is taken now, on the calling thread, so later changes to json do not reach the
        // file.
        final String text = json.toString();
        RemoteClient.getTaskQueue().post(new Runnable() {
            @Override
            public void run() {
                OutputStream out = null;
                try {
                    cacheDir.mkdirs();
                    // An existing copy for the URL is overwritten.
                    out = new FileOutputStream(cacheFile(url));
                    out.write(text.getBytes("UTF-8"));
                } catch (IOException e) {
                    Log.w(TAG, "cannot save " + url, e);
                } finally {
                    close(out);
                }
            }
        });
    }

    private JSONObject readCache(String url) {
        File file = cacheFile(url);
        // A missing file gives null, and that null still goes to every listener through
        // onFetchCache.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int n = 0;
            // A single read may return fewer bytes than asked for, so the loop continues until the
            // buffer is full or the stream ends; at the end n may be short of the length.
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            // Any read or JSON parse failure is logged and yields null, just as a missing file
            // does.
            return new JSONObject(new String(bytes, 0, n, "UTF-8"));
        } catch (Exception e) {
            Log.w(TAG, "cannot read the copy of " + url, e);
            return null;
        } finally {
            close(in);
        }
    }

    private File cacheFile(String url) {
        try {
            // The same URL always maps to the same file: the 16 digest bytes become 32 hex
            // characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                // Masking gives the unsigned value, so the byte -1 becomes 255 and is written as
                // "ff".
                name.append(String.format("%02x", b & 0xff));
            }
            return new File(cacheDir, name.toString());
        } catch (Exception e) {
            // A missing digest algorithm or charset surfaces as an unchecked exception to the
            // caller.
            throw new IllegalStateException(e);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // nothing left to do with a stream that will not close
            }
        }
    }
}
