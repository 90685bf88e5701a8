package royale.clashcheat.royaleclash;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import content.ContentServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, not a test: runs the app in its host from the launcher, up to the main screen, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Runs as a JUnit test only to get Robolectric's environment. It asserts nothing and fails
     * only on an exception.
     */
    @Test
    public void start() throws Exception {
        HttpServer server = ContentServer.start(Paths.get(Host.SAMPLE));
        try {
            Splash splash = Host.launch();
            int previous = 0;
            // These are seconds since launch, and each idle advances by the difference, for
            // example 3 - 1 = 2 s.
            for (int second : new int[] {1, 3, 5, 6, 7}) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(second - previous));
                previous = second;
                System.out.println("Splash at " + second + " s: " + Host.text(splash, R.id.textView2));
            }
            // By 7 s MainActivity must have been started, and nextStarted throws if it has not.
            MainActivity main = Host.open(MainActivity.class, Host.nextStarted());
            System.out.println("Main screen: " + Host.text(main, R.id.textView));
            System.out.println("             " + Host.text(main, R.id.textView3));
            System.out.println("  hint:      " + ((EditText) main.findViewById(R.id.editText)).getHint());
            System.out.println("  [" + Host.text(main, R.id.button) + "]  [" + Host.text(main, R.id.button2) + "]");
        } finally {
            server.stop(0);
        }
    }
}
