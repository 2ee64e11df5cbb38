// Stand-in for Minecraft's MinecraftClient (class_310): the stand-in client; main renders a few frames and prints each hand's steps.
package net.minecraft;

import java.util.List;

public class class_310 {
    /**
     * Minecraft's client class has no main method; the game starts from a separate Main class.
     */
    public static void main(String[] args) {
        class_759 renderer = new class_759(new class_310(), new class_918());
        class_742 player = new class_742();
        frame(renderer, player, "empty hands");
        player.mainHandStack = new class_1799(new class_1792("block.minecraft.stone", 64, class_1839.field_8952, 0, true));
        frame(renderer, player, "a held block");
        player.mainHandStack = new class_1799(new class_1792("item.minecraft.iron_sword", 1, class_1839.field_8952, 0, false));
        frame(renderer, player, "a held sword");
        player.mainHandStack = new class_1799(new class_1792("item.minecraft.apple", 64, class_1839.field_8950, 32, false));
        player.usingItem = true;
        player.useTimeLeft = 20;
        frame(renderer, player, "eating");
        player.mainHandStack = new class_1799(class_1802.field_8399);
        frame(renderer, player, "a charging crossbow");
        player.mainHandStack = class_1799.field_8037;
        player.usingItem = false;
        player.climbing = true;
        player.onGround = false;
        player.velocity = new class_243(0.2);
        player.pos = new class_243(64.25);
        frame(renderer, player, "climbing");
        player.spyglass = true;
        frame(renderer, player, "the spyglass");
    }

    private static void frame(class_759 renderer, class_742 player, String name) {
        List<List<String>> hands = renderer.renderFrame(player, 0.5F, 0.0F, 0.0F);
        System.out.println(name + "\n  main hand: " + hands.get(0) + "\n  off hand:  " + hands.get(1));
    }
}
