/*
 * Checks the exact steps that class_759 records on a class_4587 for each hand, across player
 * states and held items. Each test sets fields on one class_742. It then renders a frame with a
 * fresh class_759 and compares the main-hand and off-hand step lists as text. None of the expected
 * lists contains the marker that class_759's own method_3228 records, so every test also shows
 * that this method's body has been replaced. Under JUnit's default per-method lifecycle each test
 * starts from class_742's defaults, while field changes within one test carry over between its
 * assertions.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_918;
import org.junit.jupiter.api.Test;

/**
 * Renders frames through the stand-in client. The stand-in Fabric Loader is the system class loader here, so class_759
 * loads with the mixin that fabric.mod.json names applied by Mixin.
 */
class HeldItemRendererMixinTest {
    /**
     * Shared by every helper. A test changes it step by step, so later assertions see all earlier
     * changes, such as the climbing flag still being set after onGround is cleared.
     */
    private final class_742 player = new class_742();

    /**
     * A new class_759 per call, so its field_4043 and field_4052 start at 0 each frame. tickDelta
     * is fixed at 0.5 and pitch at 0. Index 0 of the result is the main hand's steps and index 1
     * the off hand's; only the main hand receives swingProgress.
     */
    private List<List<String>> frame(float swingProgress) {
        return new class_759(new class_310(), new class_918()).renderFrame(player, 0.5F, 0.0F, swingProgress);
    }

    private List<String> mainHand() {
        return frame(0.0F).get(0);
    }

    /**
     * Every item built here has a max use time of 72000, so a useTimeLeft of 71990 means 10 ticks
     * of use.
     */
    private static class_1799 stack(String translationKey, int maxCount, class_1839 useAction, boolean block) {
        return new class_1799(new class_1792(translationKey, maxCount, useAction, 72000, block));
    }

    @Test
    void theOverwriteRendersTheFrame() {
        // In the default state (empty hands, on the ground, not climbing) only the right arm is
        // drawn, for the main hand. The off hand records just a push and pop pair.
        assertEquals(List.of(List.of("push", "arm field_6183", "pop"), List.of("push", "pop")), frame(0.0F));
    }

    @Test
    void nothingIsRecordedWhileUsingASpyglass() {
        player.spyglass = true;
        player.mainHandStack = new class_1799(class_1802.field_8600);
        player.offHandStack = new class_1799(class_1802.field_8255);
        // Even with a stick and a shield held, both lists stay empty, without even push and pop.
        assertEquals(List.of(List.of(), List.of()), frame(0.0F));
    }

    @Test
    void emptyHandsDrawTheMainArmAndTheOffArmOnlyWhileClimbingOffTheGround() {
        player.invisible = true;
        // Invisibility suppresses both arms, leaving only push and pop in each hand.
        assertEquals(List.of(List.of("push", "pop"), List.of("push", "pop")), frame(0.0F));
        player.invisible = false;
        player.climbing = true;
        // Climbing on the ground rotates the off hand but still draws no off arm. The angle is
        // 0.000 because the default velocity y is 0.
        assertEquals(List.of("push", "rotate -X 0.000", "pop"), frame(0.0F).get(1));
        player.onGround = false;
        // Once off the ground both arms are drawn, each after its rotation, with +X for the main
        // hand and -X for the off hand.
        assertEquals(List.of(List.of("push", "rotate +X 0.000", "arm field_6183", "pop"),
                List.of("push", "rotate -X 0.000", "arm field_6182", "pop")), frame(0.0F));
    }

    /**
     * Sets vertical speed and height, then checks the second step of each hand: the main hand's +X
     * rotation and the off hand's -X rotation by the same expected angle.
     */
    private void assertSway(double speed, double height, String angle) {
        player.velocity = new class_243(speed);
        player.pos = new class_243(height);
        List<List<String>> hands = frame(0.0F);
        assertEquals(List.of("rotate +X " + angle, "rotate -X " + angle), List.of(hands.get(0).get(1), hands.get(1).get(1)));
    }

