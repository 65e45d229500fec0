/*
 * Converts bytes to a hex string.
 */
package app.encode;

public final class ByteEncoder {
    /**
     * Lower-case hex; null gives an empty string.
     */
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask turns a negative byte into 0 to 255, so (byte) -1 becomes "ff".
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
