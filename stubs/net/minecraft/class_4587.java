// Stand-in for Minecraft's MatrixStack (class_4587): nothing is drawn; each step it is given is recorded as text, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class class_4587 {
    public final List<String> steps = new ArrayList<>();

    public void record(String step, double... values) {
        StringBuilder line = new StringBuilder(step);
        for (double value : values) {
            line.append(String.format(Locale.ROOT, " %.3f", value));
        }
        steps.add(line.toString());
    }

    public void method_22903() {
        record("push");
    }

    public void method_22909() {
        record("pop");
    }

    public void method_22904(double x, double y, double z) {
        record("translate", x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        record("scale", x, y, z);
    }

    public void method_22907(class_1158 rotation) {
        record("rotate " + rotation.axis().name(), rotation.degrees());
    }
}
