/*
 * Passes each FileManager call straight to the plug-in's config, so values given to set live only
 * in memory until save writes config.yml, and load re-reads the file and drops unsaved changes.
 */
package de.pelrario.teamchat.system.configuration;

import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * FileManager over the plug-in's own config.yml.
 */
public class ConfigFileManager implements FileManager {

    private final JavaPlugin plugin;

    public ConfigFileManager(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void load() {
        plugin.reloadConfig();
    }

    @Override
    public void save() {
        plugin.saveConfig();
    }

    @Override
    public void set(String spaceKey, Object value) {
        plugin.getConfig().set(spaceKey, value);
    }

    @Override
    public Object get(String spaceKey) {
        return plugin.getConfig().get(spaceKey);
    }

    @Override
    public String getString(String spaceKey) {
        return plugin.getConfig().getString(spaceKey);
    }

    @Override
    public Integer getInt(String spaceKey) {
        // The config's int is boxed here, so this never returns null; a missing or non-numeric
        // value reads as 0, not as absent.
        return plugin.getConfig().getInt(spaceKey);
    }

    @Override
    public Boolean getBoolean(String spaceKey) {
        // Likewise never null: anything but a stored true reads as false.
        return plugin.getConfig().getBoolean(spaceKey);
    }

    @Override
    public List<?> getList(String spaceKey) {
        // Null when no list is stored, while the typed list getters below give an empty list
        // instead.
        return plugin.getConfig().getList(spaceKey);
    }

    @Override
    public List<String> getStringList(String spaceKey) {
        return plugin.getConfig().getStringList(spaceKey);
    }

    @Override
    public List<Integer> getIntList(String spaceKey) {
        return plugin.getConfig().getIntegerList(spaceKey);
    }

    @Override
    public List<Boolean> getBooleanList(String spaceKey) {
        return plugin.getConfig().getBooleanList(spaceKey);
    }

}
