package de.pelrario.teamchat.system.domain;

/**
 * A setting under a config path; its current value starts as the default.
 */
public class Preference<T> {

    private final String path;
    private T currentValue;

    public Preference(String path, T defaultValue) {
        this.path = path;
        this.currentValue = defaultValue;
    }

    public T getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(T currentValue) {
        this.currentValue = currentValue;
    }

}
