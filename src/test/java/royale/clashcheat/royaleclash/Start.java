package royale.clashcheat.royaleclash;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import content.ContentServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, not a test: runs the app in its host from the launcher, up to the main screen, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        HttpServer server = ContentServer.start(Paths.get(Host.SAMPLE));
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), Splash.class);
            Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
            TextView label = (TextView) splash.findViewById(R.id.textView2);
            int previous = 0;
            for (int second : new int[] {1, 3, 5, 6, 7}) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(second - previous));
                previous = second;
                System.out.println("Splash at " + second + " s: " + label.getText());
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, Host.nextStarted()).setup().get();
            System.out.println("Main screen: " + ((TextView) main.findViewById(R.id.textView)).getText());
            System.out.println("             " + ((TextView) main.findViewById(R.id.textView3)).getText());
            System.out.println("  hint:      " + ((EditText) main.findViewById(R.id.editText)).getHint());
            System.out.println("  [" + ((TextView) main.findViewById(R.id.button)).getText() + "]  ["
                    + ((TextView) main.findViewById(R.id.button2)).getText() + "]");
        } finally {
            server.stop(0);
        }
    }
}
