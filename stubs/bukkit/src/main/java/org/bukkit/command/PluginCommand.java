package org.bukkit.command;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in for the Bukkit API: a command declared in a plug-in's plugin.yml.
 */
public class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }

    /**
     * The completer's suggestions that start with the last argument, ignoring case; none without a
     * completer.
     */
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        // Bukkit would try the executor, then player names; this returns none.
        if (completer == null) {
            return Collections.emptyList();
        }
        String typed = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
        return completer.onTabComplete(sender, this, alias, args).stream().filter(suggestion -> suggestion.toLowerCase().startsWith(typed)).collect(Collectors.toList());
    }
}
