package royale.clashcheat.royaleclash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WiatingTest {
    @Test
    public void countsDownNinetySecondsThenStartsFinish() throws Exception {
        JSONObject sample = Host.sample();
        Wiating waiting = Host.open(Wiating.class, Host.sampleIntent(Wiating.class));
        assertEquals(sample.getString("waimsg"), Host.text(waiting, R.id.textView10));
        // Right after setup the label reads 89, one below the 90 s total.
        assertEquals("Wait: 89", Host.text(waiting, R.id.textView9));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After 30 s it reads 59, which is 89 - 30.
        assertEquals("Wait: 59", Host.text(waiting, R.id.textView9));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        // At 89 s in total nothing has been started yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The 90th second starts Finish, so the start is due exactly then, not earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = Host.nextStarted();
        assertEquals(Finish.class.getName(), started.getComponent().getClassName());
        Finish finish = Host.open(Finish.class, started);
        assertEquals(sample.getString("finishmsg"), Host.text(finish, R.id.textView9));
    }

    @Test
    public void startsNoFinishOnceTheScreenIsGone() throws Exception {
        // With the screen destroyed at once, a full 90 s must pass with no start, so the countdown
        // must not outlive the screen.
        Robolectric.buildActivity(Wiating.class, Host.sampleIntent(Wiating.class)).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
