// Stand-in for the Firebase class of this name: no Firebase service here.
package com.google.firebase.components;

/** A component that its factory makes. */
public final class Component<T> {
    private final ComponentFactory<T> factory;

    /**
     * Public here, while Firebase makes components only through Component.builder.
     */
    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }
}