    @Test
    void climbingTurnsTheHandsByVerticalSpeedAndTheParityOfTheHeight() {
        player.climbing = true;
        // At speed 0.2 the expected angle flips sign between heights 64.25 and 65.25, whose whole
        // parts differ in parity. Speed -0.2 at 65.3 expects 0.060.
        assertSway(0.2, 64.25, "0.100");
        assertSway(0.2, 65.25, "-0.100");
        assertSway(-0.2, 65.3, "0.060");
    }

    @Test
    void aFilledMapIsHeldInBothHandsOnlyInTheMainHandBesideAnEmptyOffHand() {
        player.mainHandStack = new class_1799(class_1802.field_8204);
        // With the off hand at its default empty stack, the main hand takes the two-handed map and
        // draws no arm.
        assertEquals(List.of("push", "two-handed map", "pop"), mainHand());
        // Sharing the same stack is enough: the off hand is no longer empty, so each hand draws a
        // one-handed map on its own arm.
        player.offHandStack = player.mainHandStack;
        assertEquals(List.of(List.of("push", "one-handed map field_6183", "pop"),
                List.of("push", "one-handed map field_6182", "pop")), frame(0.0F));
    }

    @Test
    void aCrossbowBeingChargedTakesTheEquipOffsetThenItsPullPose() {
        player.mainHandStack = new class_1799(class_1802.field_8399);
        player.usingItem = true;
        // With 20 ticks left, the eighth and ninth steps are the pull: a Z translate of 0.012 and
        // a Z scale of 1.060, after the equip offset and the fixed charging pose.
        player.useTimeLeft = 20;
        assertEquals(List.of("push", "equip offset field_6183", "translate -0.479 -0.094 0.057", "rotate +X -11.935",
                "rotate +Y 65.300", "rotate +Z -9.785", "translate -0.000 -0.000 -0.000", "translate 0.000 0.000 0.012",
                "scale 1.000 1.000 1.060", "rotate -Y 45.000", "item field_4322", "pop"), mainHand());
        player.useTimeLeft = 1;
        // subList(7, 9) selects just those two pull steps. With one tick left they become 0.040
        // and 1.200.
        assertEquals(List.of("translate 0.000 0.000 0.040", "scale 1.000 1.000 1.200"), mainHand().subList(7, 9));
        // A left main arm mirrors the pose: the X translate and the Y and Z rotations change sign,
        // and the item is drawn left-handed.
        player.mainArm = class_1306.field_6182;
        assertEquals(List.of("push", "equip offset field_6182", "translate 0.479 -0.094 0.057", "rotate +X -11.935",
                "rotate +Y -65.300", "rotate +Z 9.785", "translate 0.000 0.001 0.000", "translate 0.000 0.000 0.040",
                "scale 1.000 1.000 1.200", "rotate -Y -45.000", "item field_4321 left-handed", "pop"), mainHand());
        // With the off hand as the active hand, the main hand's equip offset is expected as the
        // third step rather than the second.
        player.activeHand = class_1268.field_5810;
        assertEquals("equip offset field_6182", mainHand().get(2));
    }

    @Test
    void aHeldCrossbowTakesTheSwingBeforeTheEquipOffsetAndIsRaisedWhenChargedInTheMainHandAtRest() {
        class_1799 crossbow = new class_1799(class_1802.field_8399);
        crossbow.charged = true;
        player.mainHandStack = crossbow;
        player.offHandStack = crossbow;
        // At swing 0, each hand's first step after push is a zero swing translate. Only the main
        // hand's charged crossbow adds the raise (translate -0.642, rotate +Z 10). The off hand's
        // charged crossbow gets none.
        assertEquals(List.of(List.of("push", "translate -0.000 0.000 -0.000", "equip offset field_6183", "translate -0.642 0.000 0.000",
                        "rotate +Z 10.000", "item field_4322", "pop"),
                List.of("push", "translate 0.000 0.000 -0.000", "equip offset field_6182", "item field_4321 left-handed", "pop")), frame(0.0F));
        // At swing 0.5 the swing translate becomes -0.318 -0.193 -0.200 and the raise steps are
        // gone.
        assertEquals(List.of("push", "translate -0.318 -0.193 -0.200", "equip offset field_6183", "item field_4322", "pop"), frame(0.5F).get(0));
    }

