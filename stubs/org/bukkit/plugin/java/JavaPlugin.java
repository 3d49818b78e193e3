// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    private Command command = new Command();
    private YAMLConfiguration config = new YAMLConfiguration();

    public void saveDefaultConfig() {
        try {
            new FileHandler(config).load(getClass().getResourceAsStream("/config.yml"));
        } catch (ConfigurationException e) {
            throw new RuntimeException(e);
        }
    }

    public YAMLConfiguration getConfig() {
        return config;
    }

    /**
     * Ignores the name; Bukkit returns null for commands not in plugin.yml.
     */
    public Command getCommand(String name) {
        return command;
    }
}
