package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the Bukkit API: static access to the running stand-in server.
 */
public final class Bukkit {
    static StandInServer server;

    private Bukkit() {
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    public static void broadcastMessage(String message) {
        server.console.sendMessage(message);
        // Reaches every player, unlike Bukkit, which checks the bukkit.broadcast.user permission
        // first.
        server.players.values().forEach(player -> player.sendMessage(message));
    }
}
