package org.bukkit.command;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.permissions.Permission;

/**
 * Stand-in for the Bukkit API: the console or a player; each message it receives is printed as
 * "[name] message".
 */
public class CommandSender {
    private final String name;
    private final Set<String> permissions;
    private final PrintStream out;

    /**
     * Null permissions grant every node, as the console has.
     */
    public CommandSender(String name, Set<String> permissions, PrintStream out) {
        this.name = name;
        this.permissions = permissions;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    /**
     * Only listed nodes count; Bukkit also lets operators pass.
     */
    public boolean hasPermission(String node) {
        return permissions == null || permissions.contains(node);
    }

    public boolean hasPermission(Permission permission) {
        return hasPermission(permission.getName());
    }
}
