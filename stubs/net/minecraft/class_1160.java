// Stand-in for Minecraft's Vec3f (class_1160): only the six unit axes, named by their sign and letter.
package net.minecraft;

public record class_1160(String name) {
    public static final class_1160 field_20702 = new class_1160("-X");
    public static final class_1160 field_20703 = new class_1160("+X");
    public static final class_1160 field_20704 = new class_1160("-Y");
    public static final class_1160 field_20705 = new class_1160("+Y");
    public static final class_1160 field_20706 = new class_1160("-Z");
    public static final class_1160 field_20707 = new class_1160("+Z");

    public class_1158 method_23626(float degrees) {
        return new class_1158(this, degrees);
    }
}
