// Stand-in for Minecraft's Text (class_2561): a translatable name; its text is its translation key.
package net.minecraft;

public class class_2561 {
    private final String key;

    class_2561(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
