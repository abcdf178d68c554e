package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Stand-in for Facebook Audience Network's NativeAd.
 * The ad service cannot be had here: a load answers "no fill" (error 1001) on the main thread, unless a test's own
 * call (offer) handed an ad for that placement id, which the next load of the placement then delivers.
 */
public class NativeAd implements Ad {
    private static final Map<String, LinkedList<String[]>> offers = new HashMap<String, LinkedList<String[]>>();
    private static final Map<String, LinkedList<Image[]>> offeredImages = new HashMap<String, LinkedList<Image[]>>();

    /** Hands the stand-in one ad: the next load of placementId delivers it instead of "no fill". */
    public static void offer(String placementId, String title, String subtitle, String body, String callToAction,
                             String socialContext, Image icon, Image cover) {
        if (!offers.containsKey(placementId)) {
            offers.put(placementId, new LinkedList<String[]>());
            offeredImages.put(placementId, new LinkedList<Image[]>());
        }
        offers.get(placementId).add(new String[]{title, subtitle, body, callToAction, socialContext});
        offeredImages.get(placementId).add(new Image[]{icon, cover});
    }

    /** Takes the next ad offered for placementId into target; false when none was offered. */
    static boolean take(String placementId, NativeAd target) {
        LinkedList<String[]> texts = offers.get(placementId);
        if (texts == null || texts.isEmpty()) {
            return false;
        }
        String[] t = texts.removeFirst();
        Image[] images = offeredImages.get(placementId).removeFirst();
        target.title = t[0];
        target.subtitle = t[1];
        target.body = t[2];
        target.callToAction = t[3];
        target.socialContext = t[4];
        target.icon = images[0];
        target.cover = images[1];
        return true;
    }

    private final String placementId;
    private AdListener listener;
    private boolean destroyed;
    private String title;
    private String subtitle;
    private String body;
    private String callToAction;
    private String socialContext;
    private Image icon;
    private Image cover;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** The answer comes on the main thread, to the listener set at that time. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                boolean filled = take(placementId, NativeAd.this);
                if (listener != null) {
                    if (filled) {
                        listener.onAdLoaded(NativeAd.this);
                    } else {
                        listener.onError(NativeAd.this, AdError.NO_FILL);
                    }
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }

    /** A click on the view is the ad's click. */
    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        });
    }

    public Image getAdIcon() {
        return icon;
    }

    public Image getAdCoverImage() {
        return cover;
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdSubtitle() {
        return subtitle;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    /**
     * Nothing is downloaded here; the view gets a plain grey placeholder whose description is the image's url.
     */
    public static void downloadAndDisplayImage(Image image, ImageView view) {
        if (image != null && view != null) {
            view.setImageDrawable(new ColorDrawable(Color.GRAY));
            view.setContentDescription(image.getUrl());
        }
    }

    /**
     * Stand-in for NativeAd.Image: url, width and height.
     */
    public static class Image {
        private final String url;
        private final int width;
        private final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
