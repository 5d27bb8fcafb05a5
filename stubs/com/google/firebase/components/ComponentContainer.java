// Stand-in for the Firebase class of this name: no Firebase service here.
package com.google.firebase.components;

/** Gives the components that others depend on. */
public interface ComponentContainer {
    <T> T get(Class<T> type);
}
