/*
 * Holds a message's field values in a SortedFieldMap, writes single field values in protobuf wire
 * format, and can be frozen so that nested messages and the map's backing maps become read-only.
 * writeField is static and picks an encoding from the field type; equality and hashing depend only
 * on the stored fields. The int constructor makes a zero-capacity instance that is frozen at once,
 * while the no-argument constructor gives a mutable one with room for 16 entries.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage {
    public static final int DEFAULT_FLAGS;
    /**
     * Set once makeImmutable completes; after that, further makeImmutable calls return
     * immediately.
     */
    public boolean immutable;
    public final SortedFieldMap fields;

    static {
        DEFAULT_FLAGS = 0;
        new ProtoMessage(0);
    }

    public ProtoMessage(int i) {
        this.fields = new SortedFieldMap(0);
        // The second call returns at once because immutable is already true.
        makeImmutable();
        makeImmutable();
    }

    public ProtoMessage() {
        this.fields = new SortedFieldMap(16);
    }

    /**
     * Writes the tag and then the encoded value for field number i; obj must have the boxed type
     * that the chosen branch casts to, or a ClassCastException results.
     */
    public static void writeField(CodedWriter writer, WireFieldType fieldType, int i, Object obj) throws OutputException {
        // Groups have no length prefix: a tag of wire type 3 opens the group, the body follows,
        // and a tag of wire type 4 with the same field number closes it.
        if (fieldType == WireFieldType.GROUP) {
            AbstractProtoMessage message = (AbstractProtoMessage) obj;
            writer.writeTag(i, 3);
            message.writeTo(writer);
            writer.writeTag(i, 4);
            return;
        }
        writer.writeTag(i, fieldType.wireType);
        // Branches are chosen by ordinal, so they depend on the declaration order of
        // WireFieldType's constants; reordering those constants would change which encoding each
        // type gets.
        switch (fieldType.ordinal()) {
            case 0:
                // Raw bits keep NaN payloads as they are instead of canonicalizing them.
                writer.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                writer.writeFixed32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
                writer.writeUInt64(((Long) obj).longValue());
                return;
            case 3:
                writer.writeUInt64(((Long) obj).longValue());
                return;
            case 4:
                writer.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                writer.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                writer.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                writer.writeRawByte((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case 8:
                // Accepts either already-encoded bytes or a String.
                if (obj instanceof ProtoBytes) {
                    writer.writeBytes((ProtoBytes) obj);
                    return;
                } else {
                    writer.writeString((String) obj);
                    return;
                }
            case 9:
                ((AbstractProtoMessage) obj).writeTo(writer);
                return;
            case 10:
                AbstractProtoMessage message2 = (AbstractProtoMessage) obj;
                // Length-prefixed: the serialized size is written first so that a reader knows
                // where the nested message ends.
                writer.writeUInt32(((GeneratedProto) message2).getSerializedSize(null));
                message2.writeTo(writer);
                return;
            case 11:
                if (obj instanceof ProtoBytes) {
                    writer.writeBytes((ProtoBytes) obj);
                    return;
                } else {
                    // Raw arrays get an explicit length prefix; a zero-length array writes just
                    // the length 0.
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    writer.writeUInt32(length);
                    writer.writeRawBytes(bArr, 0, length);
                    return;
                }
            case 12:
                writer.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                if (obj instanceof ProtoEnumValue) {
                    // Enum values are written by their number; plain Integers are accepted too.
                    writer.writeInt32(((ProtoEnumValue) obj).number);
                    return;
                } else {
                    writer.writeInt32(((Integer) obj).intValue());
                    return;
                }
            case 14:
                writer.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                writer.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                int intValue = ((Integer) obj).intValue();
                // ZigZag encoding maps small magnitudes to small unsigned values, 0 to 0, -1 to 1,
                // 1 to 2 and -2 to 3, so negative numbers stay short as varints.
                writer.writeUInt32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                long longValue = ((Long) obj).longValue();
                // Same ZigZag mapping for 64-bit values, using an arithmetic shift by 63 to spread
                // the sign bit.
                writer.writeUInt64((longValue >> 63) ^ (longValue << 1));
                return;
            default:
                return;
        }
    }

    @Override
    public final Object clone() {
        ProtoMessage protoMessage = new ProtoMessage();
        SortedFieldMap fieldMap = this.fields;
        // With no stored entries, the copy is a new, empty, mutable message.
        if (fieldMap.entries.size() <= 0) {
            Iterator iterator = fieldMap.getOverflowEntries().iterator();
            if (!iterator.hasNext()) {
                return protoMessage;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            ProtoChecks.ensureMutable();
            return null;
        }
        Map.Entry entry = fieldMap.getEntryAt(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ProtoChecks.ensureMutable();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProtoMessage) {
            // Compares only the field maps, which keeps equals consistent with hashCode.
            return this.fields.equals(((ProtoMessage) obj).fields);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        SortedFieldMap fieldMap = this.fields;
        // Freezes each nested GeneratedProto value among the sorted entries through its registered
        // schema, then marks it immutable.
        for (int i = 0; i < fieldMap.entries.size(); i++) {
            Map.Entry entryAt = fieldMap.getEntryAt(i);
            if (entryAt.getValue() instanceof GeneratedProto) {
                GeneratedProto generatedProto = (GeneratedProto) entryAt.getValue();
                generatedProto.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                schemaRegistry.schemaFor(generatedProto.getClass()).makeImmutable(generatedProto);
                generatedProto.markImmutable();
            }
        }
        if (!fieldMap.isImmutable) {
            if (fieldMap.entries.size() > 0) {
                fieldMap.getEntryAt(0).getKey().getClass();
                ProtoChecks.ensureMutable();
                return;
            }
            Iterator it = fieldMap.getOverflowEntries().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                ProtoChecks.ensureMutable();
                return;
            }
        }
        if (!fieldMap.isImmutable) {
            // Wraps the backing maps in read-only views, substituting the shared empty map when a
            // map is empty.
            fieldMap.overflowMap = fieldMap.overflowMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.overflowMap);
            fieldMap.entrySetCache = fieldMap.entrySetCache.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fieldMap.entrySetCache);
            fieldMap.isImmutable = true;
        }
        this.immutable = true;
    }
}
