/*
 * Empty record for the "ultimate" request under "mutationmod"; with no fields, CODEC wraps one
 * shared instance, and method_56479 returns ID, the key ModPackets registers its receiver under.
 */
package com.dornedor.mutation.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record UltimatePayload() implements class_8710 {
    public static final class_8710.class_9154<UltimatePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("mutationmod", "ultimate"));
    public static final class_9139<class_2540, UltimatePayload> CODEC = class_9139.method_56431(new UltimatePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
