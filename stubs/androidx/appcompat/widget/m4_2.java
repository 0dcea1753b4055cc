// Stand-in for Firebase's component container (carried under this short name): holds the
// registered instances and answers the set of those of a type.
package androidx.appcompat.widget;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class m4_2 {
    private final List<Object> instances;

    public m4_2(Object... instances) {
        this.instances = Arrays.asList(instances);
    }

    public <T> Set<T> g(Class<T> type) {
        Set<T> found = new HashSet<>();
        for (Object instance : this.instances) {
            if (type.isInstance(instance)) {
                found.add(type.cast(instance));
            }
        }
        return found;
    }
}
