// Stand-in for Firebase's component runtime: a factory makes a component from the container.
package components;

import androidx.appcompat.widget.m4_2;

public interface InstanceFactory {
    Object createComponent(m4_2 container);
}
