package de.pelrario.teamchat.system.domain;

import de.pelrario.teamchat.system.configuration.Space;

/**
 * A setting stored under a config path in Space's FileManager; the default stands while nothing is
 * stored there.
 */
public class Preference<T> {

    private final String path;
    private final T defaultValue;

    public Preference(String path, T defaultValue) {
        this.path = path;
        this.defaultValue = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T getCurrentValue() {
        // The cast is unchecked, so a stored value of another type passes here and fails only
        // where a caller uses it as T.
        Object value = Space.fileManager.get(path);
        return value == null ? defaultValue : (T) value;
    }

    public void setCurrentValue(T currentValue) {
        // Every change writes the whole file at once, so it outlives a restart.
        Space.fileManager.set(path, currentValue);
        Space.fileManager.save();
    }

}
