// Stand-in for Minecraft's packet codec (not served here): writes a value into a buffer and reads it back.
package net.minecraft;

public interface class_9139<B, V> {
    void encode(B buf, V value);

    V decode(B buf);

    /** Unit codec: writes nothing and decodes to the value. */
    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
            public void encode(B buf, V written) {}

            public V decode(B buf) {
                return value;
            }
        };
    }
}
