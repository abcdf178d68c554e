/*
 * One sticker cell: an image that loads from a URI, and a checkbox, shown only for gif stickers,
 * that starts and stops the animation. On every bind the adapter calls setDraweeViewUri,
 * setSpanSpace, setItemRatio and setStickerViewData in that order. The item keeps the bound
 * StickerData so that a click can report it.
 */
package com.landeza.sticker;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landeza.R;

public class StickerItemView extends FrameLayout implements View.OnClickListener {
    private SimpleDraweeView drawee;
    private StickerData viewData;
    private CheckBox checkBox;
    private int spanSpace;
    private float itemRatio;
    private Uri uri;

    public StickerItemView(Context context) {
        super(context);
        init();
    }

    public StickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.sticker_item_layout, this);
        drawee = (SimpleDraweeView) findViewById(R.id.sticker_element_drawee);
        checkBox = (CheckBox) findViewById(R.id.sticker_element_checkbox_player);
        // This view handles clicks only from the checkbox; the adapter installs its own click
        // listener on the item as a whole.
        checkBox.setOnClickListener(this);
    }

    public void setSpanSpace(int space) {
        this.spanSpace = space;
        // Integer division: a space of 5 gives 2 px of padding on each side.
        setPadding(spanSpace / 2, spanSpace / 2, spanSpace / 2, spanSpace / 2);
    }

    public void setItemRatio(float ratio) {
        this.itemRatio = ratio;
        // A ratio of 1, as the adapter passes it, makes the image square.
        drawee.setAspectRatio(this.itemRatio);
    }

    public void setStickerViewData(StickerData data) {
        viewData = data;
        // The checkbox is reset to unchecked on every bind, because a recycled cell would
        // otherwise keep the previous sticker's checked state. The format must equal "gif"
        // exactly, including case.
        if (viewData != null && viewData.format.equals("gif")) {
            checkBox.setVisibility(VISIBLE);
            checkBox.setChecked(false);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    public StickerData getStickerViewData() {
        return viewData;
    }

    public void setDraweeViewUri(Uri uri) {
        // A null URI leaves the previous controller and image in place.
        if (uri != null) {
            this.uri = uri;
            DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(this.uri).build();
            drawee.setController(controller);
            // A fresh hierarchy on each bind shows a placeholder colour while loading, a failure
            // colour on error and a progress bar, with the final image fit-centred.
            GenericDraweeHierarchy hierarchy
                    = new GenericDraweeHierarchyBuilder(getContext().getResources())
                    .setPlaceholderImage(getContext().getResources().getDrawable(R.color.gif_background))
                    .setFailureImage(getContext().getResources().getDrawable(R.color.gif_fail_background))
                    .setProgressBarImage(new ProgressBarDrawable()).build();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            drawee.setHierarchy(hierarchy);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(checkBox)) {
            // the checkbox toggles playback of the animated sticker
            if (drawee.getController() != null && drawee.getController().getAnimatable() != null) {
                // If the image has not loaded yet or is not animated, there is no Animatable, and
                // the tap only flips the checkbox.
                Animatable animatable = drawee.getController().getAnimatable();
                if (checkBox.isChecked()) {
                    animatable.start();
                } else {
                    animatable.stop();
                }
            }
        }
    }


}
