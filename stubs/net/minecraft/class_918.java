// Stand-in for Minecraft's ItemRenderer (class_918).
package net.minecraft;

public class class_918 {
}
