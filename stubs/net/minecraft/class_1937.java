// Stand-in for Minecraft's World: keeps the item stacks spawned into it.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final List<class_1799> items = new ArrayList<>();
}
