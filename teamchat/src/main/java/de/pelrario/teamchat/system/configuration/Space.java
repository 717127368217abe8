/*
 * Holds the plugin's shared configuration state as static fields: the store, plus one Preference
 * for each setting that pairs a dotted config key with its default. The commands read and write
 * these fields directly, so each change is visible across the whole plugin.
 */
package de.pelrario.teamchat.system.configuration;

import de.pelrario.teamchat.system.domain.Preference;

import org.bukkit.ChatColor;

public class Space {
    /**
     * The store the preferences read and write; Main creates and loads it on enable.
     */
    public static FileManager fileManager;

    public static Preference<Boolean> isTeamChatEnabled = new Preference<>("system.isEnabled", true);
    public static Preference<Boolean> isTeamChatColored = new Preference<>("visual.teamchat.isColored", true);
    /**
     * The default prefix is built from color codes: "TeamChat" in aqua, followed by ">>" in dark
     * gray.
     */
    public static Preference<String> visual_teamchat_prefix = new Preference<>("visual.teamchat.prefix", ChatColor.AQUA + "TeamChat " + ChatColor.DARK_GRAY + ">>");
    public static Preference<String> perm_teamchat_access = new Preference<>("permission.teamchat.access", "teamchat.access");
    public static Preference<String> perm_teamchat_setup = new Preference<>("permission.teamchat.setup", "teamchat.setup");
    public static Preference<String> perm_teamchat_color = new Preference<>("permission.teamchat.color", "teamchat.color");
    /**
     * It is off by default, so TeamChatCommand shows sender.getName() rather than the display
     * name.
     */
    public static Preference<Boolean> useDisplayName = new Preference<>("system.useDisplayName", false);

}
