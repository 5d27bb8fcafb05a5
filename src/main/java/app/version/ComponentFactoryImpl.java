/*
 * Builds a Firebase component, with kind choosing the delegate: kind 0 treats arg as a
 * LibraryVersionComponent.VersionExtractor and calls LibraryVersionComponent.a, while any other
 * kind treats arg as a Component and calls ComponentMonitor.a, both with name and the container.
 * An arg of the wrong type fails with ClassCastException only when create runs.
 */
package app.version;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentFactoryImpl implements ComponentFactory {
  public final int kind;
  public final String name;
  public final Object arg;

  public ComponentFactoryImpl(String name, Object arg, int kind) {
    this.kind = kind;
    this.name = name;
    this.arg = arg;
  }

  @Override
  public Object create(ComponentContainer container) {
    switch (kind) {
      case 0:
        return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) arg, container);
    }
    return ComponentMonitor.a(name, (Component<?>) arg, container);
  }
}
