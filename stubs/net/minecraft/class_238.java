// Stand-in for Minecraft's box (not served here): a block's box, grown on every side.
package net.minecraft;

public class class_238 {
    private final class_243 min, max;

    public class_238(class_243 block) {
        this(block, new class_243(block.field_1352 + 1, block.field_1351 + 1, block.field_1350 + 1));
    }

    private class_238(class_243 min, class_243 max) {
        this.min = min;
        this.max = max;
    }

    public class_238 method_1014(double by) { // expand
        return new class_238(min.method_1020(new class_243(by, by, by)), max.method_1020(new class_243(-by, -by, -by)));
    }

    public boolean contains(class_243 p) {
        return min.field_1352 <= p.field_1352 && p.field_1352 < max.field_1352
                && min.field_1351 <= p.field_1351 && p.field_1351 < max.field_1351
                && min.field_1350 <= p.field_1350 && p.field_1350 < max.field_1350;
    }
}
