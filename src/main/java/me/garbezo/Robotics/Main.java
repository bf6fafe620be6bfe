package me.garbezo.Robotics;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It wires commands and listeners and builds the three inventory menus that
 * other handlers open.
 */
public class Main extends JavaPlugin {




	@Override
	public void onEnable() {
		// getCommand returns null for a name missing from plugin.yml, which would throw here and
		// stop the rest of enabling.
		getCommand("robotics").setExecutor(new HeadCommand(this));
		getCommand("servermanager").setExecutor(new RoboticsMenu(this));
		getCommand("roboticshelp").setExecutor(new HelpCommand(this));
		getCommand("manage").setExecutor(new PlayerManager(this));
		getCommand("serverrules").setExecutor(new RulesGUI(this));
		getCommand("joinspawnset").setExecutor(new SetJoinSpawnCommand(this));
		getCommand("joinspawntp").setExecutor(new JoinSpawnTPCommand(this));
		// Each listener is registered once; registering the same class twice would run its
		// handlers twice per event.
		Bukkit.getPluginManager().registerEvents(new RoboticsMenuListener(this), this);
		Bukkit.getPluginManager().registerEvents(new PlayerManagerListener(this), this);
		Bukkit.getPluginManager().registerEvents(new Events(this), this);
		 // copyDefaults() with no argument only reads the flag and changes nothing;
		 // saveDefaultConfig writes the bundled config.yml only when none exists yet.
		 getConfig().options().copyDefaults();
		 saveDefaultConfig();
		 // The number is the resource id passed to the updater.
		 SpigotUpdater updater = new SpigotUpdater(this, 54016);
		 // Any failure of the update check is logged and swallowed so the plugin still finishes
		 // enabling.
		 try {
		     if(updater.checkForUpdates()) {
		         this.getLogger().info("An update was found! New version: " + updater.getLatestVersion() + " download: " + updater.getResourceURL());
		         // Goes to every online player as well as the log.
		         Bukkit.getServer().broadcastMessage("An update was found! New version: " + updater.getLatestVersion() + " download: " + updater.getResourceURL());
		     }
		 } 
		 catch (Exception e) {
		     this.getLogger().warning("Could not check for updates!");
		     e.printStackTrace();
		 }

	}

	/**
	 * Opens a read-only style view of rules Rule-1 to Rule-9 from config, one paper item per slot
	 * 0 to 8.
	 */
	public void applyRulesGUI(Player player) {
		// getString returns null for a missing key, and the name then shows the text "null".
		String rule1 = getConfig().getString("Rule-1");
		String rule2 = getConfig().getString("Rule-2");
		String rule3 = getConfig().getString("Rule-3");
		String rule4 = getConfig().getString("Rule-4");
		String rule5 = getConfig().getString("Rule-5");
		String rule6 = getConfig().getString("Rule-6");
		String rule7 = getConfig().getString("Rule-7");
		String rule8 = getConfig().getString("Rule-8");
		String rule9 = getConfig().getString("Rule-9");
		// Size 9 is one row, exactly enough for nine rules; inventory sizes must be multiples of
		// 9.
		Inventory RulesGUI = Bukkit.createInventory(null, 9, ChatColor.GOLD + "Server Rules");

  		ItemStack robotics16 = new ItemStack(Material.PAPER); //Rule 1
		ItemMeta robotics16Meta = robotics16.getItemMeta();
		// Listeners that react to this menu may match on the title or these names, so keep them in
		// step.
		robotics16Meta.setDisplayName(ChatColor.BLUE + "Rule 1: " + ChatColor.GRAY + rule1);
		robotics16.setItemMeta(robotics16Meta); 
		RulesGUI.setItem(0, robotics16);  
		
		
		ItemStack robotics17 = new ItemStack(Material.PAPER); //Rule2
		ItemMeta robotics17Meta = robotics17.getItemMeta();
		robotics17Meta.setDisplayName(ChatColor.BLUE + "Rule 2: " + ChatColor.GRAY + rule2);
		robotics17.setItemMeta(robotics17Meta); 
		RulesGUI.setItem(1, robotics17);  
	
		
		ItemStack robotics18 = new ItemStack(Material.PAPER); //Rule3
		ItemMeta robotics18Meta = robotics18.getItemMeta();
		robotics18Meta.setDisplayName(ChatColor.BLUE + "Rule 3: " + ChatColor.GRAY + rule3);
		robotics18.setItemMeta(robotics18Meta); 
		RulesGUI.setItem(2, robotics18);  
	
		
		ItemStack robotics19 = new ItemStack(Material.PAPER); //Rule4
		ItemMeta robotics19Meta = robotics19.getItemMeta();
		robotics19Meta.setDisplayName(ChatColor.BLUE + "Rule 4: " + ChatColor.GRAY + rule4);
		robotics19.setItemMeta(robotics19Meta); 
		RulesGUI.setItem(3, robotics19);  
	
		
		ItemStack robotics20 = new ItemStack(Material.PAPER); //Rule5
		ItemMeta robotics20Meta = robotics20.getItemMeta();
		robotics20Meta.setDisplayName(ChatColor.BLUE + "Rule 5: " + ChatColor.GRAY + rule5);
		robotics20.setItemMeta(robotics20Meta); 
		RulesGUI.setItem(4, robotics20);  
	
		
		ItemStack robotics21 = new ItemStack(Material.PAPER); //Rule6
		ItemMeta robotics21Meta = robotics21.getItemMeta();
		robotics21Meta.setDisplayName(ChatColor.BLUE + "Rule 6: " + ChatColor.GRAY + rule6);
		robotics21.setItemMeta(robotics21Meta); 
		RulesGUI.setItem(5, robotics21);  

		ItemStack robotics22 = new ItemStack(Material.PAPER); //Rule7
		ItemMeta robotics22Meta = robotics22.getItemMeta();
		robotics22Meta.setDisplayName(ChatColor.BLUE + "Rule 7: " + ChatColor.GRAY + rule7);
		robotics22.setItemMeta(robotics22Meta); 
		RulesGUI.setItem(6, robotics22);  
		
		
		ItemStack robotics23 = new ItemStack(Material.PAPER); //Rule8
		ItemMeta robotics23Meta = robotics23.getItemMeta();
		robotics23Meta.setDisplayName(ChatColor.BLUE + "Rule 8: " + ChatColor.GRAY + rule8);
		robotics23.setItemMeta(robotics23Meta); 
		RulesGUI.setItem(7, robotics23);  
		
		
		ItemStack robotics24 = new ItemStack(Material.PAPER); //Rule9
		ItemMeta robotics24Meta = robotics24.getItemMeta();
		robotics24Meta.setDisplayName(ChatColor.BLUE + "Rule 9: " + ChatColor.GRAY + rule9);
		robotics24.setItemMeta(robotics24Meta); 
		RulesGUI.setItem(8, robotics24);  
		
		player.openInventory(RulesGUI);
	}
	
