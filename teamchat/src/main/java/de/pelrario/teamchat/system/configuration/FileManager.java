/*
 * Describes a key-value configuration store with load and save, a raw set and get pair, and typed
 * getters for single values and lists. All of them are addressed by the dotted string keys that
 * Space's preferences use.
 */
package de.pelrario.teamchat.system.configuration;

import java.util.List;

public interface FileManager {
    void load();
    void save();

    void set(String spaceKey, Object value);
    Object get(String spaceKey);
    String getString(String spaceKey);
    Integer getInt(String spaceKey);
    Boolean getBoolean(String spaceKey);
    List<?> getList(String spaceKey);
    List<String> getStringList(String spaceKey);
    List<Integer> getIntList(String spaceKey);
    List<Boolean> getBooleanList(String spaceKey);


}
