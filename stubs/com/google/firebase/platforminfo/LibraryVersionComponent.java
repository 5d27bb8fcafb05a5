// Stand-in for the Firebase class of this name: no Firebase service here.
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import app.version.AutoValue_LibraryVersion;
import app.version.LibraryVersion;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {}

    /** Tells a library's version from the app's Context. */
    public interface VersionExtractor<T> {
        String extract(T context);
    }

    /** The version of library name, as extractor tells it from the container's Context. */
    public static LibraryVersion a(String name, VersionExtractor<Context> extractor, ComponentContainer container) {
        return new AutoValue_LibraryVersion(name, extractor.extract(container.get(Context.class)));
    }
}
