package royale.clashcheat.royaleclash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class Message extends AppCompatActivity {
   final Context context = this;
    Typeface myTypeface;
    boolean isValid,isValid2,isValid3;
    Button closedialog ;
    SeekBar gold_seek,gold_seek2,gold_seek3,gold_seek4;
    TextView countsgold,countsgold2,countsgold3,countsgold4,textrat;
    boolean stylecntr;
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message);
        textrat = (TextView)findViewById(R.id.textView4);
        Button btn1 = (Button)findViewById(R.id.button4);
        Button btn2 = (Button)findViewById(R.id.button5);
        Button btn3 = (Button)findViewById(R.id.button6);
        EditText editText = (EditText)findViewById(R.id.editText2);
        gold_seek = (SeekBar)findViewById(R.id.seekBar);
        gold_seek2 = (SeekBar)findViewById(R.id.seekBar2);
        gold_seek3 = (SeekBar)findViewById(R.id.seekBar3);
        gold_seek4 = (SeekBar)findViewById(R.id.seekBar4);
        countsgold = (TextView)findViewById(R.id.textView5);
        countsgold2 = (TextView)findViewById(R.id.textView6);
        countsgold3 = (TextView)findViewById(R.id.textView7);
        countsgold4 = (TextView)findViewById(R.id.textView8);
        Intent in = getIntent();
        Bundle bb = in.getExtras();
        String idadmobnner = bb.getString("idadmobnner");
        String text3 = bb.getString("text3");
        String btnr= bb.getString("btnr");
        String idadmobinter= bb.getString("idadmobinter");
        String stylecntr= bb.getString("stylecntr");
        String stylecntrtext= bb.getString("stylecntrtext");
        String idadmobnative= bb.getString("idadmobnative");
        textrat.setText(text3);
        btn1.setText(btnr+" 1");
        btn2.setText(btnr+" 2");
        btn3.setText(btnr+" 3");
        editText.setHint(stylecntrtext);
        myTypeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        textrat.setTypeface(myTypeface);
        btn1.setTypeface(myTypeface);
        btn2.setTypeface(myTypeface);
        btn3.setTypeface(myTypeface);

        switch (stylecntr){
            case "1":
                gold_seek.setVisibility(View.GONE);
                gold_seek2.setVisibility(View.GONE);
                gold_seek3.setVisibility(View.GONE);
                gold_seek4.setVisibility(View.GONE);
                countsgold.setVisibility(View.GONE);
                countsgold2.setVisibility(View.GONE);
                countsgold3.setVisibility(View.GONE);
                countsgold4.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
                break;
            case "2":
                gold_seek.setVisibility(View.VISIBLE);
                gold_seek2.setVisibility(View.VISIBLE);
                countsgold.setVisibility(View.VISIBLE);
                countsgold2.setVisibility(View.VISIBLE);
                gold_seek3.setVisibility(View.GONE);
                gold_seek4.setVisibility(View.GONE);
                countsgold3.setVisibility(View.GONE);
                countsgold4.setVisibility(View.GONE);
                editText.setVisibility(View.GONE);
                break;
            case "3":
                gold_seek.setVisibility(View.VISIBLE);
                gold_seek2.setVisibility(View.VISIBLE);
                countsgold.setVisibility(View.VISIBLE);
                countsgold2.setVisibility(View.VISIBLE);
                gold_seek3.setVisibility(View.VISIBLE);
                gold_seek4.setVisibility(View.VISIBLE);
                countsgold3.setVisibility(View.VISIBLE);
                countsgold4.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                break;
        }
        AdRequest  adRequestI = new AdRequest.Builder()
                .build();
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(idadmobinter);
        mInterstitialAd.loadAd(adRequestI);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(idadmobnner);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        LinearLayout layout =(LinearLayout)findViewById(R.id.adView);
        layout.addView(mAdView);
        NativeExpressAdView mAdViewn = new NativeExpressAdView(this);
        mAdViewn.setAdSize(new AdSize(AdSize.FULL_WIDTH, 132));
        mAdViewn.setAdUnitId(idadmobnative);
        AdRequest adRequestn = new AdRequest.Builder()
                .build();
        mAdViewn.loadAd(adRequestn);
        LinearLayout layoutn = (LinearLayout) findViewById(R.id.adViewN);
        layoutn.addView(mAdViewn);
        isValid=false;
        isValid2=false;
        isValid3=false;


        gold_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            public void onProgressChanged(
                    SeekBar seekBar,
                    int progress,
                    boolean fromUser) {

                say_gold_count(progress);
            }
        });
        gold_seek2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            public void onProgressChanged(
                    SeekBar seekBar,
                    int progress,
                    boolean fromUser) {

                say_gold_count2(progress);
            }
        });
        gold_seek3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            public void onProgressChanged(
                    SeekBar seekBar,
                    int progress,
                    boolean fromUser) {

                say_gold_count3(progress);
            }
        });
        gold_seek4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }


            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            public void onProgressChanged(
                    SeekBar seekBar,
                    int progress,
                    boolean fromUser) {

                say_gold_count4(progress);
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void say_gold_count(int how_many) {
        String what_to_say =  String.valueOf(how_many * 1009);

        countsgold.setText(what_to_say);
    }
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void say_gold_count2(int how_many) {
        String what_to_say =  String.valueOf(how_many * 1009);

        countsgold2.setText(what_to_say);
    }
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void say_gold_count3(int how_many) {
        String what_to_say =  String.valueOf(how_many * 1009);

        countsgold3.setText(what_to_say);
    }
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void say_gold_count4(int how_many) {
        String what_to_say =  String.valueOf(how_many * 1009);

        countsgold4.setText(what_to_say);
    }


    public void down(View view){
        if(isValid&&isValid2&&isValid3) {
            Intent in = getIntent();
            Bundle bb = in.getExtras();
            String idadmobnner=bb.getString("idadmobnner");
            String finishmsg=bb.getString("finishmsg");
            String btnr=bb.getString("btnr");
            String idadmobinter=bb.getString("idadmobinter");
            String waimsg=bb.getString("waimsg");
            String idadmobnative=bb.getString("idadmobnative");
            Bundle b = new Bundle();
            b.putString("idadmobnner",idadmobnner);
            b.putString("finishmsg",finishmsg);
            b.putString("btnr",btnr);
            b.putString("idadmobinter",idadmobinter);
            b.putString("waimsg",waimsg);
            b.putString("idadmobnative",idadmobnative);
            Intent intent = new Intent(this, Wiating.class);
            intent.putExtras(b);
            startActivity(intent);
            isValid  = false;
            isValid2 = false;
            isValid3= false;
        }     else {
                Intent in = getIntent();
                String sorrytext = in.getExtras().getString("sorrytext");
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.sorry);
                TextView dialog_info=(TextView)dialog.findViewById(R.id.dialoginfo);
                dialog_info.setText(sorrytext);
                dialog.show();
                closedialog = (Button)dialog.findViewById(R.id.dialog_ok);
                closedialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick (View arg0){
                        dialog.dismiss();
                    }
                });

            }

        }
    public void ra1(View view){
        Intent in = getIntent();
        String pckg = in.getExtras().getString("pckg2");
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + pckg)));
        isValid =true;

    }
    public void ra2(View view){
        Intent in = getIntent();
        String pckg = in.getExtras().getString("pckg3");
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + pckg)));
        isValid2 =true;
    }
    public void ra3(View view){
        Intent in = getIntent();
        String pckg = in.getExtras().getString("pckg4");
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + pckg)));
        isValid3 =true;
    }
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    }
