package royale.clashcheat.royaleclash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Iterator;

import content.ContentServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void stepsTheLabelThenStartsMainActivityWithTheServedValues() throws Exception {
        // start points the JVM's HTTP proxy at the local server, so the app's request reaches it.
        HttpServer server = ContentServer.start(Paths.get(Host.SAMPLE));
        try {
            Splash splash = Host.launch();
            String[] steps = {"Loading.", "Loading..", "Loading...", "Done!"};
            // These are increments, so the label is checked at 1, 3, 5 and 6 s after launch.
            int[] seconds = {1, 2, 2, 1};
            for (int i = 0; i < steps.length; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds[i]));
                assertEquals(steps[i], Host.text(splash, R.id.textView2));
            }
            // At 7 s a dialog is showing before MainActivity is started.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            Intent started = Host.nextStarted();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            JSONObject sample = Host.sample();
            // If the sample file gains or loses keys, this count must change with it. The loop
            // below checks each value by name.
            assertEquals(18, started.getExtras().size());
            for (Iterator<String> keys = sample.keys(); keys.hasNext(); ) {
                String key = keys.next();
                assertEquals(key, sample.getString(key), started.getStringExtra(key));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void opensNetworkerrorWhenTheContentServerCannotBeReached() throws Exception {
        int closedPort;
        // Takes a free port and closes it at once, so the proxy points at a port with nothing
        // listening and the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        Host.launch();
        // Seven simulated seconds cover the splash steps before the failed fetch is acted on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        Intent started = Host.nextStarted();
        assertEquals(Networkerror.class.getName(), started.getComponent().getClassName());
        Networkerror error = Host.open(Networkerror.class, started);
        // The message is found by position, as the first child of the content root's first view.
        ViewGroup column = (ViewGroup) ((ViewGroup) error.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(error.getString(R.string.networkerror), ((TextView) column.getChildAt(0)).getText().toString());
    }

    @Test
    public void opensNetworkerrorWhenTheServedBodyIsNotJsonOrLacksTheArray() throws Exception {
        // One body is not JSON at all and the other lacks the "bougassa" array. Both must lead to
        // Networkerror.
        for (String body : new String[] {"<html>Not found</html>", "{\"other\": []}"}) {
            Path served = Files.createTempFile("rclash", ".json");
            Files.write(served, body.getBytes("UTF-8"));
            HttpServer server = ContentServer.start(served);
            try {
                Host.launch();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
                assertEquals(body, Networkerror.class.getName(), Host.nextStarted().getComponent().getClassName());
            } finally {
                server.stop(0);
            }
        }
    }

    @Test
    public void fetchesNothingOnceTheUserHasLeftTheSplash() {
        // The splash is destroyed at once, so after 7 s no dialog may show.
        Robolectric.buildActivity(Splash.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
