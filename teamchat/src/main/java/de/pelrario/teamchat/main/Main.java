/*
 * Acts as the plugin entry point. On enable it creates the configuration store, puts it into Space
 * and loads it, and only then wires up the three commands and the configuration tab completer, so
 * the preferences are in place before any handler reads them.
 */
package de.pelrario.teamchat.main;

import de.pelrario.teamchat.commands.TeamChatCommand;
import de.pelrario.teamchat.commands.TeamChatConfigurationCommand;
import de.pelrario.teamchat.commands.TeamChatPluginCommand;
import de.pelrario.teamchat.system.configuration.ConfigFileManager;
import de.pelrario.teamchat.system.configuration.Space;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {


    @Override
    public void onEnable() {

        Space.fileManager = new ConfigFileManager(this);
        // Assigning first and then loading means Space.fileManager is ready before the commands
        // below can run.
        Space.fileManager.load();

        this.getCommand("teamchatplugin").setExecutor(new TeamChatPluginCommand());
        this.getCommand("teamchat").setExecutor(new TeamChatCommand());
        this.getCommand("teamchatconfiguration").setExecutor(new TeamChatConfigurationCommand());
        this.getCommand("teamchatconfiguration").setTabCompleter(TeamChatConfigurationCommand.tabCompleter);

    }

    @Override
    public void onDisable() {
    }
}
