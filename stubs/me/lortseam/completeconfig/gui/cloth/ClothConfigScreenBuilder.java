// Stand-in for CompleteConfig's Cloth Config screen builder; no screen is drawn here.
package me.lortseam.completeconfig.gui.cloth;

import me.lortseam.completeconfig.gui.ConfigScreenBuilder;

public class ClothConfigScreenBuilder extends ConfigScreenBuilder {
}
