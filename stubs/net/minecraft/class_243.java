// Stand-in for Minecraft's Vec3d (class_243): only the y component is read.
package net.minecraft;

public record class_243(double y) {
    public double method_10214() {
        return y;
    }
}
