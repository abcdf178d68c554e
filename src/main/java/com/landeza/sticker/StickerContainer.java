/*
 * Builds a sticker panel from a swipeable pager, an icon-strip indicator and a dot indicator with
 * a title, and keeps the three in step. setEmojiDatas copies the caller's pages into internal
 * pages, builds icon items from them and hands the same list to the pager, then applies the column
 * count and spacing. Page changes come back through onPagerChanged, which moves the icon strip and
 * switches the dot area between the first page's title and page dots; icon taps come in through
 * selectPager. onMeasure splits the height and gives the pager whatever the indicators leave.
 * Sticker and poster taps are forwarded to the StickerClickListener when one is set.
 */
package com.landeza.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landeza.R;
import com.lantavel.common.uimodule.IndicatorItem;
import com.lantavel.common.uimodule.RichIndicatorListener;
import com.lantavel.common.uimodule.ScrollIndicator;
import com.lantavel.common.uimodule.customsize.CustomSizeFrameLayout;
import com.lantavel.common.uimodule.customsize.CustomSizePageIndicator;

import java.util.ArrayList;

public class StickerContainer extends FrameLayout implements View.OnClickListener, StickerPagerListener, RichIndicatorListener {
    private ScrollIndicator indicator;
    private StickerView stickerView;
    private TextView simpleIndicatorTitle;

    private CustomSizePageIndicator simpleIndicator;
    private CustomSizeFrameLayout simpleIndicatorContainer;
    private StickerClickListener listener;


    /**
     * Holds the StickerPagerData copies made by buildPages; this same list object is handed to the
     * StickerView, so clearing it here also empties the pager's page list.
     */
    private ArrayList emojiDatas;
    /**
     * One IndicatorItem per page that has at least two icons; passed to the icon strip in
     * setEmojiDatas.
     */
    private ArrayList indicatorItems;

    private int width;
    private int height;
    /**
     * When setWidth or setHeight has stored a size, these flags stop onMeasure from overwriting it
     * with the size from the measure spec.
     */
    private boolean widthSet;
    private boolean heightSet;
    /**
     * Pixel sizes read from XML; they stay 0 when the view is built in code without attributes,
     * unless setIndicatorHeight is called.
     */
    private int indicatorHeight, indicatorPaddingTop, indicatorPaddingBottom;
    private int numColumns;
    private float itemSpanSpace;


    public StickerContainer(Context context) {
        super(context);
        initAttributes(null);
    }

    public StickerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public StickerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * Attributes left out of the XML fall back to dimen resources, 6 columns and a 10-pixel item
     * spacing (getDimension returns the default unchanged). With attrs null, the sizes, the column
     * count and the spacing all stay 0.
     */
    private void initAttributes(AttributeSet attrs) {
        Resources res = getContext().getResources();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Sticker);
            indicatorHeight = (int) a.getDimension(R.styleable.Sticker_sticker_indicator_height, res.getDimension(R.dimen.sticker_emoji_indicator_height));
            indicatorPaddingTop = (int) a.getDimension(R.styleable.Sticker_sticker_indicator_padding_top, res.getDimension(R.dimen.sticker_emoji_indicator_padding_top));
            indicatorPaddingBottom = (int) a.getDimension(R.styleable.Sticker_sticker_indicator_padding_bottom, res.getDimension(R.dimen.sticker_emoji_indicator_padding_bottom));

