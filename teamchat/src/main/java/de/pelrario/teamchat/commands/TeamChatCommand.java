/*
 * Handles the team chat command. A sender who holds the configured access permission, while the
 * chat is switched on, has their arguments joined into one line and passed to
 * Transmission.sendPermissioned together with that same access permission. Each check that fails
 * instead sends the sender a short notice.
 */
package de.pelrario.teamchat.commands;

import de.pelrario.teamchat.system.configuration.Space;
import de.pelrario.teamchat.system.utils.StringUtil;
import de.pelrario.teamchat.system.visual.Transmission;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class TeamChatCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The node name is read on every call, so a change made through the configuration command
        // applies at once.
        if (sender.hasPermission(Space.perm_teamchat_access.getCurrentValue())) {
            if (Space.isTeamChatEnabled.getCurrentValue()) {

                if (args.length > 0) {

                    String message = new StringUtil().toString(args);
                    String name;

                    // Console and other non-player senders take the else branch and use getName.
                    if (Space.useDisplayName.getCurrentValue() && sender instanceof Player) {
                        name = ((Player) sender).getDisplayName();
                    } else {
                        name = sender.getName();
                    }

                    // Coloring needs both the global switch and the sender's own color permission.
                    if (Space.isTeamChatColored.getCurrentValue() && sender.hasPermission(Space.perm_teamchat_color.getCurrentValue())) {
                        // Replacing every ampersand with the section sign turns codes such as "&c"
                        // into Minecraft color codes.
                        message = message.replaceAll("&", "§");
                    }

                    // The line reads "name > message", with the name in gold.
                    new Transmission(ChatColor.GOLD + name + ChatColor.GRAY + " > " + message).sendPermissioned(new Permission(Space.perm_teamchat_access.getCurrentValue()), true);

                } else {
                    new Transmission("Für den TeamChat musst du " + ChatColor.RED + "eine Nachricht definieren" + ChatColor.GRAY + "!").send(sender);
                }

            } else {
                new Transmission("Der Team-Chat ist " + ChatColor.RED + "zurzeit leider deaktiviert" + ChatColor.GRAY + ", aktivierbar ist er mit dem " + ChatColor.YELLOW + "/TeamChatConfiguration" + ChatColor.GRAY + " Befehl!").send(sender);
            }

        } else {
            new Transmission("Dafür hast du leider " + ChatColor.RED + "keine Rechte" + ChatColor.GRAY + "!" + ChatColor.YELLOW + " " + Space.perm_teamchat_access.getCurrentValue().toUpperCase()).send(sender);
        }
        return true;
    }
}
