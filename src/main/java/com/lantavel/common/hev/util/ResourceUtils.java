/*
 * Static helpers that create another package's context, load drawables by name, copy drawables and
 * read an asset file as text. Several helpers return null instead of throwing: getPackageContext,
 * loadDrawableNamed and getNamedDrawable catch exceptions silently, and readAssetText prints the
 * exception and returns null.
 */
package com.lantavel.common.hev.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * 资源工具类。<br/>
 * 提供检测、获取应用资源的功能。<br/>
 */
public class ResourceUtils {

    /**
     * 复制Drawable对象。
     *
     * @param context  上下文对象。
     * @param drawable 待复制的Drawable。
     * @return 复制成功后的对象。
     */
    public static Drawable copyDrawable(Context context, Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();

        // With a constant state, the copy is a new drawable built against the given context's
        // resources and then mutated, so changes to it do not reach drawables sharing that state.
        // Without a constant state, the same object is returned.
        return state != null ? state.newDrawable(context.getResources()).mutate() : drawable;
    }

    /**
     * 某个包是否存在。
     *
     * @param context     上下文对象。
     * @param packageName 待检测的包名。
     * @return 若存在，则返回true，否则返回false。
     */
    public static boolean hasPackage(Context context, String packageName) {
        Context packageContext = getPackageContext(context, packageName);

        // A package counts as present whenever a context can be created for it, and any failure
        // gives false.
        return packageContext != null;
    }

    /**
     * 获取包的上下文对象。
     *
     * @param context     上下文对象。
     * @param packageName 待检测包的包名。
     * @return 若成功返回上下文对象，否则返回null。
     */
    public static Context getPackageContext(Context context, String packageName) {
        Context packageContext = null;

        try {
            // Any exception, such as a package that is not installed, leaves the result null.
            packageContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);

        } catch (Exception e) {
        }

        return packageContext;
    }

    /**
     * 获取资源Drawable。
     *
     * @param context       上下文。
     * @param packResources 包对应的资源。
     * @param name          资源名。
     * @return 成功返回对应Drawable，否则返回null。
     */
    public static Drawable loadDrawableNamed(Context context, Resources packResources, String name) {
        if (packResources != null && context != null && name != null) {
            // The name is looked up under the drawable type in the given context's package. An
            // unknown name gives 0, getDrawable(0) then throws, and the catch turns that into
            // null.
            int resId = packResources.getIdentifier(name, "drawable", context.getPackageName());

            try {
                return packResources.getDrawable(resId);

            } catch (Exception e) {
            }
        }

        return null;
    }

    /**
     * 获取资源Drawable。
     *
     * @param context 上下文对象。
     * @param name    资源名。
     * @return 成功返回对应Drawable，否则返回null。
     */
    public static Drawable getNamedDrawable(Context context, String name) {
        if (context != null && name != null) {
            Resources res = context.getResources();
            // The same lookup runs against the context's own resources and package.
            int resId = res.getIdentifier(name, "drawable", context.getPackageName());

            try {
                return res.getDrawable(resId);

            } catch (Exception e) {
            }
        }

        return null;
    }

    /**
     * 获取资产文本内容，每个字节按位取反后以UTF-8解码。
     *
     * @param am       资产管理对象。
     * @param fileName 文件名。
     * @return 成功返回文本内容，失败返回null。
     */
    public static String readAssetText(AssetManager am, String fileName) {
        InputStream in = null;
        String text = null;

        try {
            in = am.open(fileName);

            int length = in.available();
            byte[] buffer = new byte[length];

            in.read(buffer, 0, length);

            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (byte) (~buffer[i]);
            }

            text = new String(buffer, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Once opened, the stream is closed whether or not reading succeeded; an error on
            // close is ignored and does not change the returned text.
            if (in != null) {
                try {
                    in.close();

                } catch (Exception x) {
                }
            }
        }

        return text;
    }

    /**
     * 克隆 Drawable。
     *
     * @param drawable 待克隆的Drawable。
     * @return 新的Drawable，参数为null时返回null。
     */
    public static Drawable cloneDrawable(Drawable drawable) {
        // The new drawable shares the constant state and, unlike copyDrawable, is not mutated.
        return drawable != null ? drawable.getConstantState().newDrawable() : null;
    }

}
