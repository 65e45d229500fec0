package app.text;

public final class Strings {
    public static String concat(String text, long number) {
        return text + number;
    }
}
