/*
 * Starts one activity of the app inside a Robolectric sandbox. By default this is the manifest's
 * launcher entry; the launch.activity system property can name another. The test builds the
 * activity through its full setup lifecycle, prints a tree of its views and renders the decor view
 * into a PNG under target/launch. main runs the same test through JUnitCore, so it can run as a
 * plain program.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app "as a program": the manifest's MAIN/LAUNCHER activity (or -Dlaunch.activity=...)
 * in a Robolectric sandbox, prints its views and writes target/launch/<Activity>.png.
 * Not matched by surefire's default includes, so `mvn test` skips it. Run it with
 *   mvn -q test -Dtest=LaunchApp             (through surefire), or
 *   mvn -q test-compile exec:exec@launch     (own JVM, main() below).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    public static void main(String[] args) {
        // Exit code 0 means the test passed and 1 means it failed.
        System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        // An empty value selects the manifest lookup. A non-empty value must be a fully qualified
        // class name, because it feeds both setClassName and Class.forName.
        String name = System.getProperty("launch.activity", "");
        if (name.isEmpty()) {
            // setPackage limits resolution to this app's own activities.
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().resolveActivity(main, 0);
            // A missing launcher entry fails with a readable message rather than a
            // NullPointerException on info.
            if (info == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
            name = info.activityInfo.name;
            // Making the resolved name explicit keeps the MAIN action and LAUNCHER category on the
            // intent that starts it.
            intent = main.setClassName(context, name);
        } else {
            intent = new Intent().setClassName(context, name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup drives create, start, resume and visible. Idling the main looper afterwards runs
        // tasks posted during those steps, so the tree is settled before it is dumped and drawn.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        System.out.println("[launch] " + name + " started; views:");
        dump(root, "  ");
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch/" + cls.getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[launch] screenshot " + png.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // A name is printed only for ids whose top byte is nonzero, i.e. resource ids. Generated
        // view ids have top byte 0 and would make getResourceEntryName throw.
        String id = v.getId() == View.NO_ID || (v.getId() >>> 24) == 0 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // At most the first 12 children of each group are printed, which keeps output bounded
            // for long lists. Depth is not limited.
            for (int i = 0; i < g.getChildCount() && i < 12; i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
