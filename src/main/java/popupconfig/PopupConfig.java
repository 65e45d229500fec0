package popupconfig;

/**
 * Settings of one popup; null leaves a setting at the popup's default (true).
 */
public final class PopupConfig {
    public Boolean dismissOnTouchOutside;
    public Boolean dismissOnBackPressed;
}
