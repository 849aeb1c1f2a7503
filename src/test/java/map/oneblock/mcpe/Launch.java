/*
 * Walks the app's chain of activities under Robolectric, starting from the launcher intent. Each
 * activity is built and set up with the intent that started it. Its class name and any list rows
 * are printed, and five seconds of main-looper time pass. The next activity it started then
 * becomes the next step, until one starts nothing.
 */
package map.oneblock.mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, on Robolectric: runs the launcher activity and each one it starts, printing their
 * list rows. mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println(activity.getClass().getSimpleName());
            ListView list = activity.findViewById(R.id.list);
            // The null check skips activities whose layout has no view with id list.
            for (int i = 0; list != null && i < list.getCount(); i++)
                System.out.println("  " + list.getItemAtPosition(i));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Null here, when the activity started nothing, ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
