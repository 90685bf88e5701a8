package royale.clashcheat.royaleclash;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

public class Wiating extends AppCompatActivity {
    Typeface myTypeface;
    CountDownTimer timer;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting);

        final TextView txtone = (TextView) findViewById(R.id.textView10);
        final TextView timeback = (TextView) findViewById(R.id.textView9);

        myTypeface = Typeface.createFromAsset(getAssets(),"font.ttf");
        txtone.setTypeface(myTypeface);
        timeback.setTypeface(myTypeface);
        final Intent in = getIntent();
        Bundle bb = in.getExtras();
        String idadmobnner = bb.getString("idadmobnner");
        String waimsg = bb.getString("waimsg");
        String idadmobnative = bb.getString("idadmobnative");
        txtone.setText(waimsg);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(idadmobnner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        LinearLayout layout = (LinearLayout) findViewById(R.id.adView);
        layout.addView(mAdView);
        NativeExpressAdView mAdViewn= new NativeExpressAdView(this);
        mAdViewn.setAdSize(new AdSize(AdSize.FULL_WIDTH, 132));
        mAdViewn.setAdUnitId(idadmobnative);
        AdRequest adRequestn = new AdRequest.Builder().build();
        mAdViewn.loadAd(adRequestn);
        LinearLayout layouts = (LinearLayout) findViewById(R.id.adViewN);
        layouts.addView(mAdViewn);

        timer = new CountDownTimer(90000, 1000) {

            public void onTick(long millisUntilFinished) {
                timeback.setText("Wait: " + millisUntilFinished / 1000);

            }

            public void onFinish() {
                final Intent in = getIntent();
                Bundle bb = in.getExtras();
                String idadmobnner = bb.getString("idadmobnner");
                String finishmsg = bb.getString("finishmsg");
                String btnr = bb.getString("btnr");
                String idadmobinter = bb.getString("idadmobinter");
                String idadmobnative = bb.getString("idadmobnative");
                Bundle b = new Bundle();
                b.putString("idadmobnner", idadmobnner);
                b.putString("finishmsg", finishmsg);
                b.putString("btnr", btnr);
                b.putString("idadmobinter", idadmobinter);
                b.putString("idadmobnative", idadmobnative);
                Intent intent = new Intent(Wiating.this, Finish.class);
                intent.putExtras(b);
                startActivity(intent);

            }
        }.start();
    }
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
