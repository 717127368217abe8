package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Bukkit server, the host's part only: loads the plug-in jars named on the command
 * line, then reads console lines until "stop" or the end of input: "join <player> [<permission> ...]",
 * "nick <player> <display name>", "[@<player>] <command> [<arg> ...]" and
 * "[@<player>] tab <command> [<arg> ...]".
 */
public final class StandInServer {
    final PluginManager pluginManager = new PluginManager();
    final Map<String, Player> players = new LinkedHashMap<>();
    final CommandSender console;
    private final File folder;
    private final PrintStream out;

    /**
     * Becomes the server Bukkit answers for; plug-ins keep their data in folder/plugins/<name>, and
     * every message a sender receives is printed to out.
     */
    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        this.console = new CommandSender("CONSOLE", null, out);
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), System.out);
        for (String jar : args) {
            server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, StandInServer.class.getClassLoader()));
        }
        server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /**
     * Loads and enables the plug-in whose plugin.yml the loader holds.
     */
    public void load(ClassLoader loader) throws Exception {
        pluginManager.loadPlugin(loader, new File(folder, "plugins")).onEnable();
    }

    /**
     * Runs console lines until "stop" or the end of input, then disables the plug-ins.
     */
    public void run(BufferedReader in) throws IOException {
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            try {
                dispatch(new ArrayList<>(Arrays.asList(line.split(" ", -1))));
            } catch (RuntimeException e) {
                out.println(e);
            }
        }
        pluginManager.getPlugins().forEach(JavaPlugin::onDisable);
    }

    private void dispatch(List<String> words) {
        CommandSender sender = words.get(0).startsWith("@") ? players.get(words.remove(0).substring(1)) : console;
        String verb = words.remove(0);

        if (verb.equals("join")) {
            players.put(words.get(0), new Player(words.get(0), new HashSet<>(words.subList(1, words.size())), out));
        } else if (verb.equals("nick")) {
            players.get(words.get(0)).setDisplayName(String.join(" ", words.subList(1, words.size())));
        } else {
            boolean tab = verb.equals("tab");
            String label = tab ? words.remove(0) : verb;
            String[] args = words.toArray(new String[0]);
            PluginCommand command = pluginManager.getPlugins().stream().map(plugin -> plugin.getCommand(label)).filter(Objects::nonNull).findFirst().orElse(null);

            if (command == null) {
                sender.sendMessage("Unknown command: " + label);
            } else if (tab) {
                sender.sendMessage(command.tabComplete(sender, label, args).toString());
            } else {
                command.execute(sender, label, args);
            }
        }
    }
}
