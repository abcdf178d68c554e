/*
 * Builds a list of the fonts in the app's "fonts" assets folder, held in three index-aligned lists
 * of ids, titles and typefaces that the adapter reads by position. onCreateView inflates the list,
 * scans the folder and sends taps to onFontTapped, which offers each tap to onFontClicked before
 * onFontSelected. The setters store styling or the selection and then ask the adapter to redraw.
 * That redraw does nothing until onCreateView has made the adapter, but values set earlier are
 * still used when rows are first drawn.
 */
package com.sms.common.fontpickermodule;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.crazygame.inputmethod.keyboard7.R;

import java.util.ArrayList;

/**
 * Lists the fonts this app ships in its assets folder "fonts" (found there at run time), each
 * title drawn in its own font, and reports taps to its listener. Font ids are
 * "package:fonts/file".
 */
public class FontPickerFragment extends Fragment {
    /**
     * Package-private; it is also the folder part of every font id that findFonts builds.
     */
    static final String FONT_DIR = "fonts";

    /** The screen's use_new_style setting: the chosen row gets the selection line under it. */
    public static boolean useNewStyle;

    /**
     * fontIds, fontTitles and typefaces are parallel: entry i of each describes row i, so they are
     * only ever filled together.
     */
    private final ArrayList<String> fontIds = new ArrayList<String>();
    private final ArrayList<String> fontTitles = new ArrayList<String>();
    private final ArrayList<Typeface> typefaces = new ArrayList<Typeface>();
    private FontAdapter adapter;
    private OnFontSelectedListener listener;
    private TitleStyleProvider fontProvider;
    private String selectedFont;
    private Drawable itemBackground;
    private Drawable selectedLine;
    private Drawable itemIcon;
    /**
     * Both title colours are opaque black until setTitleColors changes them.
     */
    private int selectedTitleColor = 0xFF000000;
    private int unselectedTitleColor = 0xFF000000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.font_picker_fragment, container, false);
        ListView listView = (ListView) view.findViewById(R.id.font_picker_list);
        findFonts(getActivity());
        adapter = new FontAdapter(inflater);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                onFontTapped(position);
            }
        });
        return view;
    }

    /**
     * Rebuilds the three lists from scratch; clearing them first keeps a second onCreateView from
     * listing each font twice.
     */
    private void findFonts(Context context) {
        fontIds.clear();
        fontTitles.clear();
        typefaces.clear();
        String[] files = null;
        try {
            files = context.getAssets().list(FONT_DIR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed listing leaves the lists empty, so the picker shows no rows.
        if (files == null) {
            return;
        }
        for (String file : files) {
            String lower = file.toLowerCase();
            // Only .ttf and .otf files count, checked without regard to case; other assets in the
            // folder are skipped.
            if (!lower.endsWith(".ttf") && !lower.endsWith(".otf")) {
                continue;
            }
            String id = context.getPackageName() + ":" + FONT_DIR + "/" + file;
            fontIds.add(id);
            // Both accepted extensions are four characters, so cutting four drops either one; e.g.
            // "Arvo-Regular.ttf" becomes the title "Arvo Regular".
            fontTitles.add(file.substring(0, file.length() - 4).replace('-', ' ').replace('_', ' '));
            // A font that fails to load is stored as null and is drawn with the provider's
            // typeface instead.
            typefaces.add(FontLoader.load(context, id));
        }
    }

    /**
     * Taps outside the list, or taps before a listener is set, are ignored.
     */
    void onFontTapped(int position) {
        if (listener == null || position < 0 || position >= fontIds.size()) {
            return;
        }
        String id = fontIds.get(position);
        // The bare asset path is everything after the first colon, e.g. "fonts/Arvo-Regular.ttf"
        // for "com.example.app:fonts/Arvo-Regular.ttf".
        String path = id.substring(id.indexOf(':') + 1);
        if (!listener.onFontClicked(id, path)) {
            listener.onFontSelected(id);
        }
    }

    public void setListener(OnFontSelectedListener listener) {
        this.listener = listener;
    }

    public void setFontProvider(TitleStyleProvider provider) {
        fontProvider = provider;
        refresh();
    }

    /** Marks the row of fontId; null or an unknown id marks none. */
    public void setSelectedFont(String fontId) {
        selectedFont = fontId;
        refresh();
    }

    /** Row background, selection line and the icon at the row's end (null: none). */
    public void setItemDrawables(Drawable background, Drawable line, Drawable icon) {
        itemBackground = background;
        selectedLine = line;
        itemIcon = icon;
        refresh();
    }

    public void setTitleColors(int selectedColor, int unselectedColor) {
        selectedTitleColor = selectedColor;
        unselectedTitleColor = unselectedColor;
        refresh();
    }

    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives each row its own drawable built from the shared constant state, because one Drawable
     * instance set on several views shares its bounds and state among them; a drawable with no
     * constant state is returned as it is.
     */
    private static Drawable copyOf(Drawable d) {
        if (d == null) {
            return null;
        }
        Drawable.ConstantState state = d.getConstantState();
        return state != null ? state.newDrawable() : d;
    }

    private class FontAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        FontAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return fontIds.size();
        }

        @Override
        public Object getItem(int position) {
            return fontIds.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View row, ViewGroup parent) {
            // A recycled row keeps whatever its last position set, so every attribute below is set
            // again for each position.
            if (row == null) {
                row = inflater.inflate(R.layout.font_picker_item, parent, false);
            }
            TextView title = (TextView) row.findViewById(R.id.font_picker_item_title);
            View line = row.findViewById(R.id.font_picker_item_line);
            ImageView icon = (ImageView) row.findViewById(R.id.font_picker_item_icon);
            boolean selected = fontIds.get(position).equals(selectedFont);

            title.setText(fontTitles.get(position));
            Typeface typeface = typefaces.get(position);
            // The provider's typeface is only a fallback for fonts that did not load; a null from
            // both leaves the TextView's default face.
            if (typeface == null && fontProvider != null) {
                typeface = fontProvider.getTitleTypeface();
            }
            title.setTypeface(typeface);
            // A size of zero or less keeps the layout's own title size.
            if (fontProvider != null && fontProvider.getTitleTextSize() > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontProvider.getTitleTextSize());
            }
            title.setTextColor(selected ? selectedTitleColor : unselectedTitleColor);
            row.setBackgroundDrawable(copyOf(itemBackground));
            row.setSelected(selected);
            line.setBackgroundDrawable(copyOf(selectedLine));
            // INVISIBLE rather than GONE keeps the line's space, so selecting a row does not
            // change its height; the line shows only with useNewStyle, a selected row and a line
            // drawable.
            line.setVisibility(useNewStyle && selected && selectedLine != null ? View.VISIBLE : View.INVISIBLE);
            icon.setImageDrawable(copyOf(itemIcon));
            // GONE frees the icon's space when no icon is set.
            icon.setVisibility(itemIcon != null ? View.VISIBLE : View.GONE);
            return row;
        }
    }
}
