/*
 * Answers any sender, with no permission check, with a message naming the authors listed in the
 * descriptor of the plugin registered as "TeamChat".
 */
package de.pelrario.teamchat.commands;

import de.pelrario.teamchat.system.visual.Transmission;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TeamChatPluginCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Arrays.toString prints the author list in brackets and separated by commas, for example
        // "[A, B]".
        new Transmission("Das Plugin " + ChatColor.AQUA + "TeamChat" + ChatColor.GRAY + " wurde von " + ChatColor.GOLD + Arrays.toString(Bukkit.getPluginManager().getPlugin("TeamChat").getDescription().getAuthors().toArray()) + ChatColor.GRAY + " entwickelt und programmiert!").send(sender);

        return true;
    }
}
