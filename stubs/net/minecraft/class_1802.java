// Stand-in for Minecraft's Items (class_1802): the items the renderer names, with their 1.19.2 properties.
package net.minecraft;

import static net.minecraft.class_1839.*;

public class class_1802 {
    public static final class_1792 field_8204 = new class_1792("item.minecraft.filled_map", 64, field_8952, 0, false);
    /**
     * The use action is none here; Minecraft's crossbow reports the crossbow use action, which
     * class_1839 lacks.
     */
    public static final class_1792 field_8399 = new class_1792("item.minecraft.crossbow", 1, field_8952, 28, false);
    public static final class_1792 field_16539 = new class_1792("block.minecraft.lantern", 64, field_8952, 0, true);
    public static final class_1792 field_22016 = new class_1792("block.minecraft.soul_lantern", 64, field_8952, 0, true);
    public static final class_1792 field_8255 = new class_1792("item.minecraft.shield", 1, field_8949, 72000, false);
    public static final class_1792 field_8547 = new class_1792("item.minecraft.trident", 1, field_8951, 72000, false);
    public static final class_1792 field_8251 = new class_1792("item.minecraft.compass", 64, field_8952, 0, false);
    public static final class_1792 field_38747 = new class_1792("item.minecraft.recovery_compass", 64, field_8952, 0, false);
    public static final class_1792 field_8543 = new class_1792("item.minecraft.snowball", 16, field_8952, 0, false);
    public static final class_1792 field_8634 = new class_1792("item.minecraft.ender_pearl", 16, field_8952, 0, false);
    public static final class_1792 field_8600 = new class_1792("item.minecraft.stick", 64, field_8952, 0, false);
    public static final class_1792 field_8606 = new class_1792("item.minecraft.bone", 64, field_8952, 0, false);
    public static final class_1792 field_8884 = new class_1792("item.minecraft.flint_and_steel", 1, field_8952, 0, false);
    public static final class_1792 field_8793 = new class_1792("block.minecraft.redstone_block", 64, field_8952, 0, true);
    public static final class_1792 field_8121 = new class_1792("block.minecraft.ladder", 64, field_8952, 0, true);
    public static final class_1792 field_8619 = new class_1792("block.minecraft.repeater", 64, field_8952, 0, true);
    public static final class_1792 field_8857 = new class_1792("block.minecraft.comparator", 64, field_8952, 0, true);
}
