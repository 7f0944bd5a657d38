package com.lorvitec.nicefluzo.presentation.ui.extensions;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * This is a helper class to persist data input by user in Shared Preference.
 * This will help in app restarts. This also helps the Context to return the
 * locale wrapped context.
 */
public class LocaleHelper {


    /**
     * Preference key under which the chosen language code is stored.
     */
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    /**
     * This will return the wrapped context with the given language.
     */

    public static Context onAttach(Context context, String defaultLanguage) {
        // The given default is applied as-is. No stored value is read here.
        return setLocale(context, defaultLanguage);
    }

    /**
     * This method sets and saves the language to the Shared Preference.
     */
    public static Context setLocale(Context context, String language) {
        // The raw code is saved before it is mapped, so the stored value is the input string, not
        // the resulting Locale.
        persist(context, language);

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? updateResources(context, language) : updateResourcesLegacy(context, language);
    }

    /**
     * This method returns the locale saved by user.
     */
    private static String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    /**
     * This is used to save the information in the Shared Preference.
     *
     * @param context  The Activity context which is using this library.
     * @param language This is the selected language by the user. Stored preferences.
     */
    private static void persist(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();
    }

    /**
     * This sets the locale for SDK Version N and above.
     *
     * @param context  The Activity context which is using this library.
     * @param language The selected language by user. Stored preferences.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = getLocale(context, language);

        // Replaces the default locale for the whole process, not just for this context.
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // Returns a new context. Callers must use the returned one for the language to take
        // effect.
        return context.createConfigurationContext(configuration);
    }

    private static Locale getLocale(Context context, String language) {
        Locale locale;
        // Matching ignores case, e.g. "DE_CH" yields de-DE. A null language throws
        // NullPointerException here.
        switch (language.toLowerCase()) {
            // Swiss variants map to the language's home country, so de_ch, it_ch and fr_ch use the
            // same resources as de_de, it_it and fr_fr.
            case "de_de":
            case "de_ch":
                locale = new Locale("de", "DE");
                break;
            case "it_it":
            case "it_ch":
                locale = new Locale("it", "IT");
                break;
            case "fr_fr":
            case "fr_ch":
                locale = new Locale("fr", "FR");
                break;
            // All these Spanish variants share Spain's Spanish resources.
            case "es_es":
            case "es_mx":
            case "es_cr":
            case "es_ni":
            case "es_sv":
            case "es_do":
            case "es_gt":
            case "es_pa":
            case "es_ve":
            case "es_cl":
            case "es_ec":
            case "es_co":
            case "es_pr":
            case "es_hn":
            case "es_bo":
            case "es_py":
            case "es_pe":
                locale = new Locale("es", "ES");
                break;
            case "en_us":
                locale = new Locale("en", "US");
                break;
            case "en_gb":
                locale = new Locale("en", "GB");
                break;
            case "pt_br":
                locale = new Locale("pt", "BR");
                break;
            case "pt_pt":
                locale = new Locale("pt", "PT");
                break;
            // Only Argentina and Uruguay map to es-AR.
            case "es_ar":
            case "es_uy":
                locale = new Locale("es", "AR");
                break;
            // Any code not listed falls back to Spain's Spanish.
            default:
                locale = new Locale("es", "ES");
                break;
        }
        return locale;
    }

    /**
     * This sets the locale for SDK Version less than N
     *
     * @param context  The Activity context which is using this library.
     * @param language The selected language by user. Stored preferences.
     */
    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = getLocale(context, language);

        // Changes the process-wide default locale, as on the newer path.
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);

        // Updates the context's own Resources in place, which is why the same context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }
}
