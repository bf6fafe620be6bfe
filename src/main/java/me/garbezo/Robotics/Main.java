/*
 * Bootstraps the plugin: on enable it binds seven commands to their executors, registers three
 * event listeners, writes the default config and asks SpigotUpdater whether a newer release
 * exists. It also builds three menus on demand: server rules read from config, a per-player
 * management grid and a server control bar. Each menu is rebuilt on every call and opened straight
 * into the given player's view. Executors and listeners each receive this instance through their
 * constructors.
 */
package me.garbezo.Robotics;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {




	@Override
	public void onEnable() {
		// Each name passed to getCommand must be declared in plugin.yml; an undeclared one returns
		// null and the chained setExecutor call throws, so enabling stops before the listeners are
		// registered.
		getCommand("robotics").setExecutor(new HeadCommand(this));
		getCommand("servermanager").setExecutor(new RoboticsMenu(this));
		getCommand("roboticshelp").setExecutor(new HelpCommand(this));
		getCommand("manage").setExecutor(new PlayerManager(this));
		getCommand("serverrules").setExecutor(new RulesGUI(this));
		getCommand("joinspawnset").setExecutor(new SetJoinSpawnCommand(this));
		getCommand("joinspawntp").setExecutor(new JoinSpawnTPCommand(this));
		// Listeners are registered with this plugin as owner, so Bukkit drops them when the plugin
		// is disabled.
		Bukkit.getPluginManager().registerEvents(new RoboticsMenuListener(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerManagerListener(this), this);
		Bukkit.getPluginManager().registerEvents(new Events(this), this);
		 getConfig().options().copyDefaults();
		 // saveDefaultConfig copies the bundled config.yml into the data folder only when no file
		 // exists there yet, so rules an admin has edited survive restarts.
		 saveDefaultConfig();
		 SpigotUpdater updater = new SpigotUpdater(this, 54016);
		 try {
		     // When checkForUpdates reports true, the latest version and resource URL go both to
		     // the log and to a server-wide broadcast.
		     if(updater.checkForUpdates()) {
		         this.getLogger().info("An update was found! New version: " + updater.getLatestVersion() + " download: " + updater.getResourceURL());
		         Bukkit.getServer().broadcastMessage("An update was found! New version: " + updater.getLatestVersion() + " download: " + updater.getResourceURL());
		     }
		 } 
		 catch (Exception e) {
		     // Any exception from the check is caught here, so a failed lookup only logs a warning
		     // and a stack trace and never stops the plugin from enabling.
		     this.getLogger().warning("Could not check for updates!");
		     e.printStackTrace();
		 }

	}

	/**
	 * Reads the config keys Rule-1 through Rule-9 and shows each as a paper item named after its
	 * rule, rule n in slot n-1, so Rule-5 lands in slot 4. A key absent from the config makes
	 * getString return null, which string concatenation prints as the word null, e.g. Rule 4:
	 * null.
	 */
	public void applyRulesGUI(Player player) {
		String rule1 = getConfig().getString("Rule-1");
		String rule2 = getConfig().getString("Rule-2");
		String rule3 = getConfig().getString("Rule-3");
		String rule4 = getConfig().getString("Rule-4");
		String rule5 = getConfig().getString("Rule-5");
		String rule6 = getConfig().getString("Rule-6");
		String rule7 = getConfig().getString("Rule-7");
		String rule8 = getConfig().getString("Rule-8");
		String rule9 = getConfig().getString("Rule-9");
		// A null holder ties the inventory to no block or entity; its nine slots form one row,
		// exactly one per rule.
		Inventory rulesGUI = Bukkit.createInventory(null, 9, ChatColor.GOLD + "Server Rules");

  		// Every item repeats the same steps: create it, fetch its meta, set the colored display
  		// name and write the meta back, since the name only takes effect once setItemMeta stores
  		// it.
  		ItemStack rule1Item = new ItemStack(Material.PAPER); //Rule 1
		ItemMeta rule1Meta = rule1Item.getItemMeta();
		rule1Meta.setDisplayName(ChatColor.BLUE + "Rule 1: " + ChatColor.GRAY + rule1);
		rule1Item.setItemMeta(rule1Meta); 
		rulesGUI.setItem(0, rule1Item);  
		
		
		ItemStack rule2Item = new ItemStack(Material.PAPER); //Rule2
		ItemMeta rule2Meta = rule2Item.getItemMeta();
		rule2Meta.setDisplayName(ChatColor.BLUE + "Rule 2: " + ChatColor.GRAY + rule2);
		rule2Item.setItemMeta(rule2Meta); 
		rulesGUI.setItem(1, rule2Item);  
	
		
		ItemStack rule3Item = new ItemStack(Material.PAPER); //Rule3
		ItemMeta rule3Meta = rule3Item.getItemMeta();
		rule3Meta.setDisplayName(ChatColor.BLUE + "Rule 3: " + ChatColor.GRAY + rule3);
		rule3Item.setItemMeta(rule3Meta); 
		rulesGUI.setItem(2, rule3Item);  
	
		
		ItemStack rule4Item = new ItemStack(Material.PAPER); //Rule4
		ItemMeta rule4Meta = rule4Item.getItemMeta();
		rule4Meta.setDisplayName(ChatColor.BLUE + "Rule 4: " + ChatColor.GRAY + rule4);
		rule4Item.setItemMeta(rule4Meta); 
		rulesGUI.setItem(3, rule4Item);  
	
		
		ItemStack rule5Item = new ItemStack(Material.PAPER); //Rule5
		ItemMeta rule5Meta = rule5Item.getItemMeta();
		rule5Meta.setDisplayName(ChatColor.BLUE + "Rule 5: " + ChatColor.GRAY + rule5);
		rule5Item.setItemMeta(rule5Meta); 
		rulesGUI.setItem(4, rule5Item);  
	
		
		ItemStack rule6Item = new ItemStack(Material.PAPER); //Rule6
		ItemMeta rule6Meta = rule6Item.getItemMeta();
		rule6Meta.setDisplayName(ChatColor.BLUE + "Rule 6: " + ChatColor.GRAY + rule6);
		rule6Item.setItemMeta(rule6Meta); 
		rulesGUI.setItem(5, rule6Item);  

		ItemStack rule7Item = new ItemStack(Material.PAPER); //Rule7
		ItemMeta rule7Meta = rule7Item.getItemMeta();
		rule7Meta.setDisplayName(ChatColor.BLUE + "Rule 7: " + ChatColor.GRAY + rule7);
		rule7Item.setItemMeta(rule7Meta); 
		rulesGUI.setItem(6, rule7Item);  
		
		
		ItemStack rule8Item = new ItemStack(Material.PAPER); //Rule8
		ItemMeta rule8Meta = rule8Item.getItemMeta();
		rule8Meta.setDisplayName(ChatColor.BLUE + "Rule 8: " + ChatColor.GRAY + rule8);
		rule8Item.setItemMeta(rule8Meta); 
		rulesGUI.setItem(7, rule8Item);  
		
		
		ItemStack rule9Item = new ItemStack(Material.PAPER); //Rule9
		ItemMeta rule9Meta = rule9Item.getItemMeta();
		rule9Meta.setDisplayName(ChatColor.BLUE + "Rule 9: " + ChatColor.GRAY + rule9);
		rule9Item.setItemMeta(rule9Meta); 
		rulesGUI.setItem(8, rule9Item);  
		
		player.openInventory(rulesGUI);
	}
	
	/**
	 * Builds an 18-slot, two-row grid whose title and every item name carry the given player's own
	 * name, then opens it for that same player. Paired actions share a column, top row slot n over
	 * bottom row slot n+9: Op 0 over Deop 9, creative 2 over survival 11, fly on 4 over fly off
	 * 13, heal 6 over kill 15, whitelist add 8 over remove 17, leaving columns 1, 3, 5 and 7
	 * empty.
	 */
	public void applyPlayerManageGUI(Player player) {
		
  		//Variables
  		Inventory playerManageGUI = Bukkit.createInventory(null, 18, ChatColor.BLUE + "Manage: " + ChatColor.RED + player.getName());

  		ItemStack opItem = new ItemStack(Material.REDSTONE_BLOCK); //Op
		ItemMeta opMeta = opItem.getItemMeta();
		opMeta.setDisplayName(ChatColor.RED + "Op: " + ChatColor.BLUE + player.getName());
		opItem.setItemMeta(opMeta); 
		playerManageGUI.setItem(0, opItem);  
		
		
		ItemStack deopItem = new ItemStack(Material.BARRIER); //deop
		ItemMeta deopMeta = deopItem.getItemMeta();
		deopMeta.setDisplayName(ChatColor.RED + "Deop: " + ChatColor.BLUE + player.getName());
		deopItem.setItemMeta(deopMeta); 
		playerManageGUI.setItem(9, deopItem);  
	
		
		ItemStack creativeItem = new ItemStack(Material.GRASS); //gm1
		ItemMeta creativeMeta = creativeItem.getItemMeta();
		creativeMeta.setDisplayName(ChatColor.GREEN + "Gamemode Creative: " + ChatColor.BLUE + player.getName());
		creativeItem.setItemMeta(creativeMeta); 
		playerManageGUI.setItem(2, creativeItem);  
	
		
		ItemStack survivalItem = new ItemStack(Material.DIAMOND_SWORD); //gm0
		ItemMeta survivalMeta = survivalItem.getItemMeta();
		survivalMeta.setDisplayName(ChatColor.DARK_RED + "Gamemode Survival: " + ChatColor.BLUE + player.getName());
		survivalItem.setItemMeta(survivalMeta); 
		playerManageGUI.setItem(11, survivalItem);  
	
		
		ItemStack flyOnItem = new ItemStack(Material.ELYTRA); //fly on
		ItemMeta flyOnMeta = flyOnItem.getItemMeta();
		flyOnMeta.setDisplayName(ChatColor.AQUA + "Fly Enable for: " + ChatColor.BLUE + player.getName());
		flyOnItem.setItemMeta(flyOnMeta); 
		playerManageGUI.setItem(4, flyOnItem);  
	
		
		ItemStack flyOffItem = new ItemStack(Material.FEATHER); //fly off
		ItemMeta flyOffMeta = flyOffItem.getItemMeta();
		flyOffMeta.setDisplayName(ChatColor.AQUA + "Fly Disabled for: " + ChatColor.BLUE + player.getName());
		flyOffItem.setItemMeta(flyOffMeta); 
		playerManageGUI.setItem(13, flyOffItem);  

		ItemStack healItem = new ItemStack(Material.POTION); //heal
		ItemMeta healMeta = healItem.getItemMeta();
		healMeta.setDisplayName(ChatColor.GOLD + "Heal: " + ChatColor.BLUE + player.getName());
		healItem.setItemMeta(healMeta); 
		playerManageGUI.setItem(6, healItem);  
		
		
		ItemStack killItem = new ItemStack(Material.CACTUS); //kill
		ItemMeta killMeta = killItem.getItemMeta();
		killMeta.setDisplayName(ChatColor.DARK_RED + "Kill: " + ChatColor.BLUE + player.getName());
		killItem.setItemMeta(killMeta); 
		playerManageGUI.setItem(15, killItem);  
		
		
		ItemStack whitelistAddItem = new ItemStack(Material.WRITTEN_BOOK); //WhiteListAdd
		ItemMeta whitelistAddMeta = whitelistAddItem.getItemMeta();
		whitelistAddMeta.setDisplayName(ChatColor.GRAY + "Whitelist add: " + ChatColor.BLUE + player.getName());
		whitelistAddItem.setItemMeta(whitelistAddMeta); 
		playerManageGUI.setItem(8, whitelistAddItem);  
		
		
		ItemStack whitelistRemoveItem = new ItemStack(Material.BOOK); //WhiteListRemove
		ItemMeta whitelistRemoveMeta = whitelistRemoveItem.getItemMeta();
		whitelistRemoveMeta.setDisplayName(ChatColor.GRAY + "Whitelist Remove: " + ChatColor.BLUE + player.getName());
		whitelistRemoveItem.setItemMeta(whitelistRemoveMeta); 
		playerManageGUI.setItem(17, whitelistRemoveItem);  
		
		
		// Opening this inventory replaces whatever view the player had open.
		player.openInventory(playerManageGUI);
	}
	
	/**
	 * Fills a nine-slot bar in reading order: the Server Control label at slot 0, then open,
	 * reload and stop at 1 to 3, slots 4 and 5 left empty, the Some Other Things label at 6,
	 * kickall at 7 and whitelist at 8.
	 */
	public void applyRoboticsGUI(Player player) {
  		//Variables
  		Inventory roboticsGUI = Bukkit.createInventory(null, 9, ChatColor.GOLD + "Robotics Menu");
  		if (player.hasPermission("robotics.player")) {
  			
  		}

  		ItemStack reloadItem = new ItemStack(Material.ORANGE_SHULKER_BOX);
		ItemMeta reloadMeta = reloadItem.getItemMeta();
		reloadMeta.setDisplayName(ChatColor.GOLD + "Server Reload.");
		reloadItem.setItemMeta(reloadMeta); 
		roboticsGUI.setItem(2, reloadItem);  
		
		
		ItemStack stopItem = new ItemStack(Material.RED_SHULKER_BOX);
		ItemMeta stopMeta = stopItem.getItemMeta();
		stopMeta.setDisplayName(ChatColor.RED + "Server Stop");
		stopItem.setItemMeta(stopMeta); 
		roboticsGUI.setItem(3, stopItem);  
	
		
		ItemStack whitelistItem = new ItemStack(Material.PAPER);
		ItemMeta whitelistMeta = whitelistItem.getItemMeta();
		whitelistMeta.setDisplayName(ChatColor.GRAY + "Whitelist");
		whitelistItem.setItemMeta(whitelistMeta); 
		roboticsGUI.setItem(8, whitelistItem);  
	
		
		ItemStack openServerItem = new ItemStack(Material.GREEN_SHULKER_BOX);
		ItemMeta openServerMeta = openServerItem.getItemMeta();
		openServerMeta.setDisplayName(ChatColor.GREEN + "Open Your Server!");
		openServerItem.setItemMeta(openServerMeta); 
		roboticsGUI.setItem(1, openServerItem);  
	
		
		ItemStack kickallItem = new ItemStack(Material.DIAMOND_AXE);
		ItemMeta kickallMeta = kickallItem.getItemMeta();
		kickallMeta.setDisplayName(ChatColor.DARK_RED + "Kickall.");
		kickallItem.setItemMeta(kickallMeta); 
		roboticsGUI.setItem(7, kickallItem);  
		

		// The two labels are added last, yet setItem writes to fixed indexes, so they still appear
		// at the head of their groups.
		ItemStack controlLabel = new ItemStack(Material.REDSTONE);
		ItemMeta controlLabelMeta = controlLabel.getItemMeta();
		controlLabelMeta.setDisplayName(ChatColor.BLUE + "Server Control");
		controlLabel.setItemMeta(controlLabelMeta); 
		roboticsGUI.setItem(0, controlLabel);  
		
		
		ItemStack otherLabel = new ItemStack(Material.BOOK);
		ItemMeta otherLabelMeta = otherLabel.getItemMeta();
		otherLabelMeta.setDisplayName(ChatColor.BLUE + "Some Other Things");
		otherLabel.setItemMeta(otherLabelMeta); 
		roboticsGUI.setItem(6, otherLabel);  
	
		
		
		player.openInventory(roboticsGUI);
	}
	
}
