/*
 * Message holding a repeated list of Item values. Its default instance is built and registered in
 * the static initializer, and its parser is created lazily on first request. dynamicMethod
 * dispatches numbered requests through MethodIndex.of. addItem appends to the list, first swapping
 * a frozen list for a mutable copy. newBuilder derives builders from the default instance.
 */
package unnamed;

public final class ItemList2 extends LiteProtoMessage {
    private static final ItemList2 DEFAULT_INSTANCE;
    private static volatile VolatileMessageParser PARSER;
    private ItemList items_;

    public ItemList2() {
        super();
        // Each instance starts with the shared ArrayItemList.EMPTY, which addItem replaces with a
        // copy when that list is not mutable.
        this.items_ = ArrayItemList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, LiteProtoMessage message) {
        switch (MethodIndex.of(method)) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] fields = new Object[2];
                fields[0] = "";
                fields[1] = Item.class;
                ItemList2 defaultInstance = DEFAULT_INSTANCE;
                return new MessageFieldTable(defaultInstance, "", fields);
            case 3:
                return new ItemList2();
            case 4:
                return new ItemList2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // read again under the class lock, so concurrent callers create at most one
                // ReflectionParser.
                VolatileMessageParser parser = PARSER;
                if (parser == null) {
                    Class<ItemList2> lock = ItemList2.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectionParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }

    public final void addItem(Item item) {
        ItemList items = this.items_;
        // a frozen list is copied into a larger mutable one before adding
        if (!((AbstractItemList) items).isMutable) {
            // The requested capacity is twice the current size, so a frozen list of 3 items is
            // copied with capacity 6 and an empty one with capacity 0.
            int size = items.size();
            this.items_ = items.copyWithCapacity(size + size);
        }
        this.items_.add(item);
    }

    public static ItemList2Builder newBuilder() {
        return (ItemList2Builder)DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // The default instance must exist before it is registered and before dynamicMethod cases
        // 2, 4, 5 and 6 hand it out.
        ItemList2 instance = new ItemList2();
        DEFAULT_INSTANCE = instance;
        LiteProtoMessage.registerDefaultInstance(ItemList2.class, DEFAULT_INSTANCE);
    }
}
