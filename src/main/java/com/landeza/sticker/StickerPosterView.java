/*
 * An ImageView that loads a poster page's source through RemoteImageLoader and listens to the
 * load. A loading icon is shown when the load starts and is replaced by the bitmap,
 * centre-cropped, when it completes. A failed or cancelled load leaves the loading icon in place.
 */
package com.landeza.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.landeza.R;
import com.lantavel.common.remotemodule.core.utils.RemoteImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class StickerPosterView extends ImageView implements ImageLoadingListener {
    private StickerPagerData pagerData;

    public StickerPosterView(Context context) {
        super(context);
        init();
    }

    public StickerPosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerPosterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setPagerData(StickerPagerData data) {
        // Null data is ignored, keeping the previous page and image.
        if (data != null) {
            pagerData = data;
            RemoteImageLoader.displayImage(pagerData.source, this, null, this);
        }
    }

    private void init() {

    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        if (view instanceof ImageView) {
            final ImageView imageView = (ImageView) view;
            imageView.setScaleType(ScaleType.CENTER_INSIDE);
            // The icon is centred inside the view so it keeps its own size until the real image
            // arrives.
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_loading));
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        if (view instanceof ImageView) {
            final ImageView imageView = (ImageView) view;
            // A null bitmap leaves the loading icon showing.
            if (bitmap != null) {
                imageView.setScaleType(ScaleType.CENTER_CROP);
                imageView.setBackgroundDrawable(null);
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
