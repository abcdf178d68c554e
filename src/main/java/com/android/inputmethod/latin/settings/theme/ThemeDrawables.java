/*
 * Loads emoji keyboard drawables by resource name from a given package context, with one getter
 * per fixed name. Every getter goes through loadDrawable. loadDrawable prepends namePrefix when it
 * is set, resolves the name as a drawable in the context's own package, and returns null for a
 * null context or a failed lookup.
 */
package com.android.inputmethod.latin.settings.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ThemeDrawables {
    private String keyboardButtonResName = "btn_keyboard";
    private String backspaceResName = "ic_emoji_backspace";
    private String normalBgResName = "ic_emoji_normal_bg";
    private String bottomBgResName = "ic_emoji_bottom_bg";
    private String indicatorNormalResName = "hev_vp_double_indicator_normal";
    private String indicatorSelectedResName = "hev_vp_double_indicator_selected";
    private String clickedBgResName = "ic_emoji_bg_clicked";
    
    private String namePrefix;

    public Drawable getClickedBackground(Context packageContext) {
        return loadDrawable(packageContext, clickedBgResName);
    }

    public Drawable getKeyboardButtonBackground(Context packageContext) {
        return loadDrawable(packageContext, keyboardButtonResName);
    }

    public Drawable getBackspaceIcon(Context packageContext) {
        return loadDrawable(packageContext, backspaceResName);
    }

    public Drawable getIndicatorNormal(Context packageContext) {
        return loadDrawable(packageContext, indicatorNormalResName);
    }

    public Drawable getIndicatorSelected(Context packageContext) {
        return loadDrawable(packageContext, indicatorSelectedResName);
    }

    public Drawable getNormalBackground(Context packageContext) {
        return loadDrawable(packageContext, normalBgResName);
    }

    public Drawable getBottomBackground(Context packageContext) {
        return loadDrawable(packageContext, bottomBgResName);
    }

    private Drawable loadDrawable(Context packageContext, String resName) {
        String prefix;
        // A null prefix becomes empty, so "btn_keyboard" is looked up as-is; a prefix "blue_"
        // would look up "blue_btn_keyboard" instead.
        if (namePrefix != null) {
            prefix = namePrefix;
        } else {
            prefix = "";
        }
        // The name is resolved against packageContext's own package, so the context must belong to
        // the package that holds the drawables. getIdentifier returns 0 for an unknown name, and
        // getDrawable(0) then throws Resources.NotFoundException, which the catch turns into null.
        if (packageContext != null && resName != null) {
            int resId = packageContext.getResources().getIdentifier(prefix + resName, "drawable",
                    packageContext.getPackageName());
            try {
                return packageContext.getResources().getDrawable(resId);
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }
}
