// Stand-in of the Bukkit server API, not the real one: only what the plug-in calls.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlayerInventory {
	private final List<ItemStack> contents = new CopyOnWriteArrayList<>();
	private final ItemStack[] armour = new ItemStack[4];

	/**
	 * Appends stacks as given, with no merging, splitting or slot limit, unlike Bukkit.
	 */
	public void addItem(ItemStack... items) {
		contents.addAll(Arrays.asList(items));
	}

	public void clear() {
		contents.clear();
	}

	public void setHelmet(ItemStack item) {
		armour[0] = item;
	}

	public void setChestplate(ItemStack item) {
		armour[1] = item;
	}

	public void setLeggings(ItemStack item) {
		armour[2] = item;
	}

	public void setBoots(ItemStack item) {
		armour[3] = item;
	}

	@Override
	public String toString() {
		return contents + ", armour " + Arrays.toString(armour);
	}
}
