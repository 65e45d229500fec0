package json;

import com.google.gson.Gson;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * Empty text gives null; malformed text throws Gson's JsonSyntaxException.
     */
    public static Object fromJson(Class<?> type, String json) {
        return GSON.fromJson(json, type);
    }
}
