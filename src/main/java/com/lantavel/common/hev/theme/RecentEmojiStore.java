/*
 * Persists the recent-emoji list as JSON in the files directory, under the name
 * EmojiLoader.loadRecent reads; save rewrites the whole file and delete removes it.
 */
package com.lantavel.common.hev.theme;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 存放所有近期使用emoji <BR>
 */
public class RecentEmojiStore {

    public static final ArrayList entries = new ArrayList();

    /**
     * Writes {"list":[{"uri","code","skins":{uri:code}}]}, the layout loadRecent parses. A null
     * list writes nothing, and an item without skins gets no "skins" key, so it loads back with
     * its stored uri and code.
     */
    public static void save(Context context, ArrayList list) {
        String fPath = getFilePath(context);
        if (fPath == null || list == null) {
            return;
        }
        FileOutputStream out = null;
        try {
            JSONObject json = new JSONObject();
            JSONArray datas = new JSONArray();
            File file = new File(fPath);
            for(int i = 0; i < list.size(); i++) {
                JSONObject data = new JSONObject();
                data.put("uri", ((EmojiItem)list.get(i)).uri);
                data.put("code", ((EmojiItem)list.get(i)).code);

                if(((EmojiItem)list.get(i)).getSkins() != null) {
                    JSONObject skin = new JSONObject();
                    for(EmojiItem item : ((EmojiItem)list.get(i)).getSkins()) {
                        skin.put(item.uri, item.code);
                    }

                    data.put("skins", skin);
                }

                datas.put(data);
            }

            json.put("list", datas);
            // The JSON is fully built before the stream opens, so a failure while building leaves
            // the previous file in place.
            out = new FileOutputStream(file);
            out.write(json.toString().getBytes());

            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null){
                try {
                    out.close();
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * Once the file is gone, the next loadRecent yields an empty recent group.
     */
    public static void delete(Context context) {
        File file = null;

        String fPath = getFilePath(context);

        try {
            file = new File(fPath);
            file.delete();
        } catch (Exception e) {
        }
    }

    private static String getFilePath(Context context) {
        return context.getFilesDir() + File.separator + "HEVRecentlyEmoji";
    }

}
