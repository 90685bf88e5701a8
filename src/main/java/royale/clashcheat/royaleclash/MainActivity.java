package royale.clashcheat.royaleclash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.koushikdutta.ion.Ion;

public class MainActivity extends AppCompatActivity {
    final Context context = this;
    Typeface myTypeface;
    Button closedialog;
    boolean isValid;
    final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextView txtone=(TextView)findViewById(R.id.textView);
        TextView textwo=(TextView)findViewById(R.id.textView3);
        Button btnd=(Button)findViewById(R.id.button);
        Button btnr=(Button)findViewById(R.id.button2);
        EditText editText=(EditText)findViewById(R.id.editText);
        myTypeface = Typeface.createFromAsset(getAssets(), "font.ttf");
        btnd.setTypeface(myTypeface);
        btnr.setTypeface(myTypeface);
        textwo.setTypeface(myTypeface);
        txtone.setTypeface(myTypeface);
        isValid =false;
        Intent in = getIntent();
        Bundle bb = in.getExtras();
        String editTextX = bb.getString("edittext");
        String txtoneX = bb.getString("textone");
        String textwox= bb.getString("textwo");
        String btndX= bb.getString("btnd");
        String btnrX= bb.getString("btnr");
        String idadmobnner= bb.getString("idadmobnner");
        String idadmobnative= bb.getString("idadmobnative");
        editText.setHint(editTextX);
        btnd.setText(btndX);
        btnr.setText(btnrX);
        txtone.setText(txtoneX);
        textwo.setText(textwox);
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

    }
    public void rappone(View view){
        Intent in = getIntent();
        String pckg = in.getExtras().getString("pckg1");
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + pckg)));
        isValid =true;
    }

    public void down(View view){
        if(isValid) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.loading);
            ImageView image = (ImageView) dialog.findViewById(R.id.imageView2);
            Ion.with(image)
                    .load("file:///android_asset/loading.gif");

            dialog.show();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    Intent in = getIntent();
                    Bundle bb = in.getExtras();
                    String pckg1 = bb.getString("pckg1");
                    String pckg2 = bb.getString("pckg2");
                    String pckg3 = bb.getString("pckg3");
                    String pckg4 = bb.getString("pckg4");
                    String idadmobnner = bb.getString("idadmobnner");
                    String textwo = bb.getString("textwo");
                    String sorrytext = bb.getString("sorrytext");
                    String btnr = bb.getString("btnr");
                    String finishmsg = bb.getString("finishmsg");
                    String idadmobinter = bb.getString("idadmobinter");
                    String waimsg = bb.getString("waimsg");
                    String text3 = bb.getString("text3");
                    String stylecntr = bb.getString("stylecntr");
                    String stylecntrtext = bb.getString("stylecntrtext");
                    String idadmobnative = bb.getString("idadmobnative");
                    Bundle b = new Bundle();
                    b.putString("pckg1", pckg1);
                    b.putString("pckg2", pckg2);
                    b.putString("pckg3", pckg3);
                    b.putString("pckg4", pckg4);
                    b.putString("idadmobnner", idadmobnner);
                    b.putString("textwo", textwo);
                    b.putString("sorrytext", sorrytext);
                    b.putString("btnr", btnr);
                    b.putString("finishmsg", finishmsg);
                    b.putString("idadmobinter", idadmobinter);
                    b.putString("waimsg", waimsg);
                    b.putString("text3", text3);
                    b.putString("stylecntr", stylecntr);
                    b.putString("stylecntrtext", stylecntrtext);
                    b.putString("idadmobnative", idadmobnative);
                    Intent intent = new Intent(MainActivity.this, Message.class);
                    intent.putExtras(b);
                    MainActivity.this.startActivity(intent);
                    isValid=false;
                }
            }, 10000);

        }else {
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
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

}
