/*
 * Handles clicks in the main nickname menu, which is recognised by its view title matching
 * plugin.dfgui.principalgui(). Once matched, the click is cancelled and the clicked item's
 * material, or its material plus data byte, picks one action. A barrier closes the menu, a nether
 * star resets the nick and reopens the menu, and carpet, feather and string open the bold, italic
 * and underline menus. Each colour item recolours the player's display name, writes it to the
 * players data file under the UUID and name, saves that file, sends a confirmation and may update
 * the tab list name. The checks are separate ifs, but at most one branch runs per click because
 * each tests a different material or material-and-data pair.
 */
package nicky.pack.classes.Listener.inventories;

import net.md_5.bungee.api.ChatColor;

import nicky.pack.classes.NickyG;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

/**
 * Package-private listener that reaches the menus, sounds, data file, messages and config it needs
 * through the plugin instance given to its constructor.
 */
class Nicknames implements Listener {

    /**
     * Plugin instance through which every branch reaches dfgui, ssnd, bogui, itgui, ungui,
     * datafile, mex and the config; it is set once in the constructor.
     */
    public NickyG plugin;

    
    
    public Nicknames(NickyG plugin){
        this.plugin = plugin;
    }

    /**
     * The declared Exception lets a failure from the data-file save in a colour branch escape the
     * handler instead of being caught here.
     */
    @EventHandler
    public void onInvClickGUIP(InventoryClickEvent e) throws Exception {
        Player p = (Player) e.getWhoClicked();
        InventoryView inv = e.getView();
        ItemStack item = e.getCurrentItem();
        if (!(e.getWhoClicked() instanceof Player)){
            return;
        }
        // A click outside any inventory has no clicked inventory, and an empty slot can give a
        // null item; both are ignored before any title or item check.
        if (e.getClickedInventory() == null || item == null){
            return;
        }
        // The title is compared without regard to case, so clicks in any view with a different
        // title pass through untouched.
        if (!inv.getTitle().equalsIgnoreCase(plugin.dfgui.principalgui())){
            return;
        }
        // Cancelling before the top-inventory check means clicks in the player's own inventory are
        // also blocked while this menu is open, so items cannot be moved in either part of the
        // view.
        e.setCancelled(true);
        // Only slots of the menu itself (the top inventory) trigger actions; clicks in the bottom
        // half stop here after being cancelled.
        if (!e.getClickedInventory().equals(inv.getTopInventory())){
            return;
        }
        // The barrier closes the menu and plays its sound; nothing is saved.
        if (item.getType() == Material.BARRIER){
            e.setCancelled(true);
            p.closeInventory();
            plugin.ssnd.BarrierSound(p);
        }
        // The nether star makes the player run "resetnick" as a command, then closes the menu and
        // calls openGui again, so the menu is reopened after the reset.
        if (item.getType() == Material.NETHER_STAR){
            e.setCancelled(true);
            p.performCommand("resetnick");
            plugin.ssnd.ResetSound(p);
            p.closeInventory();
            plugin.dfgui.openGui(p);
        }
        // The UUID string is the first key level in the data path that every colour branch writes.
        String uuid = p.getUniqueId().toString();
        //Info about fonts
        if (item.getType() == Material.CARPET){
            // The menu is closed before the bold menu is opened, and the sound plays after the new
            // menu is shown; the feather and string branches below follow the same order.
            e.setCancelled(true);
            p.closeInventory();
            plugin.bogui.openBold(p);
            plugin.ssnd.FontOpeningSound(p);
        }
        if (item.getType() == Material.FEATHER){
            e.setCancelled(true);
            p.closeInventory();
            plugin.itgui.openItalic(p);
            plugin.ssnd.FontOpeningSound(p);
        }
        if (item.getType() == Material.STRING){
            e.setCancelled(true);
            p.closeInventory();
            plugin.ungui.openUnder(p);
            plugin.ssnd.FontOpeningSound(p);
        }
        
        /* Inizio sezione controllo colori */
        if (item.getType() == Material.REDSTONE){ // Dark Red
            e.setCancelled(true);
            // stripColor removes every existing colour and format code, so colours never stack: a
            // name already shown in gold becomes plain text here and ends up dark red only. Any
            // bold, italic or underline applied earlier is dropped as well.
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.DARK_RED + nick);
            
            // Reading the display name back, rather than reusing the stripped one, makes the
            // stored and listed value include the new colour prefix.
            String nick1 = p.getDisplayName();
                
            // The value lives at Players.<uuid>.nome.<player name>.nick and overwrites any earlier
            // nick at that path; a changed player name gives a new path under the same UUID.
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            // The file is written to disk on every colour click, so the new nick survives a
            // restart without any separate save step.
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            // When the config flag "show-in-list" is false or absent, the tab list name is left as
            // it was and only the display name changes.
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // MaterialData equality compares the material and the data byte, so only an ink sack with
        // data 1 matches here; ink sacks with other data values fall through to the later checks.
        MaterialData crosso = new MaterialData(Material.INK_SACK, (byte) 1); // Red
        if (item.getData().equals(crosso)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.RED + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // Glowstone dust is matched by material alone, so its data value does not matter.
        if (item.getType() == Material.GLOWSTONE_DUST){ // Gold
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.GOLD + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // Each dye pattern is built anew on every click before its comparison, and the branch body
        // repeats the same strip, prefix, store, save, message and list steps as the dark red
        // branch.
        MaterialData cgiallo = new MaterialData(Material.INK_SACK, (byte) 11); // Yellow
        if (item.getData().equals(cgiallo)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.YELLOW + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        MaterialData cverde = new MaterialData(Material.INK_SACK, (byte) 2); // Dark Green
        if (item.getData().equals(cverde)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.DARK_GREEN + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // The lime dye maps to ChatColor.GREEN, while the dye with data 2 above maps to
        // DARK_GREEN.
        MaterialData cLime = new MaterialData(Material.INK_SACK, (byte) 10); // Lime
        if (item.getData().equals(cLime)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.GREEN + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // A diamond gives ChatColor.AQUA; it is matched by material, like redstone and glowstone
        // dust.
        if (item.getType() == Material.DIAMOND){ // Diamond
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.AQUA + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // An ink sack with data 12 gives DARK_AQUA, as distinct from the diamond's AQUA.
        MaterialData cAzzu = new MaterialData(Material.INK_SACK, (byte) 12); // Dark aqua
        if (item.getData().equals(cAzzu)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.DARK_AQUA + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // An ink sack with data 4 gives DARK_BLUE, while data 6 below gives BLUE.
        MaterialData cBluscu = new MaterialData(Material.INK_SACK, (byte) 4); // Dark Blue
        if (item.getData().equals(cBluscu)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.DARK_BLUE + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        MaterialData cBlu = new MaterialData(Material.INK_SACK, (byte) 6); // Blue
        if (item.getData().equals(cBlu)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.BLUE + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // An ink sack with data 9 maps to LIGHT_PURPLE, and data 5 below maps to DARK_PURPLE.
        MaterialData crosa = new MaterialData(Material.INK_SACK, (byte) 9); // Light Purple
        if (item.getData().equals(crosa)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.LIGHT_PURPLE + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        MaterialData cviola = new MaterialData(Material.INK_SACK, (byte) 5); // Purple
        if (item.getData().equals(cviola)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.DARK_PURPLE + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // An ink sack with data 15 gives WHITE; stripping first still matters here, because a
        // white prefix replaces rather than follows any earlier colour.
        MaterialData cbianco = new MaterialData(Material.INK_SACK, (byte) 15); // White
        if (item.getData().equals(cbianco)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.WHITE + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // An ink sack with data 7 gives GRAY, and data 8 below gives DARK_GRAY.
        MaterialData cgrigio = new MaterialData(Material.INK_SACK, (byte) 7); // Gray
        if (item.getData().equals(cgrigio)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.GRAY + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        MaterialData cgriscu = new MaterialData(Material.INK_SACK, (byte) 8);
        if (item.getData().equals(cgriscu)){ // Dark Gray
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.DARK_GRAY + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        // An ink sack with data 0 gives BLACK; like every other branch it saves the file and, when
        // "show-in-list" is true, also sets the tab list name to the same coloured string.
        MaterialData cnero = new MaterialData(Material.INK_SACK, (byte) 0); // Black
        if (item.getData().equals(cnero)){
            e.setCancelled(true);
            String nick = ChatColor.stripColor(p.getDisplayName());
            p.setDisplayName(ChatColor.BLACK + nick);
            
            String nick1 = p.getDisplayName();
                
            plugin.datafile.data().set("Players." + uuid + ".nome." + p.getName() + ".nick", nick1);
            plugin.datafile.pdata.save(plugin.datafile.playersData);
            p.sendMessage(plugin.mex.nickChanged(p));
            if(plugin.getConfig().getBoolean("show-in-list")){
                p.setPlayerListName(nick1);
            }
        }
        /* Fine sezione controllo colori */
    }
}
