// Stand-in for Bukkit and its server (see README.md).
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;

import fr.Braribex.Report.Report;

public class Bukkit {

    private static Map<String, Player> players = new LinkedHashMap<String, Player>();

    public static Player getPlayer(String name) {
        // Exact name only; Bukkit also matches a case-insensitive name prefix.
        return players.get(name);
    }

    public static Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public static void main(String[] args) {
        for(String arg : args) {
            String name = arg.replace("*", "");
            players.put(name, new Player(name, arg.endsWith("*")));
        }
        Report report = new Report();
        report.onEnable();
        Scanner input = new Scanner(System.in);
        while(input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            report.getCommand("report").execute(getPlayer(words[0]), "report", Arrays.copyOfRange(words, 1, words.length));
        }
    }
}
