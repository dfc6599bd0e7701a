package app.net.live;

import android.content.Context;

import java.util.Locale;

public class LocaleUtils {
    public static Locale BANGLA_LOCALE = new Locale("bn", "BD");
    public static Locale ENGLISH_US_LOCALE = new Locale("en", "US");

    public static Locale getLocale(Context context){
        return c.a.a.b.a.getLocales(context.getResources().getConfiguration()).a.get(0);
    }

    /**
     * True only when both language and country match bn-BD; for example, bn-IN or a bare bn locale
     * returns false.
     */
    public static boolean isBanglaLanguage(Context context){
        Locale locale = e.s.a.a.a.getLocale(context);
        return BANGLA_LOCALE.getLanguage().equals(locale.getLanguage()) && BANGLA_LOCALE.getCountry().equals(locale.getCountry());
    }
}
