// Stand-in for the Firebase class of this name: no Firebase service here.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
