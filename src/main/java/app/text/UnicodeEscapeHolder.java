package app.text;

import java.util.regex.Pattern;

public abstract class UnicodeEscapeHolder {
  // Pattern matching a String representation of a unicode escape
  public static final Pattern pattern = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
}
