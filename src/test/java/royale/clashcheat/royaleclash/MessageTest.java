package royale.clashcheat.royaleclash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * SEEK_BARS[i] and COUNTS[i] pair up by position, so both arrays must keep the same order.
     */
    private static final int[] SEEK_BARS = {R.id.seekBar, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4};
    private static final int[] COUNTS = {R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8};

    private static Message open(String style) throws Exception {
        return Host.open(Message.class, Host.sampleIntent(Message.class).putExtra("stylecntr", style));
    }

    @Test
    public void eachStyleShowsItsOwnViews() throws Exception {
        String[] styles = {"1", "2", "3"};
        // Style 1 shows the edit text and no seek bars, style 2 shows the first two bars, and
        // style 3 shows all four.
        int[] seekBarsShown = {0, 2, 4};
        for (int s = 0; s < styles.length; s++) {
            Message message = open(styles[s]);
            assertEquals(seekBarsShown[s] == 0 ? View.VISIBLE : View.GONE,
                    message.findViewById(R.id.editText2).getVisibility());
            for (int i = 0; i < SEEK_BARS.length; i++) {
                int expected = i < seekBarsShown[s] ? View.VISIBLE : View.GONE;
                assertEquals(expected, message.findViewById(SEEK_BARS[i]).getVisibility());
                assertEquals(expected, message.findViewById(COUNTS[i]).getVisibility());
            }
        }
    }

    @Test
    public void eachSeekBarShowsItsProgressTimes1009() throws Exception {
        Message message = open("3");
        for (int i = 0; i < SEEK_BARS.length; i++) {
            ((SeekBar) message.findViewById(SEEK_BARS[i])).setProgress(i + 2);
            // For example, progress 2 shows "2018" and progress 5 shows "5045".
            assertEquals(String.valueOf((i + 2) * 1009), Host.text(message, COUNTS[i]));
        }
    }

    @Test
    public void downShowsSorryUntilAllThreeAreRatedThenStartsWiating() throws Exception {
        JSONObject sample = Host.sample();
        Message message = open("3");
        // Down is found by position, as the second-last child of textView4's parent, so reordering
        // that layout breaks this test.
        ViewGroup column = (ViewGroup) message.findViewById(R.id.textView4).getParent();
        View down = column.getChildAt(column.getChildCount() - 2);
        int[] rateButtons = {R.id.button4, R.id.button5, R.id.button6};
        // Round i: Down still shows sorry, then the button labelled "btnr i+1" opens the store
        // page for pckg(i+2). Round 0 gives "<btnr> 1" and pckg2.
        for (int i = 0; i < rateButtons.length; i++) {
            down.performClick();
            Dialog sorry = ShadowDialog.getLatestDialog();
            assertEquals(sample.getString("sorrytext"), Host.text(sorry.findViewById(R.id.dialoginfo)));
            sorry.findViewById(R.id.dialog_ok).performClick();
            assertFalse(sorry.isShowing());
            // The sorry dialog must start nothing.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

            assertEquals(sample.getString("btnr") + " " + (i + 1), Host.text(message, rateButtons[i]));
            message.findViewById(rateButtons[i]).performClick();
            Intent store = Host.nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + sample.getString("pckg" + (i + 2)), store.getDataString());
        }
        // Only after all three rate buttons have been pressed does Down start Wiating.
        down.performClick();
        Intent started = Host.nextStarted();
        assertEquals(Wiating.class.getName(), started.getComponent().getClassName());
        Wiating waiting = Host.open(Wiating.class, started);
        assertEquals(sample.getString("waimsg"), Host.text(waiting, R.id.textView10));
    }
}
