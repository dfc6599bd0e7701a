/*
 * Reads, stores and applies the app's locale. setLocale saves the language and country in one
 * private preferences file and updates the given context's resources at once. onAttach reads the
 * same two keys back to wrap a context, so a stored choice also applies to contexts wrapped later.
 * Both calls also set the JVM default locale.
 */
package app.net.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public class LocaleUtils {
    public static Locale BANGLA_LOCALE = new Locale("bn", "BD");
    public static Locale ENGLISH_US_LOCALE = new Locale("en", "US");
    /** Order of the language screen's two choices. */
    public static final Locale FIRST_LOCALE = BANGLA_LOCALE;
    public static final Locale SECOND_LOCALE = ENGLISH_US_LOCALE;
    public static final Locale DEFAULT_LOCALE = ENGLISH_US_LOCALE;

    private static final String PREFS = "locale_pref";

    public static Locale getLocale(Context context){
        // The first entry of the configuration's locale list is taken as the current locale.
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    public static boolean isBanglaLanguage(Context context){
        Locale locale = getLocale(context);
        // Language and country must both match, so a Bangla locale for any other country returns
        // false.
        return BANGLA_LOCALE.getLanguage().equals(locale.getLanguage()) && BANGLA_LOCALE.getCountry().equals(locale.getCountry());
    }

    /** Stores the chosen locale and applies it to the context's resources. */
    public static void setLocale(Context context, Locale locale) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("language", locale.getLanguage())
                .putString("country", locale.getCountry())
                .apply();
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /** Wraps the context in the stored locale; the device's locale when none is stored. */
    public static Context onAttach(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String language = preferences.getString("language", null);
        if (language == null) {
            return context;
        }
        // The country falls back to an empty string, which gives a language-only locale.
        Locale locale = new Locale(language, preferences.getString("country", ""));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
