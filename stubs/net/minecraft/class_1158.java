// Stand-in for Minecraft's Quaternion (class_1158): a rotation kept as the axis and angle it was made from.
package net.minecraft;

public record class_1158(class_1160 axis, float degrees) {
}