            numColumns = a.getInteger(R.styleable.Sticker_sticker_num_columns, 6);
            itemSpanSpace = a.getDimension(R.styleable.Sticker_sticker_item_span_space, 10);

        }
        // Inflation must come first because the findViewById calls below look up children of this
        // layout.
        LayoutInflater.from(getContext()).inflate(R.layout.sticker_layout, this);
        emojiDatas = new ArrayList();
        indicatorItems = new ArrayList();

        simpleIndicatorContainer = (CustomSizeFrameLayout) findViewById(R.id.hev_simple_indicator_container);
        indicator = (ScrollIndicator) findViewById(R.id.hev_sticker_indicator);
        stickerView = (StickerView) findViewById(R.id.hev_sticker_view);
        simpleIndicator = (CustomSizePageIndicator) findViewById(R.id.hev_simple_indicator);
        simpleIndicatorTitle = (TextView) findViewById(R.id.hev_simple_indicator_title);

        // The container listens to both children, so page changes from the pager and icon taps
        // from the strip both end up in this class.
        stickerView.setStickerListener(this);
        indicator.setRichListener(this);

        indicator.setPadding(0, indicatorPaddingTop, 0, indicatorPaddingBottom);
        simpleIndicator.setIndicatorDrawables(res.getDrawable(R.drawable.rich_simple_indicator_normal), res.getDrawable(R.drawable.rich_simple_indicator_selected));

    }

    /**
     * Drops the pager's recent list and URI cache and empties the page lists; the child views are
     * not given new data here, so a later setEmojiDatas supplies the fresh pages.
     */
    public void reload() {
        stickerView.clearCache();
        clearData();
    }

    /**
     * Persists the pager's current recent-sticker list.
     */
    public void saveState() {
        stickerView.saveRecent();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: for a height of 600 px, with the icon strip visible at 80 px and the dot area
        // visible at 40 px, the pager gets 480 px. With the dot area hidden, its three sizes stay
        // 0 and the pager gets 520 px.
        if (!widthSet) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (!heightSet) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        int simpleIndicatorHeight = 0;
        int simpleIndicatorContainerHeight = 0;
        int simpleIndicatorTitleTextSize = 0;
        if (simpleIndicatorContainer.getVisibility() == VISIBLE) {
            simpleIndicatorHeight = (int) getContext().getResources().getDimension(R.dimen.sticker_simple_indicator_height);
            simpleIndicatorContainerHeight = (int) getContext().getResources().getDimension(R.dimen.sticker_simple_indicator_container_height);
            simpleIndicatorTitleTextSize = (int) getContext().getResources().getDimension(R.dimen.sticker_simple_indicator_title_text_size);
        }

        int targetIndHeight = indicator.getVisibility() == VISIBLE ? indicatorHeight : 0;
        simpleIndicator.setCustomSize(width, simpleIndicatorHeight);
        simpleIndicatorContainer.setCustomSize(width, simpleIndicatorContainerHeight);
        // The title size is applied in pixels; it is 0 while the dot area is hidden.
        simpleIndicatorTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, simpleIndicatorTitleTextSize);
        indicator.setWidth(width);
        indicator.setHeight(targetIndHeight);
        // the pager gets whatever height the two indicators leave over
        stickerView.setSize(width, height - targetIndHeight - simpleIndicatorContainerHeight);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The stored size is only used at the next measure pass; no layout request is made here.
     */
    public void setWidth(int width) {
        this.width = width;
        widthSet = true;
    }

    public void setHeight(int height) {
        this.height = height;
        heightSet = true;
    }

    /**
     * Order matters: clearData runs first so new pages are not appended after old ones, the
     * indicators are filled from the new pages before the pager receives them, and the grid
     * settings come last so the pager refresh uses the current column count.
     */
    public void setEmojiDatas(ArrayList datas) {
        clearData();
        buildPages(datas);
        indicator.setIndicator(indicatorItems);
        simpleIndicator.setTotalPage(emojiDatas.size());
        stickerView.setEmojiPagerDataList(emojiDatas);
        applyGridSettings();
    }

    /**
     * Each source page becomes a new StickerPagerData with its own stickers list; the type passes
     * through the constructor's normalisation, while title, icons and source are carried over.
     * addAll copies only references, so the StickerData items are shared with the caller. A null
     * list leaves both lists empty.
     */
    private void buildPages(ArrayList datas) {
        if (emojiDatas != null && datas != null) {
            for (int x = 0; x < datas.size(); x++) {
                ArrayList ems = new ArrayList();
                if (((StickerPagerData) datas.get(x)).stickers != null) {
                    ems.addAll(((StickerPagerData) datas.get(x)).stickers);
                }
                StickerPagerData data = new StickerPagerData(((StickerPagerData) datas.get(x)).type, ((StickerPagerData) datas.get(x)).key);
                data.setContent(ems, ((StickerPagerData) datas.get(x)).title, ((StickerPagerData) datas.get(x)).icons);
                data.setSource(((StickerPagerData) datas.get(x)).source);
                emojiDatas.add(data);
            }
            buildIndicatorItems();
        }
    }

    /**
     * The sticker lists cleared here are the copies made in buildPages, so the caller's own lists
     * are left as they were.
     */
    private void clearData() {
        if (emojiDatas != null) {
            for (int x = 0; x < emojiDatas.size(); x++) {
                if (((StickerPagerData) emojiDatas.get(x)).stickers != null)
                    ((StickerPagerData) emojiDatas.get(x)).stickers.clear();
            }
            emojiDatas.clear();
        }
        if (indicatorItems != null) {
            indicatorItems.clear();
        }
    }

    private void applyGridSettings() {
        stickerView.setNumColumns(numColumns);
        stickerView.setItemSpanSpace(itemSpanSpace);
    }

    /**
     * Read only in onMeasure, so the new height applies at the next measure pass.
     */
    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
    }

    /**
     * Stored as well as applied, so the next setEmojiDatas applies the same value again.
     */
    public void setStickerNumColumns(int numColumns) {
        this.numColumns = numColumns;
        stickerView.setNumColumns(this.numColumns);
    }

    public void setStickerItemSpanSpace(float space) {
        this.itemSpanSpace = space;
        stickerView.setItemSpanSpace(this.itemSpanSpace);
    }

    public void setStickerListener(StickerClickListener listener) {
        this.listener = listener;
    }

    public void setIndicatorItemBackground(Drawable drawable) {
        indicator.setItemBackgrounds(null, drawable);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void selectPager(int position) {
        // Jumps straight to the tapped page without a scroll animation.
        stickerView.setCurrentItem(position, false);
    }

    @Override
    public void onStickerClick(View v, StickerData data) {
        if (listener != null) {
            listener.onStickerClick(v, data);
        }
    }

    @Override
    public void onPagerChanged(int position) {
        indicator.setCurrentPager(position);
        if (position == 0) {
            simpleIndicator.setTotalPage(0);

            simpleIndicatorTitle.setText(((StickerPagerData) emojiDatas.get(position)).title);
        } else {
            simpleIndicator.setTotalPage(emojiDatas.size());
            simpleIndicator.setCurrentPage(position);
            simpleIndicatorTitle.setText("");
        }
    }

    @Override
    public void onPagerClick(View v, StickerPagerData data) {
        if (listener != null) {
            listener.onPagerClick(v, data);
        }
    }


    /**
     * Only pages with both icons get an item, so item index matches page index only when every page
     * has them. icons[0] is the selected drawable and icons[1] the normal one.
     */
    private void buildIndicatorItems() {
        for (int x = 0; x < emojiDatas.size(); x++) {

            if (((StickerPagerData) emojiDatas.get(x)).icons != null && ((StickerPagerData) emojiDatas.get(x)).icons.length > 1) {
                Drawable selected = ((StickerPagerData) emojiDatas.get(x)).icons[0];
                Drawable normal = ((StickerPagerData) emojiDatas.get(x)).icons[1];
                IndicatorItem item = new IndicatorItem(normal, selected);
                indicatorItems.add(item);
            }
        }
    }

    /**
     * A hidden icon strip gets 0 height in onMeasure, and the pager takes that space.
     */
    public void setIndicatorVisibility(int visibility) {
        indicator.setVisibility(visibility);
    }

    /**
     * While this container is hidden, onMeasure gives it and the dot indicator no height and sets
     * the title text size to 0.
     */
    public void setSimpleIndicatorVisibility(int visibility) {
        simpleIndicatorContainer.setVisibility(visibility);
    }

}
