// Stand-in for Minecraft's Item (class_1792): the properties the renderer reads, and whether it places a block.
package net.minecraft;

public class class_1792 {
    final class_2561 name;
    final int maxCount;
    final class_1839 useAction;
    final int maxUseTime;
    final class_2248 block;

    public class_1792(String translationKey, int maxCount, class_1839 useAction, int maxUseTime, boolean block) {
        this.name = new class_2561(translationKey);
        this.maxCount = maxCount;
        this.useAction = useAction;
        this.maxUseTime = maxUseTime;
        this.block = block ? new class_2248() : class_2246.field_10124;
    }

    public class_2561 method_7864(class_1799 stack) {
        return name;
    }
}
