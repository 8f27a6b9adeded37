/*
 * Translates between short language codes and native language names through one lazily built
 * static map; lookups work in both directions and answer with an empty string when nothing
 * matches.
 */
package com.SyneDor.SyneDor.utils;

import java.util.HashMap;
import java.util.Map;

public class LangUtil {
    /**
     * Built on first use by createLanguageMap and reused afterwards.
     */
    private static HashMap<String,String> langMap;

    private static HashMap<String, String> createLanguageMap()
    {
        if (langMap == null){
            langMap=new HashMap<>();
            langMap.put("en","English");
            langMap.put("hu","Magyar");  // Hungarian
            langMap.put("bg","Български");  // Bulgarian
            langMap.put("fr","Français");
            langMap.put("de","Deutsch");  // German
            langMap.put("se","Svenska");  // Swedish
            langMap.put("it","Italiano");
            langMap.put("dk","Dansk");  // Danish
            langMap.put("pt","Português");  // Portuguese
            langMap.put("es","Español");
            langMap.put("no","Norsk");   // Norwegian
            langMap.put("ru","Русский");  // Russian
            langMap.put("ua","Український");  // Ukrainian
            langMap.put("ro","Românesc");   // Romanian
            langMap.put("sk","Slovenský");   // Slovak
            langMap.put("cz","Český");  // Czech
            langMap.put("lt","Lietuvių");  // Lithuanian
            langMap.put("gr","Ελληνικά");  // Greek
        }
        return langMap;
    }

    public static String getSelectedLanguageCode(String selectedLang)
    {
        // Linear reverse lookup by display name, ignoring case, e.g. "deutsch" gives "de"; a null
        // argument throws NullPointerException.
        for (Map.Entry<String, String> lang : createLanguageMap().entrySet()) {
            if (selectedLang.equalsIgnoreCase(lang.getValue())){
                return lang.getKey();
            }
        }
        return "";
    }

    public static String getSelectedLanguage(String lang)
    {
        // An unknown or null code finds no entry and maps to an empty string.
        String selLang = createLanguageMap().get(lang);
        return selLang == null ?  "" : selLang;
    }
}
