package org.bukkit.plugin;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for the Bukkit API: the loaded plug-ins by name.
 */
public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public Collection<JavaPlugin> getPlugins() {
        return plugins.values();
    }

    public JavaPlugin loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception {
        JavaPlugin plugin = JavaPlugin.load(loader, pluginsFolder);
        plugins.put(plugin.getDescription().getName(), plugin);
        return plugin;
    }
}
