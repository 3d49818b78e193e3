/*
 * Drives the plugin through the Bukkit stub with Alice as a plain player and Mod as an operator,
 * feeding report lines on standard input and comparing what the players are sent on standard
 * output.
 */
package fr.Braribex.Report;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ReportTest {

    @Test
    public void reportWaitOfflineHelp() throws Exception {
        System.setIn(new ByteArrayInputStream("Alice Mod spams chat\nAlice Mod x\nMod Eve x\nMod\nMod Alice\n".getBytes("UTF-8")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {"Alice", "Mod*"});
        String help = "Mod: §c/report <player> <reason>\n";
        // Mapping 59 to 60 accepts the wait message if a second passes before it is sent.
        assertEquals("Alice: §aYou reported Mod: spams chat \nMod: §6Alice reported Mod: spams chat \n"
                + "Alice: §cWait 60 s.\nMod: §cPlayer not online.\n" + help + help,
                out.toString("UTF-8").replace("59", "60"));
    }
}
