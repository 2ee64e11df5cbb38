// Stand-in for Minecraft's LivingEntity (class_1309); the player stand-in class_742 holds the state.
package net.minecraft;

public class class_1309 {
}
