/*
 * Drops a specially named heal item where a player dies and turns its pickup into a full heal. The
 * death handler builds the item from config and drops it unless the world is listed in
 * Disable-Worlds. The pickup handler recognises the item only by its display name, cancels the
 * pickup, removes the item entity and sets health to 20. Optional particle, sound and message
 * effects follow. Config values are read on every event, so /puth reload takes effect on the next
 * death or pickup.
 */
package me.tormevio.puth;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    public void onEnable() {
        Bukkit.getServer().getConsoleSender().sendMessage("   ");
        Bukkit.getServer().getConsoleSender().sendMessage("§2§m===================§7{§aPickUP To Heal§7}§2§m===================");
        Bukkit.getServer().getConsoleSender().sendMessage("          §fThe Plugin Made by §bExampleDev");
        Bukkit.getServer().getConsoleSender().sendMessage("§2§m===================§7{§aPickUP To Heal§7}§2§m===================");
        Bukkit.getServer().getConsoleSender().sendMessage("   ");
        // Registering this instance as a listener is what routes pickup and death events to the
        // handlers below.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        getConfig().options().copyDefaults(true);
        // Writes the bundled config.yml only when no config file exists yet.
        saveDefaultConfig();
    }

    public ItemStack HealItem() {
        try {
            // Item ID and Item Data are read from config on each call; the catch below turns a
            // NullPointerException raised here into a console message and a null result, which
            // PlayerDeath checks before dropping.
            ItemStack h = new ItemStack(Material.getMaterial(getConfig().getInt("Item ID")), 1,
                    (short) getConfig().getInt("Item Data"));
            if (getConfig().getBoolean("Enchanted Item")) {
                // The unsafe call skips the level and item-type checks, so Lure is added whatever
                // the configured material is.
                h.addUnsafeEnchantment(Enchantment.LURE, 1);
            }
            ItemMeta hm = h.getItemMeta();
            // The display name marks the item as a heal item on pickup
            hm.setDisplayName("§k‘÷‘×‘؛‘÷");
            h.setItemMeta(hm);
            return h;
        } catch (NullPointerException ex) {
            Bukkit.getServer().getConsoleSender().sendMessage("§cSome thing wrong with Item ID.");
            return null;
        }
    }

    @SuppressWarnings("deprecation")
	@EventHandler
    public void onPickUPItem(PlayerPickupItemEvent e) {
        Player p = e.getPlayer();
        ItemStack i = e.getItem().getItemStack();
        Item d = e.getItem();
        // Meta and name are checked before getDisplayName is read. The case-insensitive match
        // means any item carrying this name triggers the heal, whatever its source.
        if (i != null && i.hasItemMeta() && i.getItemMeta().hasDisplayName()) {
            if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§k‘÷‘×‘؛‘÷")) {
                // Cancelling keeps the item out of the inventory, and removing the entity stops a
                // second pickup; health is set to a fixed 20.0.
                e.setCancelled(true);
                d.remove();
                p.setHealth(20.0D);
                if (getConfig().getBoolean("Enable Little Particle")) {
                    // The smoke is placed half a block along X and Z from the item's location,
                    // with 100 passed as the effect data.
                    p.getWorld().playEffect(d.getLocation().add(0.5D, 0.0D, 0.5D), Effect.SMOKE, 100);
                }
                if (getConfig().getBoolean("Enable Sound")) {
                    try {
                        // The config value must match a Sound constant name exactly; an unknown
                        // name throws IllegalArgumentException. It is reported to the console, and
                        // also to the player if they hold puth.admin.
                        p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("The Sound")), 1.0F, 1.0F);
                    } catch (IllegalArgumentException ex) {
                        if (p.hasPermission("puth.admin")) {
                            p.sendMessage("§4ERROR: §cThe Sound From The Config is Not Found!");
                        }
                        Bukkit.getServer().getConsoleSender().sendMessage("§cThe Sound From The Config is Not Found!");
                    }
                }
                if (getConfig().getBoolean("Enable Message")) {
                    String msg = getConfig().getString("Message");
                    // Every & becomes §, so codes such as &a in the config render as colours.
                    msg = msg.replace("&", "§");
                    p.sendMessage(msg);
                }
            }
        }
    }

    @EventHandler
    public void PlayerDeath(PlayerDeathEvent e) {
        // World names are matched exactly against Disable-Worlds; in other worlds the item drops
        // at the death location.
        if (!getConfig().getStringList("Disable-Worlds").contains(e.getEntity().getWorld().getName())) {
            ItemStack item = HealItem();
            if (item != null)
                e.getEntity().getWorld().dropItem(e.getEntity().getLocation(), item);
        }
    }

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("pickuptoheal") || cmd.getName().equalsIgnoreCase("puth")) {
            if (sender.hasPermission("puth.admin")) {
                // With no arguments the help lines are shown; any other arguments except a single
                // reload, in any case, produce no output.
                if (args.length == 0) {
                    sender.sendMessage("§ePlugin Made By §bExampleDev");
                    sender.sendMessage("§7§l/§6puth reload §8§m--§r §aTo Reload The Config.yml");
                }
                if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                    sender.sendMessage("§aYou Are Reload Config.yml!");
                    // The config is reread from disk, so the next event uses the new values.
                    reloadConfig();
                    Bukkit.getServer().getConsoleSender().sendMessage("§aConfig.yml Was Reloaded!");
                }
            } else {
                sender.sendMessage("§ePlugin Made By §bExampleDev");
                sender.sendMessage("§cYou Don't Have Permission to execute this command.");
            }
        }
        // Always returning true means Bukkit never prints the command's usage text.
        return true;
    }
}
