// Stand-in for Minecraft's AbstractClientPlayerEntity (class_742): answers the renderer's queries from state its caller sets.
package net.minecraft;

public class class_742 extends class_1309 {
    /**
     * These are plain fields the caller sets and nothing updates; Minecraft derives them from the
     * entity's state as it ticks.
     */
    public boolean spyglass, climbing, invisible, onGround = true, usingItem, riptide;
    public class_1306 mainArm = class_1306.field_6183;
    public class_243 velocity = new class_243(0), pos = new class_243(64);
    public int useTimeLeft;
    public class_1268 activeHand = class_1268.field_5808;
    public class_1799 mainHandStack = class_1799.field_8037, offHandStack = class_1799.field_8037;

    public boolean method_31550() {
        return spyglass;
    }

    public class_1306 method_6068() {
        return mainArm;
    }

    public boolean method_6101() {
        return climbing;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public class_243 method_19538() {
        return pos;
    }

    public boolean method_5767() {
        return invisible;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_6115() {
        return usingItem;
    }

    public int method_6014() {
        return useTimeLeft;
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public boolean method_6123() {
        return riptide;
    }
}
