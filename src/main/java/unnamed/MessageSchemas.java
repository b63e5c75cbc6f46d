/*
 * Holds one shared map-entry schema, built once at class load, that maps string keys to message
 * values whose default is the empty message instance.
 */
package unnamed;

public abstract class MessageSchemas {
    public static final MapEntryMetadata SCHEMA;

    static {
        WireFieldType keyType = WireFieldType.STRING;
        WireFieldType valueType = WireFieldType.MESSAGE;
        MapValueMessage defaultValue = MapValueMessage.getDefaultInstance();
        SCHEMA = new MapEntryMetadata(keyType, valueType, defaultValue);
    }
}
