package assets;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import common.AppContextHolder;

public final class AssetReader {
    /**
     * The asset's text as UTF-8, or an empty string when it cannot be read.
     */
    public static String readAsset(String name) {
        try (InputStream in = AppContextHolder.getContext().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
