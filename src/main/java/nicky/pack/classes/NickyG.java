/*
 * Bootstraps the nickname plugin. While the plugin object is being built, it creates one shared
 * instance of each helper, menu, inventory listener and event listener, and hands each one this
 * plugin so they all reach the same maps and files. onEnable then makes sure the data files and
 * config exist, creates the database objects and registers listeners and command executors. It
 * also hooks PlaceholderAPI when that plugin is present and picks the storage backend from the
 * "storage" config key. onDisable uses that same key to either write the YAML player data back or
 * close the database connection.
 */
package nicky.pack.classes;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import nicky.pack.classes.Commands.Bannick;
import nicky.pack.classes.Commands.Claimnick;
import nicky.pack.classes.Commands.Hashmapreport;
import nicky.pack.classes.Commands.Nick;
import nicky.pack.classes.Commands.Realname;
import nicky.pack.classes.Commands.Resetnick;
import nicky.pack.classes.Gui.Bold;
import nicky.pack.classes.Gui.Default;
import nicky.pack.classes.Gui.Italic;
import nicky.pack.classes.Gui.Underlined;
import nicky.pack.classes.Listener.ChatFormat;
import nicky.pack.classes.Listener.Join;
import nicky.pack.classes.Listener.Quit;
import nicky.pack.classes.Listener.inventories.Boldnames;
import nicky.pack.classes.Listener.inventories.Italicnames;
import nicky.pack.classes.Listener.inventories.Nicknames;
import nicky.pack.classes.Listener.inventories.Undernames;
import nicky.pack.classes.MySQL.MySQL;
import nicky.pack.classes.MySQL.SQLGetter;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class NickyG extends JavaPlugin implements Listener {
	
	public final Logger logger = Logger.getLogger("Minecraft");
	
	public Inventory invP; 
	public Inventory invG; 
	public Inventory invC;
	public Inventory invS;
	
	
	
	//Maps of nicknames
	public HashMap<String, UUID> nicknames = new HashMap<String, UUID>();//format is StrippedColor(NickName, PlayerUUID)
	public HashMap<UUID, String> tosavenicknames = new HashMap<UUID, String>();// format is PlayerUUID, coloredNickname
	public List<String> nicked = new ArrayList<String>();//list of nicked player
	
	//Anti spam list
	public ArrayList<String> needtowait = new ArrayList<String>();
	
	//Permissions related things
	public Permissions prms = new Permissions(this);
	
	
	/**
	 * Stays null until onEnable creates it, so no field initializer or helper constructor below
	 * may use it.
	 */
	public MySQL sql;
	public SQLGetter mysqlgetter;
	
	//Hashdata
	public Hashdata hdd = new Hashdata(this);
	
	//Config folder and files
	public DataYml datafile = new DataYml(this);
	/**
	 * Like the other helpers around it, this is built during construction of the plugin, before
	 * onEnable runs, so its constructor receives a plugin whose sql and mysqlgetter fields are
	 * still null.
	 */
	public BannedNicks bannedfile = new BannedNicks(this);
	
	
	//Messages
	public Messages mex = new Messages(this);
	
	//Sounds
	public Sounds ssnd = new Sounds(this);
	
	
	//Menus and listeners for the inventories
	public Default dfgui = new Default(this);
	public Bold bogui = new Bold(this);
	public Italic itgui = new Italic(this);
	public Underlined ungui = new Underlined(this);
	public Nicknames nn = new Nicknames(this);
	public Boldnames bn = new Boldnames(this);
	public Italicnames in = new Italicnames(this);
	public Undernames un = new Undernames(this);
	

	//Listeners for join event, chat format and quit
	public Join jj = new Join(this);
	/**
	 * Created with the others, but registered only in onEnable and only when enable-chatformat is
	 * true.
	 */
	public ChatFormat ch = new ChatFormat(this);
	public Quit qq = new Quit(this);

	
	
	/**
	 * saveDefaultConfig copies the bundled config.yml into the data folder only when no file is
	 * there yet, so edits an admin has made survive a restart.
	 */
	public void loadConfig() {
		saveDefaultConfig();
	}
	
	/**
	 * Example: storage: MySQL returns "MySQL", which callers match with equalsIgnoreCase; a
	 * missing key or storage: "" returns "YML".
	 */
	private String Datamethod() {
		
		if(this.getConfig().getString("storage") == null || this.getConfig().getString("storage").isEmpty()) {
			return "YML";
		}
		//Getting method for the nicknames storage
		return this.getConfig().getString("storage");
	}
	

	
	
	
	
	@Override
	public void onEnable() {
		
		
		System.out.println("[!] --------------[Plugin NickyG]--------------");
		System.out.println("[!] Has been correctly activated");
		

		//Controlla se esistono file (in caso creali)
		this.bannedfile.BannedFileExist();
		this.hdd.HashFileExist();
		this.loadConfig();
		// Both database objects exist after these lines whatever the storage setting, so later
		// calls on sql do not hit a null field.
		this.sql = new MySQL();
		this.mysqlgetter = new SQLGetter(this);
		
		//Registra Listeners Class
		getServer().getPluginManager().registerEvents(this.nn, this);
		getServer().getPluginManager().registerEvents(this.bn, this);
		getServer().getPluginManager().registerEvents(this.in, this);
		getServer().getPluginManager().registerEvents(this.un, this);
		getServer().getPluginManager().registerEvents(this.jj, this);
		getServer().getPluginManager().registerEvents(this.qq, this);
	
		
	
		// Each command name must be declared in plugin.yml, otherwise getCommand returns null and
		// enabling fails with a NullPointerException.
		getCommand("nick").setExecutor(new Nick(this));
		getCommand("realname").setExecutor(new Realname(this));
		getCommand("bannick").setExecutor(new Bannick(this));
		getCommand("claimnick").setExecutor(new Claimnick(this));
		getCommand("resetnick").setExecutor(new Resetnick(this));
		getCommand("hashmapreport").setExecutor(new Hashmapreport(this));
		
		
		
		//Console notify for 1.8 Servers
			if(Bukkit.getVersion().contains("1.8")) {
				System.out.println("[!]");
				System.out.println("[!] It seems that the server is 1.8.x");
				System.out.println("[!] Remember to change sounds settings");
				System.out.println("[!] in the config.yml file");
			}
			
		//Registering placeholders if PlaceholderAPI is found
			if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
				new Placeholders(this).register();
				System.out.println("[!]");
				System.out.println("[!] Founded PlaceholdersAPI plugin");
				System.out.println("[!] all the related futures are activated");
			}else {
				System.out.println("[!]");
				System.out.println("[!] Impossible to found PlaceholdersAPI plugin");
				System.out.println("[!] all the related futures are disabled");
			}

		//Register Chatformat Listener Class
			
			if(this.getConfig().getBoolean("enable-chatformat")) {
				getServer().getPluginManager().registerEvents(this.ch, this);
				System.out.println("[!]");
				System.out.println("[!] Chat format set on true");
				System.out.println("[!] the plugin will handle the chatformat");
			} else {
				System.out.println("[!]");
				System.out.println("[!] Chat format set on false");
				System.out.println("[!] the plugin will not handle the chatformat");
			}
			
			// Any storage value other than mysql, in any letter case, falls through to the YML
			// branch below.
			if(Datamethod().equalsIgnoreCase("mysql")) {
				try {
					this.sql.connect();
				} catch (ClassNotFoundException | SQLException e) {
					System.out.println("[!]");
					System.out.println("Error while trying to connect to database");
					System.out.println("Check the config.yml settings !");
					System.out.println("Switching to YML method !");
					e.printStackTrace();
				}
				if(this.sql.isConnected()) {
					this.mysqlgetter.createTable();
					System.out.println("[!]");
					System.out.println("[!] Successfully connected to the database");
					
				}
			}else {
				System.out.println("[!]");
				System.out.println("[!] Using YML data storage method !");
				// The YAML data file is only prepared in this branch; in MySQL mode it is not
				// checked or created here.
				this.datafile.FileExist();
			}
		
		System.out.println("[!] --------------[Plugin NickyG]--------------");
		
	}
	
	
	@Override
	public void onDisable(){
		
		System.out.println("[!] --------------[Plugin NickyG]--------------");
		System.out.println("[!] Has been disactivated");
		System.out.println("[!] --------------[Plugin NickyG]--------------");
		
		//Controlla se esiste il file dei dati del player se esiste lo salva
		if(this.datafile.playersData.exists() && Datamethod().equalsIgnoreCase("yml")) {
			try {
				this.datafile.pdata.save(this.datafile.playersData);
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println("[!] --------------[Plugin NickyG]--------------");
				System.out.println("[!] An Error occurred while saving playersData.yml");
				System.out.println("[!] File, please report it on spigot");
				System.out.println("[!] --------------[Plugin NickyG]--------------");
			};
		}
		// Closes the database connection for MySQL storage, using the same config lookup as
		// onEnable.
		if(Datamethod().equalsIgnoreCase("mysql")) {
			this.sql.disconnect();
		}
	}
	
}
