// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

public class class_2248 {
    public static class_2248 method_9503(class_1792 item) {
        return item.block;
    }
}
