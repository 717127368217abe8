package org.bukkit.command;

import java.util.List;

/**
 * Stand-in for the Bukkit API: suggests the last argument of a plug-in's command.
 */
public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