    @Test
    void anItemInUseTakesTheTransformOfItsUseActionInTheHandInUseOnly() {
        player.usingItem = true;
        player.useTimeLeft = 71990;
        player.mainHandStack = stack("item.minecraft.apple", 64, class_1839.field_8950, false);
        // Eating records its own step before the equip offset.
        assertEquals(List.of("push", "eat or drink field_6183", "equip offset field_6183", "item field_4322", "pop"), mainHand());
        player.mainHandStack = new class_1799(class_1802.field_8255);
        // The shield's block action adds nothing beyond the equip offset.
        assertEquals(List.of("push", "equip offset field_6183", "item field_4322", "pop"), mainHand());
        player.mainHandStack = stack("item.minecraft.goat_horn", 1, class_1839.field_39058, false);
        // The horn's action expects neither an equip offset nor any other step around the item.
        assertEquals(List.of("push", "item field_4322", "pop"), mainHand());
        player.mainHandStack = stack("item.minecraft.bow", 1, class_1839.field_8953, false);
        assertEquals(List.of("push", "equip offset field_6183", "translate -0.279 0.183 0.157", "rotate +X -13.935", "rotate +Y 35.300",
                "rotate +Z -9.785", "translate -0.000 -0.000 -0.000", "translate 0.000 0.000 0.016", "scale 1.000 1.000 1.078",
                "rotate -Y 45.000", "item field_4322", "pop"), mainHand());
        player.mainHandStack = new class_1799(class_1802.field_8547);
        // The trident's spear pose has the same layout as the bow's, but with its own base
        // translate and X angle, and a pull of 0.190 and 1.190 after 10 ticks.
        assertEquals(List.of("push", "equip offset field_6183", "translate -0.500 0.700 0.100", "rotate +X -55.000", "rotate +Y 35.300",
                "rotate +Z -9.785", "translate -0.000 -0.001 -0.000", "translate 0.000 0.000 0.190", "scale 1.000 1.000 1.190",
                "rotate -Y 45.000", "item field_4322", "pop"), mainHand());
        player.useTimeLeft = 1;
        assertEquals(List.of("translate 0.000 0.000 0.200", "scale 1.000 1.000 1.200"), mainHand().subList(7, 9));
        player.mainHandStack = stack("item.minecraft.bow", 1, class_1839.field_8953, false);
        assertEquals(List.of("translate 0.000 0.000 0.040", "scale 1.000 1.000 1.200"), mainHand().subList(7, 9));
        // The item in use now belongs to the other hand, so the main hand falls back to the held
        // pose, which starts with the arm.
        player.activeHand = class_1268.field_5810;
        assertEquals("arm field_6183", mainHand().get(1));
        player.activeHand = class_1268.field_5808;
        // usingItem stays true, yet a useTimeLeft of 0 alone also sends the hand back to the held
        // pose.
        player.useTimeLeft = 0;
        assertEquals("arm field_6183", mainHand().get(1));
    }

    @Test
    void riptideTakesTheEquipOffsetThenItsPoseSignedByArm() {
        player.riptide = true;
        player.mainHandStack = new class_1799(class_1802.field_8547);
        player.offHandStack = player.mainHandStack;
        // Both hands take the same riptide pose with no arm drawn; for the left arm the X
        // translate and the Y and Z rotations change sign.
        assertEquals(List.of(List.of("push", "equip offset field_6183", "translate -0.400 0.800 0.300", "rotate +Y 65.000",
                        "rotate +Z -85.000", "item field_4322", "pop"),
                List.of("push", "equip offset field_6182", "translate 0.400 0.800 0.300", "rotate +Y -65.000", "rotate +Z 85.000",
                        "item field_4321 left-handed", "pop")), frame(0.0F));
    }

