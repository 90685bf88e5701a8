package royale.clashcheat.royaleclash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private JSONObject sample;
    private MainActivity main;

    @Before
    public void open() throws Exception {
        sample = Host.sample();
        // Each test gets a fresh screen with the sample values as extras, without going through
        // Splash or the server.
        main = Host.open(MainActivity.class, Host.sampleIntent(MainActivity.class));
    }

    @Test
    public void showsTheServedTextsHintAndButtonLabels() throws Exception {
        assertEquals(sample.getString("textone"), Host.text(main, R.id.textView));
        assertEquals(sample.getString("textwo"), Host.text(main, R.id.textView3));
        assertEquals(sample.getString("edittext"), ((EditText) main.findViewById(R.id.editText)).getHint().toString());
        assertEquals(sample.getString("btnd"), Host.text(main, R.id.button));
        assertEquals(sample.getString("btnr"), Host.text(main, R.id.button2));
    }

    @Test
    public void downBeforeRatingShowsTheSorryDialogThatOkCloses() throws Exception {
        // Down pressed before Rate must show the sorry dialog and start nothing.
        main.findViewById(R.id.button).performClick();
        Dialog sorry = ShadowDialog.getLatestDialog();
        assertTrue(sorry.isShowing());
        assertEquals(sample.getString("sorrytext"), Host.text(sorry.findViewById(R.id.dialoginfo)));
        sorry.findViewById(R.id.dialog_ok).performClick();
        assertFalse(sorry.isShowing());
        // Ten simulated seconds let any delayed start run, and none may happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rateOpensTheStorePageThenDownLoadsTheGifAndStartsMessage() throws Exception {
        main.findViewById(R.id.button2).performClick();
        Intent store = Host.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + sample.getString("pckg1"), store.getDataString());

        // After Rate, the same Down button opens the loading dialog instead of the sorry one.
        main.findViewById(R.id.button).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ImageView image = (ImageView) loading.findViewById(R.id.imageView2);
        // Each round draws the view into an offscreen 100 by 100 bitmap, as a screen would, and
        // then idles the looper.
        Canvas screen = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Stops once the drawable reports a positive width, meaning the image has loaded, or after
        // about 5 s.
        for (int i = 0; i < 200 && image.getDrawable().getIntrinsicWidth() <= 0; i++) {
            image.draw(screen);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(image.getDrawable().getIntrinsicWidth() > 0);

        // Message is started only after a delay, and ten simulated seconds cover it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent started = Host.nextStarted();
        assertEquals(Message.class.getName(), started.getComponent().getClassName());
        Message message = Host.open(Message.class, started);
        assertEquals(sample.getString("text3"), Host.text(message, R.id.textView4));
    }

    @Test
    public void startsNoMessageOnceTheUserHasLeftTheLoadingDialog() throws Exception {
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class, Host.sampleIntent(MainActivity.class)).setup();
        screen.get().findViewById(R.id.button2).performClick();
        assertEquals(Intent.ACTION_VIEW, Host.nextStarted().getAction());
        screen.get().findViewById(R.id.button).performClick();
        screen.get().findViewById(R.id.button).performClick();
        // The screen is destroyed before that delay ends, so the pending start of Message must be
        // dropped.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