	/**
	 * Builds an 18-slot, two-row menu where each column pairs an action on top with its opposite
	 * below, for example Op at 0 and Deop at 9.
	 */
	public void applyPlayerManageGUI(Player player) {
		
  		//Variables
  		Inventory PlayerManageGUI = Bukkit.createInventory(null, 18, ChatColor.BLUE + "Manage: " + ChatColor.RED + player.getName());

  		ItemStack robotics6 = new ItemStack(Material.REDSTONE_BLOCK); //Op
		ItemMeta robotics6Meta = robotics6.getItemMeta();
		// The target name is embedded in each display name, so a listener can read it back from
		// the clicked item.
		robotics6Meta.setDisplayName(ChatColor.RED + "Op: " + ChatColor.BLUE + player.getName());
		robotics6.setItemMeta(robotics6Meta); 
		PlayerManageGUI.setItem(0, robotics6);  
		
		
		ItemStack robotics7 = new ItemStack(Material.BARRIER); //deop
		ItemMeta robotics7Meta = robotics7.getItemMeta();
		robotics7Meta.setDisplayName(ChatColor.RED + "Deop: " + ChatColor.BLUE + player.getName());
		robotics7.setItemMeta(robotics7Meta); 
		PlayerManageGUI.setItem(9, robotics7);  
	
		
		// GRASS is the item name on the API this targets; newer APIs renamed it.
		ItemStack robotics8 = new ItemStack(Material.GRASS); //gm1
		ItemMeta robotics8Meta = robotics8.getItemMeta();
		robotics8Meta.setDisplayName(ChatColor.GREEN + "Gamemode Creative: " + ChatColor.BLUE + player.getName());
		robotics8.setItemMeta(robotics8Meta); 
		PlayerManageGUI.setItem(2, robotics8);  
	
		
		ItemStack robotics9 = new ItemStack(Material.DIAMOND_SWORD); //gm0
		ItemMeta robotics9Meta = robotics9.getItemMeta();
		robotics9Meta.setDisplayName(ChatColor.DARK_RED + "Gamemode Survival: " + ChatColor.BLUE + player.getName());
		robotics9.setItemMeta(robotics9Meta); 
		PlayerManageGUI.setItem(11, robotics9);  
	
		
		ItemStack robotics10 = new ItemStack(Material.ELYTRA); //fly on
		ItemMeta robotics10Meta = robotics10.getItemMeta();
		robotics10Meta.setDisplayName(ChatColor.AQUA + "Fly Enable for: " + ChatColor.BLUE + player.getName());
		robotics10.setItemMeta(robotics10Meta); 
		PlayerManageGUI.setItem(4, robotics10);  
	
		
		ItemStack robotics11 = new ItemStack(Material.FEATHER); //fly off
		ItemMeta robotics11Meta = robotics11.getItemMeta();
		robotics11Meta.setDisplayName(ChatColor.AQUA + "Fly Disabled for: " + ChatColor.BLUE + player.getName());
		robotics11.setItemMeta(robotics11Meta); 
		PlayerManageGUI.setItem(13, robotics11);  

		ItemStack robotics12 = new ItemStack(Material.POTION); //heal
		ItemMeta robotics12Meta = robotics12.getItemMeta();
		robotics12Meta.setDisplayName(ChatColor.GOLD + "Heal: " + ChatColor.BLUE + player.getName());
		robotics12.setItemMeta(robotics12Meta); 
		PlayerManageGUI.setItem(6, robotics12);  
		
		
		ItemStack robotics13 = new ItemStack(Material.CACTUS); //kill
		ItemMeta robotics13Meta = robotics13.getItemMeta();
		robotics13Meta.setDisplayName(ChatColor.DARK_RED + "Kill: " + ChatColor.BLUE + player.getName());
		robotics13.setItemMeta(robotics13Meta); 
		PlayerManageGUI.setItem(15, robotics13);  
		
		
		ItemStack robotics14 = new ItemStack(Material.WRITTEN_BOOK); //WhiteListAdd
		ItemMeta robotics14Meta = robotics14.getItemMeta();
		robotics14Meta.setDisplayName(ChatColor.GRAY + "Whitelist add: " + ChatColor.BLUE + player.getName());
		robotics14.setItemMeta(robotics14Meta); 
		PlayerManageGUI.setItem(8, robotics14);  
		
		
		ItemStack robotics15 = new ItemStack(Material.BOOK); //WhiteListRemove
		ItemMeta robotics15Meta = robotics15.getItemMeta();
		robotics15Meta.setDisplayName(ChatColor.GRAY + "Whitelist Remove: " + ChatColor.BLUE + player.getName());
		robotics15.setItemMeta(robotics15Meta); 
		PlayerManageGUI.setItem(17, robotics15);  
		
		
		player.openInventory(PlayerManageGUI);
	}
	
