package royale.clashcheat.royaleclash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part, for the start and the tests: what the system does between the app's screens. */
final class Host {
    /**
     * The path is relative to the working directory, so the tests must run from the folder that
     * holds stubs.
     */
    static final String SAMPLE = "stubs/rclash.json";

    /** Runs the main looper, as the system would, until the app has started an activity; returns its Intent. */
    static Intent nextStarted() throws InterruptedException {
        // Polls up to 200 times with real 25 ms sleeps, about 5 s in all, so starts that wait on
        // work outside the main looper still arrive.
        for (int i = 0; i < 200; i++) {
            // idle runs only the tasks that are due now. It does not advance the clock, so delayed
            // posts stay pending.
            shadowOf(Looper.getMainLooper()).idle();
            // Each call removes the Intent it returns, so a later call sees only newer starts.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no activity was started");
    }

    /** Creates the screen from the Intent, as the system does when it is started. */
    static <T extends Activity> T open(Class<T> screen, Intent in) {
        // setup runs the screen through create, start, resume and visible, as on a real launch.
        return Robolectric.buildActivity(screen, in).setup().get();
    }

    /** Starts the app from its launcher, as the system does. */
    static Splash launch() {
        return open(Splash.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The values of the sample file that the content replacement serves. */
    static JSONObject sample() throws Exception {
        // Only the first object of the "bougassa" array is used. A missing file or a missing array
        // throws.
        return new JSONObject(new String(Files.readAllBytes(Paths.get(SAMPLE)), "UTF-8"))
                .getJSONArray("bougassa").getJSONObject(0);
    }

    /** An Intent for the screen with the sample file's values as extras. */
    static Intent sampleIntent(Class<?> screen) throws Exception {
        JSONObject values = sample();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Every value is put as a String through getString, so numbers in the JSON arrive as their
        // text.
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            in.putExtra(key, values.getString(key));
        }
        return in;
    }
}
