// Stand-in for Minecraft's VertexConsumerProvider (class_4597): passed along, never drawn into.
package net.minecraft;

public interface class_4597 {
}
