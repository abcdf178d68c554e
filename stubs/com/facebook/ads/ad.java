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
 * Stand-in for Facebook Audience Network's NativeAd (obfuscated name ad; the plain NativeAd is the same object).
 * The ad service cannot be had here: a load answers "no fill" (error 1001) on the main thread, unless a test's own
 * call (offer) handed an ad for that placement id, which the next load of the placement then delivers.
 */
public class ad implements b_2 {
    private static final Map<String, LinkedList<String[]>> offers = new HashMap<String, LinkedList<String[]>>();
    private static final Map<String, LinkedList<al[]>> offeredImages = new HashMap<String, LinkedList<al[]>>();

    /** Hands the stand-in one ad: the next load of placementId delivers it instead of "no fill". */
    public static void offer(String placementId, String title, String subtitle, String body, String callToAction,
                             String socialContext, al icon, al cover) {
        if (!offers.containsKey(placementId)) {
            offers.put(placementId, new LinkedList<String[]>());
            offeredImages.put(placementId, new LinkedList<al[]>());
        }
        offers.get(placementId).add(new String[]{title, subtitle, body, callToAction, socialContext});
        offeredImages.get(placementId).add(new al[]{icon, cover});
    }

    /** Takes the next ad offered for placementId into target; false when none was offered. */
    static boolean take(String placementId, ad target) {
        LinkedList<String[]> texts = offers.get(placementId);
        if (texts == null || texts.isEmpty()) {
            return false;
        }
        String[] t = texts.removeFirst();
        al[] images = offeredImages.get(placementId).removeFirst();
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
    private j listener;
    private boolean destroyed;
    private String title;
    private String subtitle;
    private String body;
    private String callToAction;
    private String socialContext;
    private al icon;
    private al cover;
    private View registeredView;

    public ad(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** setAdListener */
    public void a(j listener) {
        this.listener = listener;
    }

    /** loadAd: the answer comes on the main thread, to the listener set at that time. */
    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                boolean filled = take(placementId, ad.this);
                if (listener != null) {
                    if (filled) {
                        listener.a(ad.this);
                    } else {
                        listener.a(ad.this, i.b);
                    }
                }
            }
        });
    }

    /** destroy */
    public void c() {
        destroyed = true;
        listener = null;
    }

    /** unregisterView */
    public void u() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }

    /** registerViewForInteraction: a click on the view is the ad's click. */
    public void a(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.b(ad.this);
                }
            }
        });
    }

    /** getAdIcon */
    public al e() {
        return icon;
    }

    /** getAdCoverImage */
    public al f() {
        return cover;
    }

    /** getAdTitle */
    public String g() {
        return title;
    }

    /** getAdSubtitle */
    public String h() {
        return subtitle;
    }

    /** getAdBody */
    public String i() {
        return body;
    }

    /** getAdCallToAction */
    public String j() {
        return callToAction;
    }

    /** getAdSocialContext */
    public String k() {
        return socialContext;
    }

    /**
     * downloadAndDisplayImage: nothing is downloaded here; the view gets a plain grey placeholder
     * whose description is the image's url.
     */
    public static void a(al image, ImageView view) {
        if (image != null && view != null) {
            view.setImageDrawable(new ColorDrawable(Color.GRAY));
            view.setContentDescription(image.a());
        }
    }
}
