// Stand-in for Minecraft's HeldItemRenderer (class_759): nothing is drawn; each helper records what it stands for on the matrix stack.
package net.minecraft;

import java.util.List;

public class class_759 {
    private float field_4043;
    private final class_918 field_4044;
    private final class_310 field_4050;
    private float field_4052;
    private class_1799 field_4048 = class_1799.field_8037;

    public class_759(class_310 client, class_918 itemRenderer) {
        this.field_4050 = client;
        this.field_4044 = itemRenderer;
    }

    /** Renders one frame as the game does: the main hand, then the off hand; returns the steps recorded for each. */
    public List<List<String>> renderFrame(class_742 player, float tickDelta, float pitch, float swingProgress) {
        this.field_4048 = player.offHandStack;
        class_4587 mainHand = new class_4587();
        class_4587 offHand = new class_4587();
        // Equip progress is field_4043, which nothing here sets, so it is always 0; Minecraft
        // interpolates it each frame.
        method_3228(player, tickDelta, pitch, class_1268.field_5808, swingProgress, player.mainHandStack, field_4043, mainHand, null, 0);
        // The off hand always gets swing 0 here; Minecraft passes it the swing when the off hand
        // is swinging.
        method_3228(player, tickDelta, pitch, class_1268.field_5810, 0.0F, player.offHandStack, field_4052, offHand, null, 0);
        return List.of(mainHand.steps, offHand.steps);
    }

    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.record("stand-in method_3228");
    }

    protected void method_3219(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, float swingProgress, class_1306 arm) {
        matrices.record("arm " + arm);
    }

    protected void method_3216(class_4587 matrices, class_4597 vertexConsumerProvider, int light, class_1306 arm) {
        matrices.record("bare arm " + arm);
    }

    public void method_3233(class_1309 entity, class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.record("item " + renderMode + (leftHanded ? " left-handed" : ""));
    }

    protected void method_3224(class_4587 matrices, class_1306 arm, float equipProgress) {
        matrices.record("equip offset " + arm);
    }

    protected void method_3217(class_4587 matrices, class_1306 arm, float swingProgress) {
        matrices.record("swing offset " + arm);
    }

    protected void method_3231(class_4587 matrices, class_4597 vertexConsumerProvider, int light, float pitch, float equipProgress, float swingProgress) {
        matrices.record("two-handed map");
    }

    protected void method_3222(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, class_1306 arm, float swingProgress, class_1799 item) {
        matrices.record("one-handed map " + arm);
    }

    protected void method_3218(class_4587 matrices, float tickDelta, class_1306 arm, class_1799 itemStack) {
        matrices.record("eat or drink " + arm);
    }
}
