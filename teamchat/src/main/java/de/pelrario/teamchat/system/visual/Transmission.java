/*
 * Adds the configured teamchat prefix and gray color to a chat message, then sends it to one
 * sender, all players, the console, or the online players who hold a permission. The styled text
 * is built once in the constructor, so every send reuses the same string and the prefix value read
 * at that moment.
 */
package de.pelrario.teamchat.system.visual;

import de.pelrario.teamchat.system.configuration.Space;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;

public class Transmission {

    private String rawMessage;
    private final String styled;

    public Transmission(String message) {
        this.rawMessage = message;
        this.styled = styleString(rawMessage);
    }

    public Transmission(StringBuilder message) {
        this.rawMessage = message.toString();
        this.styled = styleString(rawMessage);
    }

    public Transmission(String[] strings) {
        this.rawMessage = "";
        for (String entry : strings) {
            // Each entry is followed by a space, so {"a","b"} gives "a b " with a trailing space.
            rawMessage += entry+' ';
        }
        this.styled = styleString(rawMessage);
    }

    public String getRawMessage() {
        return rawMessage;
    }

    private String styleString(String s) {
        return Space.visual_teamchat_prefix.getCurrentValue()+' '+ChatColor.GRAY+s;
    }

    public void send(CommandSender sender) {
        sender.sendMessage(styled);
    }

    public void broadcast() {
        Bukkit.broadcastMessage(styled);
    }

    public void sendConsole() {
        Bukkit.getConsoleSender().sendMessage(styled);
    }

    public void sendPermissioned(Permission permission, boolean includeConsole) {

        // The console gets the message whatever the permission check below decides.
        if (includeConsole) {
            sendConsole();
        }

        for (Player all : Bukkit.getOnlinePlayers()) {
            if (all.hasPermission(permission)) {
                send(all);
            }
        }

    }

    public void sendPermissioned(Permission permission, boolean includeConsole, Player exluded) {

        if (includeConsole) {
            sendConsole();
        }

        for (Player all : Bukkit.getOnlinePlayers()) {
            // The excluded player is matched by reference, so a null exclusion skips no online
            // player.
            if (all.hasPermission(permission) && all != exluded) {
                send(all);
            }
        }

    }

    public String getStyled() {

        return styled;

    }

}
