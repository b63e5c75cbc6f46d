/*
 * Implements twelve small interfaces in one class whose instances differ only by an integer kind,
 * with 24 shared constants for kinds 1 to 24. Only parse and toString read kind; the other
 * overrides behave the same for every instance, most as pass-throughs or no-ops. Beside them,
 * getRunningProcesses turns the activity manager's process list into ProcessEntry values limited
 * to the app's own uid. getCurrentProcess picks the caller's entry from that list by pid or,
 * failing that, builds one from the platform's process-name calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Executor;

public class BrandVariant implements ValueParser, ElementTransformer, ByteRangeCopier, MemoryTrimmable, BitmapSource, FullMessageInfoFactory, LiteMessageInfoFactory, MenuCallback, ListenerLifecycle, DependencyFactory, ItemProvider, Clearable {

    /**
     * Shared instances, one per kind; each answers every interface, so picking a constant only
     * matters to parse and toString.
     */
    public static final BrandVariant CONSTANT_1 = new BrandVariant(1);

    public static final BrandVariant CONSTANT_2 = new BrandVariant(2);

    public static final BrandVariant CONSTANT_3 = new BrandVariant(3);

    public static final BrandVariant CONSTANT_4 = new BrandVariant(4);

    public static final BrandVariant CONSTANT_5 = new BrandVariant(5);

    public static final BrandVariant CONSTANT_6 = new BrandVariant(6);

    public static final BrandVariant CONSTANT_7 = new BrandVariant(7);

    public static final BrandVariant CONSTANT_8 = new BrandVariant(8);

    public static final BrandVariant CONSTANT_9 = new BrandVariant(9);

    public static final BrandVariant CONSTANT_10 = new BrandVariant(10);

    public static final BrandVariant CONSTANT_11 = new BrandVariant(11);

    public static final BrandVariant CONSTANT_12 = new BrandVariant(12);

    public static final BrandVariant CONSTANT_13 = new BrandVariant(13);

    public static final BrandVariant CONSTANT_14 = new BrandVariant(14);

    public static final BrandVariant CONSTANT_15 = new BrandVariant(15);

    public static final BrandVariant CONSTANT_16 = new BrandVariant(16);

    public static final BrandVariant CONSTANT_17 = new BrandVariant(17);

    public static final BrandVariant CONSTANT_18 = new BrandVariant(18);

    public static final BrandVariant CONSTANT_19 = new BrandVariant(19);

    public static final BrandVariant CONSTANT_20 = new BrandVariant(20);

    public static final BrandVariant CONSTANT_21 = new BrandVariant(21);

    public static final BrandVariant CONSTANT_22 = new BrandVariant(22);

    public static final BrandVariant CONSTANT_23 = new BrandVariant(23);

    public static final BrandVariant CONSTANT_24 = new BrandVariant(24);

    /**
     * Selects behaviour in parse (1 reads a colour, anything else a scaled float) and in toString
     * (9 has a fixed name).
     */
    public final int kind;

    public BrandVariant(int kind) {
        this.kind = kind;
    }

    /**
     * Collects the running processes that share this app's uid as ProcessEntry values, marking the
     * one whose name equals the app's default process name. A missing activity service or a null
     * list falls back to EmptyCollection.INSTANCE instead of failing.
     */
    public static ArrayList getRunningProcesses(Context context) {
        Iterable runningAppProcesses;
        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        // The service is cast only when it really is an ActivityManager, so an unexpected object
        // is treated like a missing service.
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = EmptyCollection.INSTANCE;
        }
        ArrayList nonNullProcesses = new ArrayList();
        // Null slots are dropped first so the uid filter below can cast and read fields without a
        // null check.
        for (Object process : runningAppProcesses) {
            if (process != null) {
                nonNullProcesses.add(process);
            }
        }
        ArrayList ownProcesses = new ArrayList();
        for (Object process : nonNullProcesses) {
            // Processes running under any other uid never reach the result.
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                ownProcesses.add(process);
            }
        }
        // The helper's result only presizes the list; it still grows past that if needed.
        ArrayList entries = new ArrayList(CollectionUtils.sizeOrDefault(ownProcesses, 10));
        Iterator it = ownProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessEntryBuilder builder = new ProcessEntryBuilder();
            String processName = processInfo.processName;
            // One unnamed process makes the whole call return null after reporting, rather than
            // just skipping that entry.
            if (processName == null) {
                Errors.reportNull("Null processName");
                return null;
            }
            builder.processName = processName;
            builder.pid = processInfo.pid;
            // bits 1, 2 and 4 mark pid, importance and default-process as set
            byte flags = (byte) (builder.setFlags | 1);
            builder.importance = processInfo.importance;
            builder.setFlags = (byte) (flags | 2);
            // areEqual treats two nulls as equal, but processName is known non-null here, so a
            // null default name never marks a process as default.
            builder.defaultProcess = Intrinsics.areEqual(processName, defaultProcessName);
            builder.setFlags |= 4;
            entries.add(builder.build());
        }
        return entries;
    }

    /**
     * Returns a new array of count elements starting at offset: a buffer of length 6 with offset 2
     * and count 3 gives elements 2, 3 and 4. A range running past the end is padded with zeros; a
     * negative count throws IllegalArgumentException.
     */
    @Override
    public byte[] copyRange(byte[] buffer, int offset, int count) {
        return Arrays.copyOfRange(buffer, offset, count + offset);
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean allClosed) {
    }

    @Override
    public Item provide(ItemRequest request) {
        return new KindItem(0, new ItemConfig());
    }

    @Override
    public boolean isSupportedFull(Class type) {
        return FullMessage.class.isAssignableFrom(type);
    }

    @Override
    public boolean isSupportedLite(Class type) {
        return LiteMessage.class.isAssignableFrom(type);
    }

    @Override
    public void removeListener(StateListener listener) {
    }

    @Override
    public Object create(DependencyContainer container) {
        // Looks up the Executor registered under ExecutorQualifier and adapts it through
        // DispatcherUtils.fromExecutor.
        Object executor = container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        return DispatcherUtils.fromExecutor((Executor) executor);
    }

    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public void addListener(StateListener listener) {
        listener.onStart();
    }

    @Override
    public Bitmap obtainDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Element transform(Element element, ElementContext context) {
        return element;
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    /**
     * Resolves a lite message class to its info by asking the registered default instance for
     * dynamic method 3, which for ConfigMessage2 builds a LiteMessageInfo. Lookup failures are
     * reported and give null; a class outside LiteMessage is reported as unsupported and also
     * gives null if reporting returns.
     */
    @Override
    public LiteMessageInfo getMessageInfoLite(Class messageType) {
        if (LiteMessage.class.isAssignableFrom(messageType)) {
            try {
                // asSubclass narrows the raw Class for defaultInstanceOf; the isAssignableFrom
                // check above keeps it from throwing ClassCastException.
                Class subclass = messageType.asSubclass(LiteMessage.class);
                return (LiteMessageInfo) LiteMessage.defaultInstanceOf(subclass).dynamicMethod(3);
            } catch (Exception e) {
                Errors.reportFailure("Unable to get message info for ".concat(messageType.getName()), e);
                return null;
            }
        }
        Preconditions.reportUnsupported("Unsupported message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public FullMessageInfo getMessageInfoFull(Class messageType) {
        if (FullMessage.class.isAssignableFrom(messageType)) {
            try {
                Class subclass = messageType.asSubclass(FullMessage.class);
                return (FullMessageInfo) FullMessage.defaultInstanceOf(subclass).dynamicMethod(3);
            } catch (Exception e) {
                Errors.reportFailure("Unable to get message info for ".concat(messageType.getName()), e);
                return null;
            }
        }
        Preconditions.reportUnsupported("Unsupported message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public Object parse(JsonTokenReader reader, float scale) {
        float value;
        switch (this.kind) {
            case 1:
                // Token code 1 opens an array, so both a bracketed and a bare run of numbers are
                // accepted; endArray runs only when beginArray did.
                boolean inArray = reader.peekToken() == 1;
                if (inArray) {
                    reader.beginArray();
                }
                double red = reader.nextDouble();
                double green = reader.nextDouble();
                double blue = reader.nextDouble();
                // The fourth number is optional: alpha is read only when the next token has code
                // 7, otherwise it is 1.0.
                double alpha = reader.peekToken() == 7 ? reader.nextDouble() : 1.0d;
                if (inArray) {
                    reader.endArray();
                }
                // components given in 0..1 are scaled to 0..255
                if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
                    red *= 255.0d;
                    green *= 255.0d;
                    blue *= 255.0d;
                    if (alpha <= 1.0d) {
                        alpha *= 255.0d;
                    }
                }
                return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            default:
                value = JsonValues.floatValue(reader) * scale;
                break;
        }
        return Float.valueOf(value);
    }

    /**
     * Returns this process's entry from getRunningProcesses, matched on pid; entries are cast to
     * ProcessEntryImpl to read the pid, so the builder must produce that type.
     */
    public ProcessEntry getCurrentProcess(Context context) {
        String processName;
        ProcessEntry current = null;
        int myPid = android.os.Process.myPid();
        Iterator it = getRunningProcesses(context).iterator();
        while (true) {
            if (it.hasNext()) {
                ProcessEntry entry = (ProcessEntry) it.next();
                if (((ProcessEntryImpl) entry).pid == myPid) {
                    current = entry;
                    break;
                }
            } else {
                break;
            }
        }
        // No matching entry: builds one for this pid with importance 0 and not default, named by
        // Process.myProcessName above SDK 33, by Application.getProcessName (null mapped to empty)
        // from 28 to 33, and empty below 28.
        if (current == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt > 33) {
                processName = android.os.Process.myProcessName();
            } else if (sdkInt >= 28) {
                processName = Application.getProcessName();
                if (processName == null) {
                    processName = "";
                }
            } else {
                processName = "";
            }
            ProcessEntryBuilder builder = new ProcessEntryBuilder();
            builder.processName = processName;
            builder.pid = myPid;
            byte flags = (byte) (builder.setFlags | 1);
            builder.importance = 0;
            builder.defaultProcess = false;
            // Sets the same three bits as getRunningProcesses, so build sees pid, importance and
            // default-process as set.
            builder.setFlags = (byte) ((byte) (flags | 2) | 4);
            return builder.build();
        }
        return current;
    }

    @Override
    public String toString() {
        // Only kind 9 has a name; other kinds fall back to Object's class-and-hash form.
        switch (this.kind) {
            case 9:
                return "NoDeclaredBrand";
            default:
                return super.toString();
        }
    }
}
