// Stand-in for Minecraft's UseAction (class_1839).
package net.minecraft;

public enum class_1839 {
    field_8952, // none
    field_8950, // eat
    field_8946, // drink
    field_8949, // block
    field_8953, // bow
    field_8951, // spear
    field_39058 // toot horn
}
