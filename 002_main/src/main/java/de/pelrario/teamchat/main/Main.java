package de.pelrario.teamchat.main;

import de.pelrario.teamchat.commands.CMD_TeamChat;

import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        // getCommand returns null if "teamchat" is not declared in plugin.yml, failing enable.
        this.getCommand("teamchat").setExecutor(new CMD_TeamChat());
    }

    @Override
    public void onDisable() {
    }
}
