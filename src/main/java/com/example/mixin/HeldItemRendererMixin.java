/*
 * Replaces the body of method_3228 in class_759 with a routine that, for one hand, builds up calls
 * on matrices and then passes them to method_3219 or method_3233. It first picks the arm for that
 * hand and, when method_6101 is true, tilts everything by the player's method_18798 and
 * method_19538 values. It then dispatches on the item: empty, the class_1802.field_8204 item, the
 * class_1802.field_8399 item, or any other stack. That last case splits again on whether this hand
 * is in use, on method_6123, and on a long chain of item and name tests. Each helper receives
 * matrices after the calls made before it, so reordering steps changes the result, and all of this
 * sits between method_22903 and method_22909.
 */
package com.example.mixin;

import net.minecraft.class_1160;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_809;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    @Shadow private float field_4043;
    @Shadow @Final private class_918 field_4044;
    @Shadow @Final private class_310 field_4050;
    @Shadow private float field_4052;
    /**
     * Read only in the class_1802.field_8204 branch, where the main hand takes the method_3231
     * path only while this stack's method_7960() is true.
     */
    @Shadow private class_1799 field_4048;

    /**
     * Called from three places: the empty main hand, the empty off hand inside the method_6101
     * block, and the final else branch for either hand.
     */
    @Shadow
    protected abstract void method_3219(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, float swingProgress, class_1306 arm);

    @Shadow
    protected abstract void method_3216(class_4587 matrices, class_4597 vertexConsumerProvider, int light, class_1306 arm);

    @Shadow
    public abstract void method_3233(class_1309 entity, class_1799 stack, class_809.class_811 renderMode, boolean leftHanded, class_4587 matrices, class_4597 vertexConsumers, int light);

    /**
     * Takes equipProgress and is called in every non-empty branch except the class_1802.field_8204
     * one and the switch default, each time at a fixed point among that branch's own offsets.
     */
    @Shadow
    protected abstract void method_3224(class_4587 matrices, class_1306 arm, float equipProgress);

    @Shadow
    protected abstract void method_3217(class_4587 matrices, class_1306 arm, float swingProgress);

    @Shadow
    protected abstract void method_3231(class_4587 matrices, class_4597 vertexConsumerProvider, int light, float pitch, float equipProgress, float swingProgress);

    @Shadow
    protected abstract void method_3222(class_4587 matrices, class_4597 vertexConsumers, int light, float equipProgress, class_1306 arm, float swingProgress, class_1799 item);

    @Shadow
    protected abstract void method_3218(class_4587 matrixStack, float tickDelta, class_1306 arm, class_1799 itemStack);

    @Overwrite
    private void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // When method_31550 is true nothing below runs, so neither method_22903 nor method_22909
        // is called and nothing is drawn for this hand.
        if (!player.method_31550()) {
            boolean mainHand = hand == class_1268.field_5808;
            // The main hand uses method_6068() directly, and the other hand uses method_5928() of
            // that same value.
            class_1306 arm = mainHand ? player.method_6068() : player.method_6068().method_5928();
            // Matched by method_22909 at the end of this block; no branch in between returns
            // early, so the two calls always stay paired.
            matrices.method_22903();
            if (player.method_6101()) {
                // Rising and falling use different factors. With method_18798 giving 0.5 and
                // method_19538 giving 64.25, the fraction is 0.25 and rotate is -(0.5*2)*0.25 =
                // -0.25. With -0.5 instead, rotate is 0.5*0.25 = 0.125. Math.abs keeps the
                // fraction positive for negative positions, since Java's % keeps the sign of the
                // dividend: -3.75 % 1 gives -0.75, which becomes 0.75.
                final float rotate = player.method_18798().method_10214() > 0.0 ? -((float) player.method_18798().method_10214() * 2.0F)
                        * Math.abs((float) player.method_19538().method_10214() % 1.0F)
                        : -(float) player.method_18798().method_10214() * Math.abs((float) player.method_19538().method_10214() % 1.0F);
                if (mainHand) {
                    // % 10 % 2 gives the parity of the truncated whole part. For 64.25 that is 64
                    // -> 4 -> 0, so -rotate is used; for 73.5 it is 3 -> 1, so rotate is used. The
                    // sign of the tilt therefore alternates from one whole unit to the next.
                    if (Math.abs((int) player.method_19538().method_10214()) % 10 % 2 > 0) {
                        // The main hand turns about class_1160.field_20703 and the off hand about
                        // class_1160.field_20702, each with the same parity-chosen sign.
                        matrices.method_22907(class_1160.field_20703.method_23626(rotate));
                    } else {
                        matrices.method_22907(class_1160.field_20703.method_23626(-rotate));
                    }
                } else if (Math.abs((int) player.method_19538().method_10214()) % 10 % 2 > 0) {
                    matrices.method_22907(class_1160.field_20702.method_23626(rotate));
                } else {
                    matrices.method_22907(class_1160.field_20702.method_23626(-rotate));
                }

                // For an empty off hand this is the only call to method_3219, because the check
                // below draws only the main hand.
                if (item.method_7960() && !mainHand && !player.method_5767() && !player.method_24828()) {
                    this.method_3219(matrices, vertexConsumers, light, equipProgress, swingProgress, arm);
                }
            }

            // An empty stack only reaches method_3219 here for the main hand, and only when
            // method_5767 is false, so outside the method_6101 block an empty off hand draws
            // nothing.
            if (item.method_7960()) {
                if (mainHand && !player.method_5767()) {
                    this.method_3219(matrices, vertexConsumers, light, equipProgress, swingProgress, arm);
                }
            } else if (item.method_31574(class_1802.field_8204)) {
                // The method_3231 path also needs the shadowed field_4048 to be empty; otherwise
                // either hand uses method_3222 with its own arm.
                if (mainHand && this.field_4048.method_7960()) {
                    this.method_3231(matrices, vertexConsumers, light, pitch, equipProgress, swingProgress);
                } else {
                    this.method_3222(matrices, vertexConsumers, light, equipProgress, arm, swingProgress, item);
                }
            } else if (item.method_31574(class_1802.field_8399)) {
                // Read only in the idle pose below, where it adds an extra offset for the main
                // hand.
                boolean charged = class_1764.method_7781(item);
                boolean rightArm = arm == class_1306.field_6183;
                // i mirrors every side-dependent offset and angle, +1 for class_1306.field_6183
                // and -1 otherwise.
                int i = rightArm ? 1 : -1;
                // Requires method_6115 to be true, method_6014 to be positive and method_6058 to
                // equal this hand, so only the hand in use gets this pose and the other hand falls
                // to the else branch.
                if (player.method_6115() && player.method_6014() > 0 && player.method_6058() == hand) {
                    this.method_3224(matrices, arm, equipProgress);
                    matrices.method_22904((double)((float)i * -0.4785682F), -0.0943870022892952, 0.05731530860066414);
                    matrices.method_22907(class_1160.field_20703.method_23626(-11.935F));
                    matrices.method_22907(class_1160.field_20705.method_23626((float)i * 65.3F));
                    matrices.method_22907(class_1160.field_20707.method_23626((float)i * -9.785F));
                    // g counts elapsed time including the partial tick. For example, with
                    // method_7935 returning 100, method_6014 returning 90 and tickDelta 0.5, g =
                    // 100 - (90 - 0.5 + 1) = 9.5.
                    float g = (float)item.method_7935() - ((float)player.method_6014() - tickDelta + 1.0F);
                    // h is g as a share of method_7775(item), capped at 1. For example, g = 9.5
                    // over 25 gives 0.38.
                    float h = g / (float)class_1764.method_7775(item);
                    if (h > 1.0F) {
                        h = 1.0F;
                    }

                    // Above 0.1 a small wobble is added, equal to method_15374((g - 0.1) * 1.3)
                    // times (h - 0.1) times 0.004. Only the second axis moves, because the other
                    // two factors are 0.
                    if (h > 0.1F) {
                        float j = class_3532.method_15374((g - 0.1F) * 1.3F);
                        float k = h - 0.1F;
                        float l = j * k;
                        matrices.method_22904((double)(l * 0.0F), (double)(l * 0.004F), (double)(l * 0.0F));
                    }

                    // Only the third axis grows, here by h * 0.04 and then by a 1 + h * 0.2
                    // factor. At h = 0.38 these are 0.0152 and 1.076, and at the cap they are 0.04
                    // and 1.2.
                    matrices.method_22904((double)(h * 0.0F), (double)(h * 0.0F), (double)(h * 0.04F));
                    matrices.method_22905(1.0F, 1.0F, 1.0F + h * 0.2F);
                    matrices.method_22907(class_1160.field_20704.method_23626((float)i * 45.0F));
                } else {
                    // All three offsets come from swingProgress; only f is mirrored by i, so g and
                    // h move the same way for either arm.
                    float f = -0.4F * class_3532.method_15374(class_3532.method_15355(swingProgress) * (float) Math.PI);
                    float g = 0.2F * class_3532.method_15374(class_3532.method_15355(swingProgress) * (float) (Math.PI * 2));
                    float h = -0.2F * class_3532.method_15374(swingProgress * (float) Math.PI);
                    matrices.method_22904((double)((float)i * f), (double)g, (double)h);
                    this.method_3224(matrices, arm, equipProgress);
                    // The extra offset applies only to a charged stack in the main hand while
                    // swingProgress is below 0.001, that is, when not swinging.
                    if (charged && swingProgress < 0.001F && mainHand) {
                        matrices.method_22904((double)((float)i * -0.641864F), 0.0, 0.0);
                        matrices.method_22907(class_1160.field_20707.method_23626((float)i * 10.0F));
                    }
                }

                // The renderMode and leftHanded flag both come from rightArm, so they always agree
                // with the side chosen for the offsets above.
                this.method_3233(player, item, rightArm ? class_809.class_811.field_4322 : class_809.class_811.field_4321, !rightArm, matrices, vertexConsumers, light);
            } else {
                boolean rightArm = arm == class_1306.field_6183;
                // Same use test as in the crossbow branch, and again only for the hand in use.
                if (player.method_6115() && player.method_6014() > 0 && player.method_6058() == hand) {
                    // m plays the same mirroring role as i in the crossbow branch.
                    int m = rightArm ? 1 : -1;
                    // Each case adds its own steps; all of them fall through to the shared
                    // method_3233 call after this branch.
                    switch(item.method_7976()) {
                        case field_8952:
                            this.method_3224(matrices, arm, equipProgress);
                            break;
                        // These two cases share one path that calls method_3218 with tickDelta
                        // before method_3224, the reverse of the order used in the other cases.
                        case field_8950:
                        case field_8946:
                            this.method_3218(matrices, tickDelta, arm, item);
                            this.method_3224(matrices, arm, equipProgress);
                            break;
                        case field_8949:
                            this.method_3224(matrices, arm, equipProgress);
                            break;
                        // Same shape as the crossbow pose with a fixed divisor of 20 and an eased
                        // curve (o² + 2o) / 3. For n = 10, o = 0.5 gives (0.25 + 1) / 3 ≈ 0.417.
                        // For n = 20 it reaches exactly 1, and for n = 30 it gives 1.75, which is
                        // capped to 1.
                        case field_8953:
                            this.method_3224(matrices, arm, equipProgress);
                            matrices.method_22904((double)((float)m * -0.2785682F), 0.18344387412071228, 0.15731531381607056);
                            matrices.method_22907(class_1160.field_20703.method_23626(-13.935F));
                            matrices.method_22907(class_1160.field_20705.method_23626((float)m * 35.3F));
                            matrices.method_22907(class_1160.field_20707.method_23626((float)m * -9.785F));
                            float n = (float)item.method_7935() - ((float)player.method_6014() - tickDelta + 1.0F);
                            float o = n / 20.0F;
                            o = (o * o + o * 2.0F) / 3.0F;
                            if (o > 1.0F) {
                                o = 1.0F;
                            }

                            if (o > 0.1F) {
                                float p = class_3532.method_15374((n - 0.1F) * 1.3F);
                                float q = o - 0.1F;
                                float r = p * q;
                                matrices.method_22904((double)(r * 0.0F), (double)(r * 0.004F), (double)(r * 0.0F));
                            }

                            matrices.method_22904((double)(o * 0.0F), (double)(o * 0.0F), (double)(o * 0.04F));
                            matrices.method_22905(1.0F, 1.0F, 1.0F + o * 0.2F);
                            matrices.method_22907(class_1160.field_20704.method_23626((float)m * 45.0F));
                            break;
                        // Uses a divisor of 10 and a larger third-axis push of t * 0.2. For s = 5,
                        // t = 0.5, giving a push of 0.1 and a 1.1 factor.
                        case field_8951:
                            this.method_3224(matrices, arm, equipProgress);
                            matrices.method_22904((double)((float)m * -0.5F), 0.699999988079071, 0.10000000149011612);
                            matrices.method_22907(class_1160.field_20703.method_23626(-55.0F));
                            matrices.method_22907(class_1160.field_20705.method_23626((float)m * 35.3F));
                            matrices.method_22907(class_1160.field_20707.method_23626((float)m * -9.785F));
                            float s = (float)item.method_7935() - ((float)player.method_6014() - tickDelta + 1.0F);
                            float t = s / 10.0F;
                            if (t > 1.0F) {
                                t = 1.0F;
                            }

                            if (t > 0.1F) {
                                float u = class_3532.method_15374((s - 0.1F) * 1.3F);
                                float v = t - 0.1F;
                                float w = u * v;
                                matrices.method_22904((double)(w * 0.0F), (double)(w * 0.004F), (double)(w * 0.0F));
                            }

                            matrices.method_22904(0.0, 0.0, (double)(t * 0.2F));
                            matrices.method_22905(1.0F, 1.0F, 1.0F + t * 0.2F);
                            matrices.method_22907(class_1160.field_20704.method_23626((float)m * 45.0F));
                            break;
                        // Any other use kind adds no steps, so the stack is drawn with only the
                        // arm choice and the method_6101 tilt applied.
                        default:
                            break;
                    }
                } else if (player.method_6123()) {
                    this.method_3224(matrices, arm, equipProgress);
                    int i = rightArm ? 1 : -1;
                    matrices.method_22904((double)((float)i * -0.4F), 0.800000011920929, 0.30000001192092896);
                    matrices.method_22907(class_1160.field_20705.method_23626((float)i * 65.0F));
                    matrices.method_22907(class_1160.field_20707.method_23626((float)i * -85.0F));
                } else {
                    // Used as the angle in each branch below that turns the stack about
                    // field_20705 or field_20704 by hand.
                    float bow = 1.45F;

                    // These two items get a hand-mirrored offset before method_3219 runs, so the
                    // arm drawn there is moved along with them.
                    if (item.method_31574(class_1802.field_16539) || item.method_31574(class_1802.field_22016)) {
                        matrices.method_22904(mainHand ? 0.15000000596046448 : -0.15000000596046448, 0.20000000298023224, 0.0);
                    }

                    // This item is shifted before method_3219 and, when it falls into the
                    // field_10124 family below, receives its own placement there as well.
                    if (item.method_31574(class_1802.field_8255)) {
                        matrices.method_22904(0.0, -0.10000000149011612, 0.0);
                    }

                    // Unlike the empty-item path, the hand is drawn here for either hand, and
                    // after the two offsets above.
                    method_3219(matrices, vertexConsumers, light, equipProgress, swingProgress, arm);

                    matrices.method_22904(0.0, 0.0, 0.0);
                    // Mirroring here follows mainHand, not arm: the main hand turns about
                    // field_20702, field_20704 and field_20706, and the off hand about
                    // field_20702, field_20705 and field_20707.
                    if (mainHand) {
                        matrices.method_22907(class_1160.field_20702.method_23626(1.5f));
                        matrices.method_22907(class_1160.field_20704.method_23626(2.78f));
                        matrices.method_22907(class_1160.field_20706.method_23626(1.0f));
                    } else {
                        matrices.method_22907(class_1160.field_20702.method_23626(1.5f));
                        matrices.method_22907(class_1160.field_20705.method_23626(2.78f));
                        matrices.method_22907(class_1160.field_20707.method_23626(1.0f));
                    }

                    // Splits stacks into two families: those for which method_9503 of
                    // method_7909() equals class_2246.field_10124, and all others, which go on to
                    // the torch and name tests below.
                    if (class_2248.method_9503(item.method_7909()) == class_2246.field_10124) {
                        // Each placement below mirrors its first-axis offset by hand, for example
                        // -0.67 for the main hand and 0.67 for the off hand.
                        if (item.method_31574(class_1802.field_8547)) {
                            matrices.method_22907(class_1160.field_20703.method_23626(0.5f));
                            matrices.method_22904(mainHand ? -0.6700000166893005 : 0.6700000166893005, 1.0, -0.0);
                        } else if (item.method_31574(class_1802.field_8255)) {
                            // The method_22905 call comes before the offset, which matches the
                            // order used in the other scaled branches.
                            matrices.method_22905(0.8f, 0.8f, 0.8f);
                            matrices.method_22904(mainHand ? -0.27000001072883606 : 0.27000001072883606, 1.55, 0.15000000596046448);
                        } else if (!item.method_31574(class_1802.field_8251) &&
                                !item.method_31574(class_1802.field_38747) &&
                                item.method_7976() != class_1839.field_8950 &&
                                item.method_7976() != class_1839.field_8946 &&
                                !item.method_7909().method_7864(item).toString().toLowerCase().contains("egg") &&
                                !item.method_31574(class_1802.field_8543) &&
                                !item.method_31574(class_1802.field_8634) &&
                                (item.method_7914() <= 1 || item.method_31574(class_1802.field_8600)
                                        || item.method_7909().method_7864(item).toString().toLowerCase().contains("rod")
                                        || item.method_31574(class_1802.field_8606)) &&
                                !item.method_7909().method_7864(item).toString().toLowerCase().contains("bucket") &&
                                !item.method_7909().method_7864(item).toString().toLowerCase().contains("book") &&
                                !item.method_31574(class_1802.field_8884) &&
                                !item.method_7909().method_7864(item).toString().toLowerCase().contains("plate") &&
                                !item.method_7909().method_7864(item).toString().toLowerCase().contains("boots") &&
                                !item.method_7909().method_7864(item).toString().toLowerCase().contains("helmet")) {

                            // Reached only when no listed item or name fragment matches and the
                            // stack has method_7914() <= 1, or is field_8600, field_8606, or has
                            // "rod" in its name. Name tests are substring matches on the
                            // lowercased text of method_7864(item), so any name containing a
                            // fragment counts.
                            matrices.method_22904(mainHand ? -0.3700000047683716 : 0.3700000047683716, 1.2, 0.30000001192092896);
                        } else {
                            // Fallback for everything excluded by the long test above: a bow-angle
                            // turn by hand, then 0.35 about field_20703, a 0.8 factor and a fixed
                            // offset.
                            if (mainHand) {
                                matrices.method_22907(class_1160.field_20705.method_23626(bow));
                            } else {
                                matrices.method_22907(class_1160.field_20704.method_23626(bow));
                            }

                            matrices.method_22907(class_1160.field_20703.method_23626(0.35f));
                            matrices.method_22905(0.8f, 0.8f, 0.8f);
                            matrices.method_22904(mainHand ? 0.0 : -0.0, 1.350000023841858, 0.47999998927116394);
                        }
                    } else if (item.method_7909().method_7864(item).toString().toLowerCase().contains("torch")) {
                        // Matched by name, so any stack whose lowercased method_7864 text contains
                        // "torch" lands here.
                        matrices.method_22907(class_1160.field_20703.method_23626(0.6f));
                        matrices.method_22904(mainHand ? -0.3700000047683716 : 0.3700000047683716, 0.8999999761581421, -0.20000000298023224);
                    } else if (item.method_31574(class_1802.field_8793)) {
                        // Same offset and 0.95 factor as the general path below, but reached
                        // before the name exclusions are checked.
                        matrices.method_22904(mainHand ? -0.30000001192092896 : 0.30000001192092896, 1.35, 0.20000000298023224);
                        matrices.method_22905(0.95f, 0.95f, 0.95f);
                    } else if (!item.method_31574(class_1802.field_8121) &&
                            !item.method_7909().method_7864(item).toString().toLowerCase().contains("redstone") &&
                            !item.method_7909().method_7864(item).toString().toLowerCase().contains("rail") &&
                            !item.method_31574(class_1802.field_8619) &&
                            !item.method_31574(class_1802.field_8857) &&
                            !item.method_7909().method_7864(item).toString().toLowerCase().contains("_door")
                            && !item.method_7909().method_7864(item).toString().toLowerCase().contains("seed")
                            && !item.method_7909().method_7864(item).toString().toLowerCase().contains("sapling")
                            && !item.method_7909().method_7864(item).toString().toLowerCase().contains("_bud")
                            && !item.method_7909().method_7864(item).toString().toLowerCase().contains("vein")
                            && !item.method_7909().method_7864(item).toString().toLowerCase().contains("vine")
                            && !item.method_7909().method_7864(item).toString().toLowerCase().contains("egg")) {
                        // These two items were already offset above; here they take a rotated
                        // placement instead.
                        if (!item.method_31574(class_1802.field_16539) && !item.method_31574(class_1802.field_22016)) {
                            // Names containing "trapdoor", "plate" or "button" sit lower on the
                            // second axis, at 1.15 instead of 1.35; the rest of the placement is
                            // the same.
                            if (!item.method_7909().method_7864(item).toString().toLowerCase().contains("trapdoor") &&
                                    !item.method_7909().method_7864(item).toString().toLowerCase().contains("plate") &&
                                    !item.method_7909().method_7864(item).toString().toLowerCase().contains("button")) {
                                matrices.method_22904(mainHand ? -0.30000001192092896 : 0.30000001192092896, 1.35, 0.20000000298023224);
                                matrices.method_22905(0.95f, 0.95f, 0.95f);
                            } else {
                                matrices.method_22904(mainHand ? -0.30000001192092896 : 0.30000001192092896, 1.15, 0.20000000298023224);
                                matrices.method_22905(0.95f, 0.95f, 0.95f);
                            }
                        } else {
                            // Because these two items already received the earlier offset before
                            // method_3219, their final position combines that offset with this
                            // rotated placement.
                            if (mainHand) {
                                matrices.method_22907(class_1160.field_20705.method_23626(bow));
                            } else {
                                matrices.method_22907(class_1160.field_20704.method_23626(bow));
                            }
                            matrices.method_22907(class_1160.field_20703.method_23626(0.55f));
                            matrices.method_22905(1f, 1f, 1f);
                            matrices.method_22904(mainHand ? -0.20000000298023224 : 0.20000000298023224, 0.6000000238418579, 0.47999998927116394);
                        }
                    } else {
                        // Reached by any stack matching one of the exclusions above, such as names
                        // containing "seed" or "rail".
                        if (mainHand) {
                            matrices.method_22907(class_1160.field_20705.method_23626(bow));
                        } else {
                            matrices.method_22907(class_1160.field_20704.method_23626(bow));
                        }
                        matrices.method_22907(class_1160.field_20703.method_23626(0.5f));
                        matrices.method_22905(0.8f, 0.8f, 0.8f);
                        matrices.method_22904(mainHand ? 0.05000000074505806 : -0.05000000074505806, 1.5, 0.41999998688697815);
                    }
                    // Runs after every placement in this else branch, so equipProgress and
                    // swingProgress act on the already placed item.
                    method_3224(matrices, arm, equipProgress);
                    method_3217(matrices, arm, swingProgress);
                }

                // Shared draw for the switch, method_6123 and placement paths; as in the crossbow
                // branch, rightArm picks both renderMode and leftHanded.
                this.method_3233(player, item, rightArm ? class_809.class_811.field_4322 : class_809.class_811.field_4321, !rightArm, matrices, vertexConsumers, light);
            }

            // Balances method_22903 from the top of this block; it runs on every path that passed
            // the method_31550 test.
            matrices.method_22909();
        }
    }

}
