package app.util;

import android.content.Context;

import com.free.fast.vpn.unblock.secure.proxy.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import common.AppContextHolder;

public final class CountryUtils {
    /**
     * Upper-case ISO country code to the country's name in the device language.
     */
    public static final Map<String, String> countryNames = new HashMap<>();

    static {
        for (String code : Locale.getISOCountries()) {
            countryNames.put(code, new Locale("", code).getDisplayCountry());
        }
    }

    /**
     * The drawable flag_<code>, or flag_default when the app has no flag for the code.
     */
    public static int getFlagResId(String countryCode) {
        if (countryCode == null) {
            return R.drawable.flag_default;
        }
        Context context = AppContextHolder.getContext();
        int id = context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        return id != 0 ? id : R.drawable.flag_default;
    }
}
