/*
 * Wraps a field map built by ku1.f(), with a one-way frozen flag, and supplies a static encoder
 * that writes one field value in protocol-buffer wire format. The int constructor creates the map
 * and runs a() at once, while the no-arg constructor leaves it unfrozen. a() passes each sj0 value
 * to a per-class handler from we1.c and calls its h(). The first time it reaches the end, it swaps
 * the map's two backing maps for unmodifiable views. equals and hashCode delegate to the map, so
 * instances compare by contents.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class db0 {
    public static final int c = 0;
    /**
     * Set only at the end of a(); once true, later a() calls return at once.
     */
    public boolean b;
    public final ku1 a;

    static {
        new db0(0);
    }

    public db0(int i) {
        this.a = ku1.f();
        a();
        a();
    }

    /**
     * Writes the tag for number with wire type type.r, then the value encoded according to type's
     * ordinal. Groups are framed by a tag with wire type 3 before the body and a tag with wire
     * type 4 after it.
     */
    public static void b(fo output, oc2 type, int number, Object value) throws IOException {
        if (type == oc2.GROUP) {
            b0 message = (b0) value;
            output.B(number, 3);
            message.b(output);
            output.B(number, 4);
            return;
        }
        output.B(number, type.r);
        // Cases follow oc2's declaration order, so reordering its constants would change which
        // encoding each type gets.
        switch (type.ordinal()) {
            case 0:
                output.u(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                output.s(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                output.F(((Long) value).longValue());
                return;
            case 3:
                output.F(((Long) value).longValue());
                return;
            case 4:
                output.w(((Integer) value).intValue());
                return;
            case 5:
                output.u(((Long) value).longValue());
                return;
            case 6:
                output.s(((Integer) value).intValue());
                return;
            case 7:
                // Booleans are written as a single byte, 1 or 0.
                output.m(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                if (value instanceof uk) {
                    output.q((uk) value);
                    return;
                } else {
                    output.A((String) value);
                    return;
                }
            // A uk value is written as is; anything else is taken to be a String.
            case 9:
                ((b0) value).b(output);
                return;
            case 10:
                b0 nestedMessage = (b0) value;
                // A nested message's size, from a(null), is written before its body so a reader
                // can find where it ends.
                output.D(((sj0) nestedMessage).a(null));
                nestedMessage.b(output);
                return;
            case 11:
                if (value instanceof uk) {
                    output.q((uk) value);
                    return;
                }
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                // Raw byte arrays are written as their length followed by all the bytes.
                output.D(length);
                output.n(bytes, 0, length);
                return;
            case 12:
                output.D(((Integer) value).intValue());
                return;
            case 13:
                output.w(((Integer) value).intValue());
                return;
            case 14:
                output.s(((Integer) value).intValue());
                return;
            case 15:
                output.u(((Long) value).longValue());
                return;
            case 16:
                // ZigZag encoding of a signed int
                int intValue = ((Integer) value).intValue();
                // Worked values: -1 gives (-2) ^ (-1) = 1, 1 gives 2 ^ 0 = 2, and -2 gives 3, so
                // small magnitudes of either sign stay small.
                output.D((intValue << 1) ^ (intValue >> 31));
                return;
            case 17:
                // ZigZag encoding of a signed long
                long longValue = ((Long) value).longValue();
                // Same mapping in 64 bits, with the sign spread by shifting 63 places.
                output.F((longValue << 1) ^ (longValue >> 63));
                return;
            default:
                return;
        }
    }

    /**
     * Runs at most once to completion. Each call first walks the entries reachable by index
     * through c(i).
     */
    public final void a() {
        if (this.b) {
            return;
        }
        ku1 fields = this.a;
        int size = fields.q.size();
        for (int i = 0; i < size; i++) {
            Map.Entry entry = fields.c(i);
            if (entry.getValue() instanceof sj0) {
                sj0 message = (sj0) entry.getValue();
                we1.c.a(message.getClass()).b(message);
                message.h();
            }
        }
        // While the map is not yet frozen and holds any entry, ga0.a() is called and the method
        // returns early, leaving b false.
        if (!fields.s) {
            if (fields.q.size() > 0) {
                Map.Entry first = fields.c(0);
                first.getKey().getClass();
                ga0.a();
                return;
            }
            Iterator it = fields.d().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey().getClass();
                ga0.a();
                return;
            }
        }
        if (!fields.s) {
            // Empty maps are replaced by the shared Collections.emptyMap(), and others are wrapped
            // as unmodifiable. Setting s keeps this from being repeated.
            fields.r = fields.r.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fields.r);
            fields.u = fields.u.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fields.u);
            fields.s = true;
        }
        this.b = true;
    }

    public db0() {
        this.a = ku1.f();
    }

    /**
     * Returns a new, empty, unfrozen instance only when the map has no entries. Otherwise a null
     * key throws a NullPointerException, and any other key leads to ga0.a() and a null result.
     */
    @Override
    public final Object clone() {
        db0 copy = new db0();
        ku1 fields = this.a;
        if (fields.q.size() > 0) {
            Map.Entry first = fields.c(0);
            if (first.getKey() == null) {
                first.getValue();
                throw null;
            }
            ga0.a();
            return null;
        }
        Iterator it = fields.d().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ga0.a();
            return null;
        }
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal when the other object is a db0 whose field map equals this one.
        return (obj instanceof db0) && this.a.equals(((db0) obj).a);
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
