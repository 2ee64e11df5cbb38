// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    public boolean charged;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * Null item only; Minecraft also treats air or a count below one as empty.
     */
    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7914() {
        return item.maxCount;
    }

    public class_1839 method_7976() {
        return item.useAction;
    }

    public int method_7935() {
        return item.maxUseTime;
    }
}
