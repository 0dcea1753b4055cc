// Stand-in for Firebase's component runtime: a factory makes a component from the container.
package components;

import com.google.firebase.components.ComponentContainer;

public interface InstanceFactory {
    Object createComponent(ComponentContainer container);
}
