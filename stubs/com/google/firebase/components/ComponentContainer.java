// Stand-in for Firebase's ComponentContainer (a class here, an interface there): holds the
// registered instances and answers the set of those of a type.
package com.google.firebase.components;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ComponentContainer {
    private final List<Object> instances;

    public ComponentContainer(Object... instances) {
        this.instances = Arrays.asList(instances);
    }

    public <T> Set<T> setOf(Class<T> type) {
        Set<T> found = new HashSet<>();
        for (Object instance : this.instances) {
            if (type.isInstance(instance)) {
                found.add(type.cast(instance));
            }
        }
        return found;
    }
}
