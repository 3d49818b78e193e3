/*
 * Bukkit plugin that lets a player report another online player with a reason. onEnable writes the
 * default config and binds the report command to this class. onCommand looks up the target,
 * enforces a per-sender cooldown kept in memory, then sends a confirmation to the sender and a
 * notice to every online player holding report.receive. All message texts come from the config,
 * with & turned into the § color prefix and %...% placeholders filled in.
 */
package fr.Braribex.Report;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Report extends JavaPlugin implements CommandExecutor {

    /**
     * Maps a sender's name to the millisecond time of their last accepted report; entries are
     * never removed and live only in memory.
     */
    private Map<String, Long> cooldowns = new HashMap<String, Long>();

    public void onEnable() {
        this.saveDefaultConfig();
        this.getCommand("report").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player) {
            Player p = (Player) sender;
            if(args.length >= 2) {
                // Bukkit.getPlayer returns null when no online player matches, which leads to the
                // offline-player message.
                Player target = Bukkit.getPlayer(args[0]);
                if(target != null) {
                    // Seconds remaining until the configured delay since the last report has passed
                    if (cooldowns.containsKey(p.getName())) {
                        int seconds = this.getConfig().getInt("delay");
                        // Both times are truncated to whole seconds before subtracting, e.g. last
                        // report at 10,900 ms, delay 30, now 25,100 ms gives 10 + 30 - 25 = 15
                        // seconds left.
                        long timeleft = cooldowns.get(p.getName()) / 1000 + seconds - System.currentTimeMillis() / 1000;
                        if (timeleft > 0) {
                            sender.sendMessage(this.getConfig().getString("messages.wait").replaceAll("%time%", Long.toString(timeleft)).replace("&", "§"));
                            return true;
                        }
                    }
                    // A new stamp is stored only after the wait has passed, so blocked attempts do
                    // not extend the cooldown.
                    cooldowns.put(p.getName(), System.currentTimeMillis());
                    StringBuilder reason = new StringBuilder();
                    // Joins every argument after the target name, each followed by a space, so the
                    // reason keeps a trailing space.
                    for(int i = 1; i < args.length; i++) {
                        reason.append(args[i]).append(" ");
                    }
                    p.sendMessage(this.getConfig().getString("messages.reported-player").replaceAll("%player%", target.getName()).replace("%reason%", reason.toString()).replace("&", "§"));
                    for(Player pls : Bukkit.getOnlinePlayers()) {
                        if(pls.hasPermission("report.receive")) {
                            pls.sendMessage(this.getConfig().getString("messages.report-receive").replaceAll("%player%", p.getName()).replaceAll("%player-reported%", target.getName()).replace("%reason%", reason.toString()).replace("&", "§"));
                        }
                    }
                } else {
                    p.sendMessage(this.getConfig().getString("messages.offline-player").replace("&", "§"));
                }
            } else if(args.length == 0) {
                p.sendMessage(this.getConfig().getString("messages.help").replace("&", "§"));
            }

            // With a single argument no target lookup happens and only the help text is sent.
            if(args.length == 1) {
                p.sendMessage(this.getConfig().getString("messages.help").replace("&", "§"));
            }
        }
        return false;
    }
}
