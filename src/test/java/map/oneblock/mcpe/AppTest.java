/*
 * Three Robolectric tests, sharing only the application context. The first checks that the splash
 * activity starts MainActivity only after more than four seconds of main-looper time, then
 * finishes. The second checks that MainActivity's list shows the two entry names in order. The
 * third checks that LayoutManager builds two entries from string resources and returns the same
 * list on a later call.
 */
package map.oneblock.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.time.Duration;
import java.util.List;

import map.oneblock.mcpe.model.DataSet;
import map.oneblock.mcpe.model.LayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void splashGoesToMainOnlyAfterCountdown() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // idleFor moves the paused main looper's clock ahead and runs every post that falls due in
        // that span, so a start that was posted for within four seconds would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // This makes six seconds in all, so both asserts hold only if the start falls after four
        // seconds and by six.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainListsNamesInDataIdOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter adapter = ((ListView) main.findViewById(R.id.list)).getAdapter();
        assertEquals(2, adapter.getCount());
        // getItem returns the stored String, so it is compared directly with the resource text;
        // index 0 must be the first entry and index 1 the A2 entry.
        assertEquals(context.getString(R.string.name_1), adapter.getItem(0));
        assertEquals(context.getString(R.string.name_A2), adapter.getItem(1));
    }

    @Test
    public void dataBuiltFromStringsOnceAndCached() {
        List<DataSet> data = LayoutManager.getInstance(context).getData();
        assertEquals(2, data.size());
        DataSet second = data.get(1);
        assertEquals(context.getString(R.string.name_A2), second.name);
        assertEquals(context.getString(R.string.desc_A2), second.description);
        assertEquals(context.getString(R.string.url_A2), second.url);
        assertEquals(context.getString(R.string.file_A2), second.file);
        // Image names are checked against literals, not resources: ic_data1 for the first entry
        // and ic_dataa2 for the second.
        assertEquals("ic_data1", data.get(0).imageName);
        assertEquals("ic_dataa2", second.imageName);
        // assertSame needs the same list object from a second getInstance call, so rebuilding the
        // list on each call would fail here.
        assertSame(data, LayoutManager.getInstance(context).getData());
    }
}
