package royale.clashcheat.royaleclash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinishTest {
    @Test
    public void showsTheMessageAndRateOpensTheAppsOwnStorePage() throws Exception {
        JSONObject sample = Host.sample();
        Finish finish = Host.open(Finish.class, Host.sampleIntent(Finish.class));
        assertEquals(sample.getString("finishmsg"), Host.text(finish, R.id.textView9));
        assertEquals(sample.getString("btnr"), Host.text(finish, R.id.button7));

        finish.findViewById(R.id.button7).performClick();
        Intent store = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The test expects this app's own package here, while MainActivity and Message take theirs
        // from the pckg extras.
        assertEquals("market://details?id=royale.clashcheat.royaleclash", store.getDataString());
    }
}