    /**
     * Builds the full expected main-hand list for an item in the right arm. Its order is push, any
     * steps before the arm, the arm with its fixed rotations, the placement for the item, then the
     * equip and swing offsets and the item. The failure message is the item's name, which is its
     * translation key, so a failing loop case names its item.
     */
    private void assertHeld(class_1799 stack, List<String> beforeArm, String... placement) {
        player.mainHandStack = stack;
        List<String> expected = new ArrayList<>(List.of("push"));
        expected.addAll(beforeArm);
        expected.addAll(List.of("arm field_6183", "translate 0.000 0.000 0.000", "rotate -X 1.500", "rotate -Y 2.780", "rotate -Z 1.000"));
        expected.addAll(List.of(placement));
        expected.addAll(List.of("equip offset field_6183", "swing offset field_6183", "item field_4322", "pop"));
        assertEquals(expected, mainHand(), stack.method_7909().method_7864(stack).toString());
    }

    @Test
    void aHeldItemIsPlacedByItsKindAfterTheArm() {
        player.offHandStack = stack("block.minecraft.stone", 64, class_1839.field_8952, true);
        // The off hand's list has the same shape mirrored: the Y and Z rotations and the
        // placement's X are positive.
        assertEquals(List.of("push", "arm field_6182", "translate 0.000 0.000 0.000", "rotate -X 1.500", "rotate +Y 2.780", "rotate +Z 1.000",
                "translate 0.300 1.350 0.200", "scale 0.950 0.950 0.950", "equip offset field_6182", "swing offset field_6182",
                "item field_4321 left-handed", "pop"), frame(0.0F).get(1));
        assertHeld(player.offHandStack, List.of(), "translate -0.300 1.350 0.200", "scale 0.950 0.950 0.950");
        // A redstone block is placed like stone. The pressure plate expects a lower Y of 1.150.
        assertHeld(new class_1799(class_1802.field_8793), List.of(), "translate -0.300 1.350 0.200", "scale 0.950 0.950 0.950");
        assertHeld(stack("block.minecraft.stone_pressure_plate", 64, class_1839.field_8952, true), List.of(),
                "translate -0.300 1.150 0.200", "scale 0.950 0.950 0.950");
        // A trident not in use is tilted about +X before its translate.
        assertHeld(new class_1799(class_1802.field_8547), List.of(), "rotate +X 0.500", "translate -0.670 1.000 -0.000");
        // The shield and the lantern also expect a translate before the arm.
        assertHeld(new class_1799(class_1802.field_8255), List.of("translate 0.000 -0.100 0.000"),
                "scale 0.800 0.800 0.800", "translate -0.270 1.550 0.150");
        assertHeld(new class_1799(class_1802.field_16539), List.of("translate 0.150 0.200 0.000"),
                "rotate +Y 1.450", "rotate +X 0.550", "scale 1.000 1.000 1.000", "translate -0.200 0.600 0.480");
        assertHeld(stack("block.minecraft.torch", 64, class_1839.field_8952, true), List.of(),
                "rotate +X 0.600", "translate -0.370 0.900 -0.200");
        // Sword, stick and blaze rod share one placement.
        for (class_1799 tool : List.of(stack("item.minecraft.iron_sword", 1, class_1839.field_8952, false), new class_1799(class_1802.field_8600),
                stack("item.minecraft.blaze_rod", 64, class_1839.field_8952, false))) {
            assertHeld(tool, List.of(), "translate -0.370 1.200 0.300");
        }
        // Flint and steel, bucket, stew and compass share one placement. The stew's eat action
        // makes no difference because usingItem is false.
        for (class_1799 other : List.of(new class_1799(class_1802.field_8884), stack("item.minecraft.water_bucket", 1, class_1839.field_8952, false),
                stack("item.minecraft.mushroom_stew", 1, class_1839.field_8950, false), new class_1799(class_1802.field_8251))) {
            assertHeld(other, List.of(), "rotate +Y 1.450", "rotate +X 0.350", "scale 0.800 0.800 0.800", "translate 0.000 1.350 0.480");
        }
        // Ladder, sapling and seeds share a flat placement; the seeds here are built as placing a
        // block.
        for (class_1799 flat : List.of(new class_1799(class_1802.field_8121), stack("block.minecraft.oak_sapling", 64, class_1839.field_8952, true),
                stack("item.minecraft.wheat_seeds", 64, class_1839.field_8952, true))) {
            assertHeld(flat, List.of(), "rotate +Y 1.450", "rotate +X 0.500", "scale 0.800 0.800 0.800", "translate 0.050 1.500 0.420");
        }
    }
}
