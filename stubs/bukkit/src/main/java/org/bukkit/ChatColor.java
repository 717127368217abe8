package org.bukkit;

/**
 * Stand-in for the Bukkit API: the chat colours the plug-in uses, each written as the section sign
 * and its code.
 */
public enum ChatColor {
    AQUA('b'), DARK_GRAY('8'), GOLD('6'), GRAY('7'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
