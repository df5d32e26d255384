// Small working replacement for Firebase's component runtime: one instance per component type, made on first use.
package appcore;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public synchronized Object resolve(Class<?> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component for " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return instance;
    }
}
