// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    /**
     * Exact Math.sin, where Minecraft's sin reads a lookup table.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }
}