	/**
	 * Opens the one-row server control menu. Slots 0 and 6 hold labels, with actions to their
	 * right.
	 */
	public void applyRoboticsGUI(Player player) {
  		//Variables
  		Inventory RoboticsGUI = Bukkit.createInventory(null, 9, ChatColor.GOLD + "Robotics Menu");
  		// The empty check does nothing; every caller sees the same menu.
  		if (player.hasPermission("robotics.player")) {
  			
  		}

  		ItemStack robotics1 = new ItemStack(Material.ORANGE_SHULKER_BOX);
		ItemMeta robotics1Meta = robotics1.getItemMeta();
		robotics1Meta.setDisplayName(ChatColor.GOLD + "Server Reload.");
		robotics1.setItemMeta(robotics1Meta); 
		// Slot numbers here must match what the menu listener checks for each action.
		RoboticsGUI.setItem(2, robotics1);  
		
		
		ItemStack robotics2 = new ItemStack(Material.RED_SHULKER_BOX);
		ItemMeta robotics2Meta = robotics2.getItemMeta();
		robotics2Meta.setDisplayName(ChatColor.RED + "Server Stop");
		robotics2.setItemMeta(robotics2Meta); 
		RoboticsGUI.setItem(3, robotics2);  
	
		
		ItemStack robotics3 = new ItemStack(Material.PAPER);
		ItemMeta robotics3Meta = robotics3.getItemMeta();
		robotics3Meta.setDisplayName(ChatColor.GRAY + "Whitelist");
		robotics3.setItemMeta(robotics3Meta); 
		RoboticsGUI.setItem(8, robotics3);  
	
		
		ItemStack robotics4 = new ItemStack(Material.GREEN_SHULKER_BOX);
		ItemMeta robotics4Meta = robotics4.getItemMeta();
		robotics4Meta.setDisplayName(ChatColor.GREEN + "Open Your Server!");
		robotics4.setItemMeta(robotics4Meta); 
		RoboticsGUI.setItem(1, robotics4);  
	
		
		ItemStack robotics5 = new ItemStack(Material.DIAMOND_AXE);
		ItemMeta robotics5Meta = robotics5.getItemMeta();
		robotics5Meta.setDisplayName(ChatColor.DARK_RED + "Kickall.");
		robotics5.setItemMeta(robotics5Meta); 
		RoboticsGUI.setItem(7, robotics5);  
		

		// Label item heading slots 1 to 3.
		ItemStack aangeef1 = new ItemStack(Material.REDSTONE);
		ItemMeta aangeef1Meta = aangeef1.getItemMeta();
		aangeef1Meta.setDisplayName(ChatColor.BLUE + "Server Control");
		aangeef1.setItemMeta(aangeef1Meta); 
		RoboticsGUI.setItem(0, aangeef1);  
		
		
		// Label item heading slots 7 and 8.
		ItemStack aangeef2 = new ItemStack(Material.BOOK);
		ItemMeta aangeef2Meta = aangeef2.getItemMeta();
		aangeef2Meta.setDisplayName(ChatColor.BLUE + "Some Other Things");
		aangeef2.setItemMeta(aangeef2Meta); 
		RoboticsGUI.setItem(6, aangeef2);  
	
		
		
		player.openInventory(RoboticsGUI);
	}
	
}
