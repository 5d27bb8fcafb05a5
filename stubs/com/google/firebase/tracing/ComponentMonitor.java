// Stand-in for the Firebase class of this name: no Firebase service here.
package com.google.firebase.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public final class ComponentMonitor {
    private ComponentMonitor() {}

    /** Makes component name through its factory; no trace is recorded here. */
    public static Object a(String name, Component<?> component, ComponentContainer container) {
        return component.getFactory().create(container);
    }
}
