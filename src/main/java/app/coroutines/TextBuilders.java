/*
 * Static string helper; the builder passed in is changed and keeps the appended text.
 */
package app.coroutines;

public final class TextBuilders {
    private TextBuilders() {}

    /** Appends value, then suffix, to sb and returns the whole text. */
    public static String appendToString(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
