package app.version;

/** A library's name and version; AutoValue_LibraryVersion holds the values. */
public abstract class LibraryVersion {
}
