/*
 * Builds and holds the emoji list the keyboard shows: a text for each emoji and, at the same
 * position, a drawable id. One shared instance is made by init. Construction reads the saved theme
 * name and fills the theme's id arrays from that package. It then fills drawableIds and emojiTexts
 * for classes 0 to 4, or falls back to the fixed table when a context for the app's own package
 * cannot be made. Finally it pairs texts with ids in a map and compiles one pattern matching any
 * of the texts. The theme name lives in a private preferences file and can be seeded from an
 * integer emoji class setting.
 */
package com.android.inputmethod.emojimodule;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public class EmojiResourceManager {
    /**
     * The single shared instance. It is null until init runs, and briefly null again while refresh
     * or reset rebuilds it.
     */
    private static EmojiResourceManager instance;
    /**
     * Static, so every instance, subclasses included, sees the same list. Position i pairs with
     * position i of emojiTexts.
     */
    public static ArrayList drawableIds;
    /**
     * Per instance; holds the texts in the same order as drawableIds.
     */
    public final ArrayList emojiTexts = new ArrayList();
    private static String appPackage, themePackage, currentTheme;
    private final Pattern emojiPattern;
    private final HashMap idByText;
    private final Context appContext;
    protected Context pluginContext;
    /**
     * Version code of the package, read when resources were loaded. refresh compares it with the
     * current value.
     */
    private static int pluginVersion;

    static {
        pluginVersion = 0;
        drawableIds = new ArrayList();
        appPackage = "";
        themePackage = "";
        currentTheme = "";
    }
    
    public static EmojiResourceManager getInstance() {
        return instance;
    }
    
    /**
     * Does nothing when an instance exists. Otherwise it first empties the shared id list so the
     * new instance does not append to old ids.
     */
    public static void init(Context context) {
        if(instance == null) {
            if(drawableIds != null)
                drawableIds.clear();
            instance = new EmojiResourceManager(context);
        }
    }
    
    /**
     * Acts only when an instance exists: it clears both lists and the map, drops the instance and
     * builds a new one.
     */
    public static void reset(Context context) {
        if(instance != null) {
            instance.emojiTexts.clear();
            instance.idByText.clear();
            drawableIds.clear();
            instance = null;
            init(context);
        }
    }
    
    public EmojiResourceManager(Context context) {
        appPackage = context.getPackageName();
        themePackage = context.getPackageName();
        appContext = context;
        // Order matters: the lists must be filled before buildIdMap checks their sizes and before
        // buildPattern reads the texts.
        initResources();
        idByText = buildIdMap();
        emojiPattern = buildPattern();
    }
    
    public static void selectPlugin(Context context, String packageName) {
    }

    /**
     * Makes a fresh context for the app package and rebuilds the shared instance in three cases: a
     * context now exists where this instance had none, no context can be made where it had one, or
     * the package's version code rose since loading. For example, a stored version 2 and a package
     * now reporting 3 triggers a rebuild. When both contexts are null, nothing changes.
     */
    public EmojiResourceManager refresh() {
        Context context = null;
        
        try {
            context = appContext.createPackageContext(appPackage, Context.CONTEXT_IGNORE_SECURITY);
        }
        catch(Exception exception) {
            exception.printStackTrace();
            context = null;
        }
        if (context != pluginContext && pluginContext == null)
        {
            instance = null;
            init(appContext);
        }
        else if (context == null && pluginContext != null)
        {
            instance = null;
            init(appContext);
        }
        else if (context != null && pluginContext != null && pluginVersion < getVersionCode(context))
        {
            instance = null;
            init(appContext);
        }
        // The static instance is returned, which may be a new object, so callers must use this
        // value rather than the one they called on.
        return instance;
    }

    /**
     * With a package context, this loads theme ids and then classes 0 to 4 in order, so
     * drawableIds runs class by class. Without one it falls back to the fixed table.
     */
    private void initResources() {
        if(pluginContext == null)
        {
            try
            {
                pluginContext = appContext.createPackageContext(appPackage, Context.CONTEXT_IGNORE_SECURITY);
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        }
        if(pluginContext != null) {
        	prepareTheme(appContext);
            // Fills, in place, the id arrays of the table picked by the saved theme name.
            loadTheme(appContext);
            // currentTheme must be set before the loadEmojis calls, because getTextsForClass and
            // getIdsForClass choose their tables from it.
            currentTheme = readTheme(appContext);
            pluginVersion = getVersionCode(pluginContext);	
            loadEmojis(getTextsForClass(0), getIdsForClass(0));
            loadEmojis(getTextsForClass(1), getIdsForClass(1));
            loadEmojis(getTextsForClass(2), getIdsForClass(2));
            loadEmojis(getTextsForClass(3), getIdsForClass(3));
            loadEmojis(getTextsForClass(4), getIdsForClass(4));
            return;
        }
        loadDefaultEmojis();
    }

    public boolean hasPluginContext() {
    	return pluginContext != null;
    }

    /**
     * True only when there is a package context and its version code is below 3.
     */
    public boolean needsUpgrade() {
    	return (pluginContext == null) ? false :
    		getVersionCode(pluginContext) < 3;
    }

    /**
     * Looks names up in themePackage, which the constructor sets to the app's package. Returns 0
     * when the name is not found or there is no context.
     */
    public int getDrawableId(String resourceName) {
        if(appContext != null)
            return appContext.getResources().getIdentifier(resourceName, "drawable", themePackage);
        else
        	return 0;
    }

    public int getResourceId(String resourceName, String resourceType) {
        if(appContext != null)
            return appContext.getResources().getIdentifier(resourceName, resourceType, themePackage);
        else
        	return 0;
    }

    /**
     * Subclass hook that returns the text to store for an emoji. An empty result makes loadEmojis
     * skip that row.
     */
    protected String resolveText(String emojiName, String defaultText) {
        return defaultText;
    }

    /**
     * Subclasses return false so that loadEmojis and loadDefaultEmojis add texts only, with no
     * drawable ids.
     */
    protected boolean hasDrawableIds() {
        return true;
    }

    /**
     * Picks the column of a fixed-table row that loadDefaultEmojis stores as the text.
     */
    protected String getText(String entry[]) {
       return entry[1];
    }

    /**
     * Fallback path: one id and one text per row of the fixed table, in table order. The id is 0
     * when the drawable name is not found.
     */
    public void loadDefaultEmojis() {
        boolean hasIds = hasDrawableIds();
        for(int i = 0; i < EmojiDataTable.emojiEntries.length; i++) {
            int resId = 0;
            if(hasIds) {
                resId = getDrawableId(EmojiDataTable.emojiEntries[i][0]);
                drawableIds.add(Integer.valueOf(resId));
            }
            try {
                emojiTexts.add(getText(EmojiDataTable.emojiEntries[i]));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Appends one entry per row whose resolved text is not empty. With ids, the id at the same row
     * index is appended alongside, so resIds must be at least as long as emojiItems. For example,
     * rows with texts a, empty and c, and ids 5, 6 and 7, append ids 5 and 7 and texts a and c.
     */
    public void loadEmojis(String emojiItems[][], int resIds[]) {
        boolean hasIds = hasDrawableIds();
        long start = System.currentTimeMillis();
        int i;
        String emojiName;
        if(hasIds) {
            for(i = 0; i < emojiItems.length; i++) {
                emojiName = emojiItems[i][0];
                String emojiText = new String ();
                String defaultText = emojiItems[i][1];
                emojiText = resolveText(emojiName, defaultText);
                if(emojiText.length() > 0) {
                    int resId = resIds[i];
                    drawableIds.add(Integer.valueOf(resId)); 
                    emojiTexts.add (emojiText) ;
                }
            }
        }
        else {
            for(i = 0; i < emojiItems.length; i++) {
                String emojiText = new String ();
                emojiName = emojiItems[i][0];
                String defaultText = emojiItems[i][1];
                emojiText = resolveText(emojiName, defaultText);
                if(emojiText.length() > 0) {
                    emojiTexts.add (emojiText) ;
                }
            }
        }
        Log.e("EmojiParser", "getEmojiResources:"+(System.currentTimeMillis()-start));
    }

    public ArrayList getEmojiTexts() {
        return emojiTexts;
    }

    public ArrayList getDrawableIds() {
        return drawableIds;
    }

    /**
     * Maps each text to the id at the same position. A duplicate text keeps the id of its last
     * occurrence.
     */
    private HashMap buildIdMap() {
        if(drawableIds.size() != emojiTexts.size())
            throw new IllegalStateException("Smiley resource ID/text mismatch");
        HashMap res = new HashMap(emojiTexts.size());
        for(int i = 0; i < emojiTexts.size(); i++)
            res.put(emojiTexts.get(i), drawableIds.get(i));
        return res;
    }

    /**
     * Builds one group of alternatives, each text quoted so its characters match literally. For
     * example, texts a and b give (\Qa\E|\Qb\E).
     */
    private Pattern buildPattern() {
        StringBuilder patternString = new StringBuilder(emojiTexts.size() * 3);
        patternString.append('(');     
        for(String smiley : (ArrayList<String>) emojiTexts) {
            patternString.append(Pattern.quote(smiley));
            patternString.append('|');
        }

        // Replaces the trailing bar with the closing parenthesis. With no texts, the character
        // replaced is the opening parenthesis itself, leaving a lone ) that Pattern.compile
        // rejects.
        patternString.replace(patternString.length() - 1, patternString.length(), ")");
        return Pattern.compile(patternString.toString());
    }

    /**
     * Fills resIds in place, one id per definition, with 0 where the name is not found in
     * resPackage.
     */
    private void loadDrawableIds(Context context, String emojiDefs[][], int resIds[], String resPackage) {
        for(int i = 0; i < emojiDefs.length; i++)
        {
            int resId = context.getResources().getIdentifier(emojiDefs[i][0], "drawable", resPackage);
            resIds[i] = resId;
        }

    }
    
    /**
     * The class assumed when no emoji class preference is saved. initThemePreference maps it to
     * the app's own package.
     */
    public static int getDefaultClass() {
    	return 1;
    }
    
    /**
     * Fills each class's id array from the named package. Returns false if creating the package
     * context or any lookup throws; arrays filled before the failure keep their new ids.
     */
    private boolean loadPluginResources(Context context, String resPackage, String emojiDefs[][][], int resIds[][]) {
    	SharedPreferences pref;
    	Context ctx;
        boolean result = false;
        try {
            pref=PreferenceManager.getDefaultSharedPreferences(context);
            ctx=context.createPackageContext(resPackage, Context.CONTEXT_IGNORE_SECURITY);
            for(int i=0;i<emojiDefs.length;i++) loadDrawableIds(ctx, emojiDefs[i], resIds[i], resPackage);
            result=true;
        }
        catch(Exception e) {}
        return result;
    }
    
    private void prepareTheme(Context context)
    {
    	
    }
    
    public static String getCurrentTheme(Context context) {
    	return readThemeName(context);
    }

    /**
     * Picks the data table for the saved theme name: one of two named plugin packages, or
     * DefaultEmojiData for any other name. It then fills that table's id arrays from the package.
     * An empty name skips the lookup.
     */
    public void loadTheme(Context context) {
    	String texts[][][];
    	int resIds[][];
    	
    	String theme=readThemeName(context);
    	if (theme.equalsIgnoreCase("com.crazygame.emojiplugin.twemoji"))
    	{
    		texts=TwemojiData.texts;
    		resIds=TwemojiData.resIds;
    	}
    	else
    	if (theme.equalsIgnoreCase("com.crazygame.emojiplugin.samemoji"))
    	{
    		texts=SamemojiData.texts;
    		resIds=SamemojiData.resIds;
    	}
    	else
    	{
    		texts=DefaultEmojiData.texts;
    		resIds=DefaultEmojiData.resIds;
    	}
    	if (!TextUtils.isEmpty(theme)) {
    		loadPluginResources(context, theme, texts,resIds);
    	}
    }
    
    /**
     * Chooses like loadTheme but keys on currentTheme, and an empty name selects BuiltinEmojiData
     * instead. emojiClass indexes the table directly, so it must be in range.
     */
    public int[] getIdsForClass(int emojiClass) {
    	int ids[]=null;
    	
        if (currentTheme.equalsIgnoreCase("com.crazygame.emojiplugin.twemoji"))
        	ids=TwemojiData.resIds[emojiClass];
        else if (currentTheme.equalsIgnoreCase("com.crazygame.emojiplugin.samemoji"))
        	ids=SamemojiData.resIds[emojiClass];
        else if (TextUtils.isEmpty(currentTheme))
            ids=BuiltinEmojiData.resIds[emojiClass];
        else
        	ids=DefaultEmojiData.resIds[emojiClass];
        return ids;
    }
    
    public String[][] getTextsForClass(int emojiClass) {
    	String texts[][]=null;
    	
        if (currentTheme.equalsIgnoreCase("com.crazygame.emojiplugin.twemoji"))
        	texts=TwemojiData.texts[emojiClass];
        else if (currentTheme.equalsIgnoreCase("com.crazygame.emojiplugin.samemoji"))
        	texts=SamemojiData.texts[emojiClass];
        else if (TextUtils.isEmpty(currentTheme))
        	texts=BuiltinEmojiData.texts[emojiClass];
        else
        	texts=DefaultEmojiData.texts[emojiClass];
        return texts;
    }
    
    /**
     * Returns the row count of the class in the current table, or 0 when the table holds no array
     * for it.
     */
    public int countEmojis(int emojiClass) {
    	String texts[][];
    	
        texts=getTextsForClass(emojiClass);
        return (texts==null)?0:texts.length;
    }
    
    /**
     * Returns the total size of all lower classes, which is where the class starts in drawableIds
     * when no row was dropped for an empty text. For example, classes of 7, 7 and 7 rows give 14
     * for class 2. Classes outside 0 to 4 give 0.
     */
    public int countEmojisBefore(int emojiClass) {
    	int count = 0;
    	
    	if (0==emojiClass)
    		count=0;
    	else if (1==emojiClass)
    		count=countEmojis(0);
    	else if (2==emojiClass)
    		count=countEmojis(0)+countEmojis(1);
    	else if (3==emojiClass)
    		count=countEmojis(0)+countEmojis(1)+countEmojis(2);
    	else if (4==emojiClass)
    		count=countEmojis(0)+countEmojis(1)+countEmojis(2)+countEmojis(3);
    	return count;
    }
    
    /**
     * Returns 0, and logs, when the package info cannot be read.
     */
    public static int getVersionCode(Context context) {
    	int verCode=0;
    	
    	try {
    		verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    	}
    	catch(Exception e) {
    		Log.e("VersionInfo", "Exception", e);
    	}
    	return verCode;
    }
    
    /**
     * Ignores its argument and returns the theme name loaded by the last constructed manager, or
     * an empty string before any.
     */
    public static String getActiveTheme(Context context) {
    	return currentTheme;
    }
    
    public static String readTheme(Context context) {
           return readThemeName(context);
    }
    
    public static boolean hasThemeConfig(Context context) {
        SharedPreferences pref;
        pref = context.getSharedPreferences("hev_theme_config", Context.MODE_PRIVATE);
        return pref.contains("current_theme");
    }
    
    /**
     * Reads current_theme from the private theme preferences file. With nothing saved, it returns
     * the app's own package name.
     */
    public static String readThemeName(Context context) {
        SharedPreferences pref;
        pref = context.getSharedPreferences("hev_theme_config", Context.MODE_PRIVATE);
        return pref.getString("current_theme", context.getPackageName());
    }
    
    /**
     * Empty names are not saved. commit writes synchronously before returning.
     */
    public static void saveTheme(Context context, String theme) {
        SharedPreferences pref;
        if(TextUtils.isEmpty(theme))
            return;
        pref = context.getSharedPreferences("hev_theme_config", Context.MODE_PRIVATE);
        pref.edit().putString("current_theme", theme).commit();
    }
    
    /**
     * Acts only when no theme is saved yet: it maps the integer emoji class from the default
     * preferences to a package name and saves it. Classes 2, 4 and 5 map to named plugin packages;
     * 0, 3, the default 1 and any other value map to the app's own package.
     */
    public static void initThemePreference(Context context)
    {
        if(!hasThemeConfig(context))
        {
            int emojiClass;
            SharedPreferences pref;
            String theme = context.getPackageName();
            pref = PreferenceManager.getDefaultSharedPreferences(context);
            emojiClass = pref.getInt("pref_emoji_class", getDefaultClass());
            if(emojiClass==0)
                theme = context.getPackageName();
            else
            if(emojiClass==3)
                theme = context.getPackageName();
            else
            if(emojiClass==2)
                theme = "com.crazygame.emojiplugin.twemoji";
            else
            if(emojiClass==4)
                theme = "com.crazygame.emojiplugin.samemoji";
            else
            if(emojiClass==5)
                theme = "com.crazygame.emojiplugin.emojione";
            saveTheme(context, theme);
        }
    }
    
}
