// Stand-in for Minecraft's ModelTransformation (class_809) and its Mode (class_811).
package net.minecraft;

public class class_809 {
    public enum class_811 {
        field_4321, // first person, left hand
        field_4322 // first person, right hand
    }
}
