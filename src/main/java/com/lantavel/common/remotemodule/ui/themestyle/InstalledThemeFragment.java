package com.lantavel.common.remotemodule.ui.themestyle;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantavel.common.remotemodule.core.model.ThemeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The local themes: the built-in ones the screen gives, then one item for each installed package
 * of the given families (the screen's listener makes it, createThemeItem). The ad slot is at the
 * end of the list.
 */
public class InstalledThemeFragment extends LocalThemeFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.createContentView(inflater, container, savedInstanceState);
        listView.setAdsPosition(Integer.MAX_VALUE);
        return view;
    }

    /** The families (package name prefixes) of the theme packages, and the built-in items. */
    public void setThemeItems(List<String> familyList, List<ThemeItem> builtInItems) {
        families.clear();
        families.addAll(familyList);
        givenItems.clear();
        givenItems.addAll(builtInItems);
    }

    @Override
    ArrayList<ThemeItem> collectItems() {
        ArrayList<ThemeItem> all = super.collectItems();
        if (callback == null) {
            return all;
        }
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            for (String family : families) {
                if (info.packageName.startsWith(family)) {
                    ThemeItem item = callback.createThemeItem(info.packageName);
                    if (item != null) {
                        all.add(item);
                    }
                    break;
                }
            }
        }
        return all;
    }
}
