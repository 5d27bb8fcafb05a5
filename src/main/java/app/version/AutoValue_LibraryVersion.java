/*
 * Holds an immutable library name and version pair with value equality. The constructor rejects
 * null for either field, which lets equals, hashCode and toString use both fields without null
 * checks.
 */
package app.version;

import app.coroutines.TextBuilders;

public final class AutoValue_LibraryVersion extends LibraryVersion {
  public final String libraryName;
  public final String version;

  public AutoValue_LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      AutoValue_LibraryVersion other = (AutoValue_LibraryVersion) o;
      return libraryName.equals(other.libraryName) && version.equals(other.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplication binds before XOR, and the product wraps on overflow: for a name hashing to
    // 97, 97 ^ 1000003 is 999970, and 999970 * 1000003 overflows int to a negative value before
    // the version hash is XORed in.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return TextBuilders.appendToString(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
