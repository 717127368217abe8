package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API: an online player, holding the nodes it was given.
 */
public class Player extends CommandSender {
    private String displayName;

    public Player(String name, Set<String> permissions, PrintStream out) {
        super(name, permissions, out);
        this.displayName = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
