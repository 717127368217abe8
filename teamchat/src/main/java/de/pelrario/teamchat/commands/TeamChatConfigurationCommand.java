/*
 * Lets holders of the setup permission read or change the team chat preferences by name, matched
 * without regard to case. "get <name>" reports a value and "set <name> <value>" stores one. Both
 * work on the shared Space preferences, so a change made here is what TeamChatCommand and the tab
 * completer read on their next call. The static tab completer suggests the sub-commands, the six
 * setting names and fitting values for the chosen setting. Any other argument shape prints the
 * usage text from the command's descriptor.
 */
package de.pelrario.teamchat.commands;

import de.pelrario.teamchat.system.configuration.Space;
import de.pelrario.teamchat.system.visual.Transmission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class TeamChatConfigurationCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // The setup node is itself a preference, so "set permission.setup" decides who may run
        // this command afterwards.
        if (sender.hasPermission(Space.perm_teamchat_setup.getCurrentValue())) {

            if (args.length == 2 && args[0].equalsIgnoreCase("get")) {

                // The empty string marks "no matching name", because the switch overwrites it only
                // for one of the six known keys.
                String value = "";

                // Lower-casing the input lets "isEnabled", "ISENABLED" and "isenabled" all reach
                // the same case label.
                switch (args[1].toLowerCase()) {

                    case "isenabled":
                        value = Space.isTeamChatEnabled.getCurrentValue().toString();
                        break;

                    case "iscolored":
                        value = Space.isTeamChatColored.getCurrentValue().toString();
                        break;

                    case "permission.access":
                        value = Space.perm_teamchat_access.getCurrentValue();
                        break;

                    case "permission.setup":
                        value = Space.perm_teamchat_setup.getCurrentValue();
                        break;

                    case "permission.color":
                        value = Space.perm_teamchat_color.getCurrentValue();
                        break;

                    case "usedisplayname":
                        value = Space.useDisplayName.getCurrentValue().toString();
                        break;

                    default:
                        break;
                }

                // An unknown name leaves value empty and takes the not-found branch, which echoes
                // the name as typed.
                if (!value.equals("")) {
                    new Transmission("Der aktuelle Wert der Variable " + ChatColor.YELLOW + args[1].toUpperCase() + ChatColor.GRAY + " ist " + ChatColor.GOLD + value + ChatColor.GRAY + "!").send(sender);
                } else {
                    new Transmission("Die Variable " + ChatColor.YELLOW + args[1] + ChatColor.GRAY + " konnte " + ChatColor.RED + "nicht gefunden" + ChatColor.GRAY + " werden!").send(sender);
                }

            } else if (args.length == 3 && args[0].equalsIgnoreCase("set")) {

                if (args[1].equalsIgnoreCase("isenabled")) {

                    // Boolean.parseBoolean yields true only for "true" in any case, so "yes" or
                    // "1" stores false.
                    Space.isTeamChatEnabled.setCurrentValue(Boolean.parseBoolean(args[2]));
                    new Transmission("Der neue Wert der Variable " + ChatColor.YELLOW + args[1] + ChatColor.GRAY + " ist " + ChatColor.GOLD + Space.isTeamChatEnabled.getCurrentValue().toString()).send(sender);

                } else if (args[1].equalsIgnoreCase("iscolored")) {

                    Space.isTeamChatColored.setCurrentValue(Boolean.parseBoolean(args[2]));
                    new Transmission("Der neue Wert der Variable " + ChatColor.YELLOW + args[1] + ChatColor.GRAY + " ist " + ChatColor.GOLD + Space.isTeamChatColored.getCurrentValue().toString()).send(sender);

                } else if (args[1].equalsIgnoreCase("permission.access")) {

                    // The node is stored as typed. For example, "set permission.access staff.chat"
                    // makes staff.chat the node that the chat command tests.
                    Space.perm_teamchat_access.setCurrentValue(args[2]);
                    new Transmission("Der neue Wert der Variable " + ChatColor.YELLOW + args[1] + ChatColor.GRAY + " ist " + ChatColor.GOLD + Space.perm_teamchat_access.getCurrentValue()).send(sender);

                } else if (args[1].equalsIgnoreCase("permission.setup")) {

                    Space.perm_teamchat_setup.setCurrentValue(args[2]);
                    new Transmission("Der neue Wert der Variable " + ChatColor.YELLOW + args[1] + ChatColor.GRAY + " ist " + ChatColor.GOLD + Space.perm_teamchat_setup.getCurrentValue()).send(sender);

                } else if (args[1].equalsIgnoreCase("permission.color")) {

                    Space.perm_teamchat_color.setCurrentValue(args[2]);
                    new Transmission("Der neue Wert der Variable " + ChatColor.YELLOW + args[1] + ChatColor.GRAY + " ist " + ChatColor.GOLD + Space.perm_teamchat_color.getCurrentValue()).send(sender);

                } else if (args[1].equalsIgnoreCase("useDisplayName")) {

                    Space.useDisplayName.setCurrentValue(Boolean.parseBoolean(args[2]));
                    new Transmission("Der neue Wert der Variable " + ChatColor.YELLOW + args[1] + ChatColor.GRAY + " ist " + ChatColor.GOLD + Space.useDisplayName.getCurrentValue()).send(sender);

                } else {
                    new Transmission("Die Variable " + ChatColor.YELLOW + args[1] + ChatColor.GRAY + " konnte " + ChatColor.RED + "nicht gefunden" + ChatColor.GRAY + " werden!").send(sender);
                }

            } else {
                // The descriptor's usage string has its "<command>" placeholder replaced by the
                // command name, so "/<command> get" would read "/teamchatconfiguration get".
                new Transmission("Bitte benutze " + ChatColor.RED + command.getUsage().replaceAll("<command>", command.getName()) + ChatColor.GRAY + "!").send(sender);
            }

        } else {
            new Transmission("Dafür hast du leider " + ChatColor.RED + "keine Rechte" + ChatColor.GRAY + "!" + ChatColor.YELLOW + " " + Space.perm_teamchat_setup.getCurrentValue().toUpperCase()).send(sender);
        }
        // Returning true in every branch keeps Bukkit from printing the usage itself, since each
        // branch has already answered the sender.
        return true;
    }

    /**
     * It is static so Main can register it without an instance of the command class. Its
     * suggestions follow the same argument positions as onCommand.
     */
    public static TabCompleter tabCompleter = new TabCompleter() {
        @Override
        public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
            // Senders without the setup permission get no real suggestions and fall through to the
            // final return.
            if (sender.hasPermission(Space.perm_teamchat_setup.getCurrentValue())) {

                // The list is built fresh on every call. Its entries use the mixed-case spelling,
                // while the matching below ignores case.
                ArrayList<String> settings = new ArrayList<>();

                settings.add("isEnabled");
                settings.add("isColored");
                settings.add("permission.access");
                settings.add("permission.setup");
                settings.add("permission.color");
                settings.add("useDisplayName");

                if (args.length == 1) {
                    return Arrays.asList("get", "set");

                } else if (args.length == 2) {
                    // The second position lists every setting, whether the first argument is get
                    // or set.
                    return settings;

                } else if (args.length == 3 && args[0].equalsIgnoreCase("set") && settings.stream().anyMatch(setting -> setting.equalsIgnoreCase(args[1]))) {

                    // suggest values fitting the chosen setting
                    if (args[1].equalsIgnoreCase("isEnabled") || args[1].equalsIgnoreCase("isColored") || args[1].equalsIgnoreCase("useDisplayName")) {
                        // The three boolean settings share the same two choices.
                        return Arrays.asList("false", "true");

                    } else if (args[1].equalsIgnoreCase("permission.access")) {
                        // Permission settings suggest their current node, so it can be kept or
                        // edited in place.
                        return Collections.singletonList(Space.perm_teamchat_access.getCurrentValue());

                    } else if (args[1].equalsIgnoreCase("permission.setup")) {
                        return Collections.singletonList(Space.perm_teamchat_setup.getCurrentValue());

                    } else if (args[1].equalsIgnoreCase("permission.color")) {
                        return Collections.singletonList(Space.perm_teamchat_color.getCurrentValue());

                    }

                }

            }

            // Every other case, such as a third argument after get or an unknown setting name,
            // gets a list holding a single space.
            return Collections.singletonList(" ");
        }
    };
}
