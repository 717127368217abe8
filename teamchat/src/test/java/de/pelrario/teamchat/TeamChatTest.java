package de.pelrario.teamchat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TeamChatTest {

    /**
     * Starts with the space CommandSender puts after "[name]", so "[Alice]" + PREFIX matches a
     * line's start; §b, §8 and §7 are AQUA, DARK_GRAY and GRAY.
     */
    private static final String PREFIX = " §bTeamChat §8>> §7";

    /**
     * One folder per test, shared by every run in that test, so saved settings carry over between
     * runs.
     */
    @TempDir
    File folder;

    /**
     * Loads the plug-in from the class path on a new stand-in server in the temporary folder, runs
     * the console lines and returns what the senders received.
     */
    private String run(String... lines) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The constructor makes this server the one Bukkit answers for, replacing the previous
        // run's server.
        StandInServer server = new StandInServer(folder, new PrintStream(buffer, true, StandardCharsets.UTF_8));
        server.load(getClass().getClassLoader());
        // No stop line is needed: end of input ends the loop and disables the plug-in.
        server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        return buffer.toString(StandardCharsets.UTF_8);
    }

    @Test
    void teamChatReachesAccessHoldersAndConsoleOnly() throws Exception {
        String out = run("join Alice teamchat.access", "join Bob", "@Alice teamchat Hallo Team");
        assertTrue(out.contains("[Alice]" + PREFIX + "§6Alice§7 > Hallo Team"));
        assertTrue(out.contains("[CONSOLE]" + PREFIX + "§6Alice§7 > Hallo Team"));
        assertFalse(out.contains("[Bob]"));
    }

    @Test
    void colourNeedsSwitchAndNode() throws Exception {
        // Carl lacks teamchat.color, so his &c stays raw, while Alice's becomes §c until isColored
        // is switched off.
        String out = run("join Alice teamchat.access teamchat.color", "join Carl teamchat.access", "@Alice teamchat &cA",
                "@Carl teamchat &cB", "teamchatconfiguration set isColored false", "@Alice teamchat &cC");
        assertTrue(out.contains("> §cA"));
        assertTrue(out.contains("> &cB"));
        assertTrue(out.contains("> &cC"));
    }

    @Test
    void displayNameOnlyWithSettingAndForPlayers() throws Exception {
        // Ali shows only after useDisplayName is on; the console is no player and keeps the name
        // CONSOLE.
        String out = run("join Alice teamchat.access", "nick Alice Ali", "@Alice teamchat a",
                "teamchatconfiguration set useDisplayName true", "@Alice teamchat b", "teamchat c");
        assertTrue(out.contains("§6Alice§7 > a"));
        assertTrue(out.contains("§6Ali§7 > b"));
        assertTrue(out.contains("§6CONSOLE§7 > c"));
    }

    @Test
    void teamChatAnswersNoRightsMissingMessageAndDisabledChat() throws Exception {
        String out = run("join Bob", "@Bob teamchat hi", "teamchat", "teamchatconfiguration set isEnabled false", "teamchat zu");
        assertTrue(out.contains("[Bob]" + PREFIX + "Dafür hast du leider §ckeine Rechte§7!§e TEAMCHAT.ACCESS"));
        assertTrue(out.contains("[CONSOLE]" + PREFIX + "Für den TeamChat musst du §ceine Nachricht definieren"));
        assertTrue(out.contains("[CONSOLE]" + PREFIX + "Der Team-Chat ist §czurzeit leider deaktiviert"));
        assertFalse(out.contains("> zu"));
    }

    @Test
    void configurationGetsAndSetsBooleanAndPermissionKeys() throws Exception {
        // Keys match ignoring case and are echoed in upper case; changing permission.access lets
        // Alice chat with only team.read.
        String out = run("teamchatconfiguration set isColored false", "teamchatconfiguration get iscolored",
                "teamchatconfiguration set permission.access team.read", "teamchatconfiguration get PERMISSION.ACCESS",
                "join Alice team.read", "@Alice teamchat hi");
        assertTrue(out.contains("Der aktuelle Wert der Variable §eISCOLORED§7 ist §6false"));
        assertTrue(out.contains("Der aktuelle Wert der Variable §ePERMISSION.ACCESS§7 ist §6team.read"));
        assertTrue(out.contains("[Alice]" + PREFIX + "§6Alice§7 > hi"));
    }

    @Test
    void configurationAnswersUnknownKeyWrongArgumentCountAndMissingRights() throws Exception {
        String out = run("teamchatconfiguration get nichtda", "teamchatconfiguration set nichtda 1", "teamchatconfiguration get",
                "join Bob", "@Bob teamchatconfiguration get isenabled");
        // Splitting with limit -1 yields one piece more than there are matches, so this counts
        // exactly two not-found answers, one from get and one from set.
        assertEquals(2, out.split("§enichtda§7 konnte §cnicht gefunden", -1).length - 1);
        assertTrue(out.contains("Bitte benutze §c/teamchatconfiguration <get|set> <Variable> [Wert]"));
        assertTrue(out.contains("[Bob]" + PREFIX + "Dafür hast du leider §ckeine Rechte§7!§e TEAMCHAT.SETUP"));
    }

    @Test
    void tabCompletionOffersSubcommandsKeysAndValuesToSetupHolders() throws Exception {
        // The trailing space leaves an empty last argument after split with -1, so every
        // suggestion passes the prefix filter.
        String out = run("tab teamchatconfiguration ", "tab teamchatconfiguration get ", "tab teamchatconfiguration set isColored ",
                "tab teamchatconfiguration set permission.color ", "join Bob", "@Bob tab teamchatconfiguration ");
        assertTrue(out.contains("[CONSOLE] [get, set]"));
        assertTrue(out.contains("[CONSOLE] [isEnabled, isColored, permission.access, permission.setup, permission.color, useDisplayName]"));
        assertTrue(out.contains("[CONSOLE] [false, true]"));
        assertTrue(out.contains("[CONSOLE] [teamchat.color]"));
        // Bob, lacking the setup node, gets one suggestion that is a single space, printed by
        // List.toString as [ ].
        assertTrue(out.contains("[Bob] [ ]"));
    }

    @Test
    void pluginCommandNamesAuthors() throws Exception {
        assertTrue(run("teamchatplugin").contains("Das Plugin §bTeamChat§7 wurde von §6[Pelrario]§7 entwickelt"));
    }

    @Test
    void settingOutlivesARestart() throws Exception {
        // The first run saves to config.yml in the shared folder; the second server reads it back.
        run("teamchatconfiguration set isEnabled false");
        assertTrue(run("teamchat hallo").contains("§czurzeit leider deaktiviert"));
    }

    @Test
    void prefixFromConfigLeadsEachMessage() throws Exception {
        File config = new File(folder, "plugins/TeamChat/config.yml");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "visual.teamchat.prefix: '[Team]'\n");
        String out = run("teamchat hallo", "teamchatplugin");
        // The configured prefix is followed by a space and §7 in chat and plugin messages alike.
        assertTrue(out.contains("[CONSOLE] [Team] §7§6CONSOLE§7 > hallo"));
        assertTrue(out.contains("[CONSOLE] [Team] §7Das Plugin"));
    }
}
