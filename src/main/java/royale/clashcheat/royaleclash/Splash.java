package royale.clashcheat.royaleclash;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends AppCompatActivity {
    Typeface myTypeface;
    Handler handler;
final Context context = this;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        final TextView one = (TextView)findViewById(R.id.textView2);
       myTypeface = Typeface.createFromAsset(getAssets(),"font.ttf");
        one.setTypeface(myTypeface);
       Handler loadone = new Handler();
        loadone.postDelayed(new Runnable() {
           public void run() {
                one.setText("Loading.");
            }
        }, 1000);
        Handler loadtwo = new Handler();
        loadtwo.postDelayed(new Runnable() {
            public void run() {
               one.setText("Loading..");
            }
        }, 3000);
        Handler load3 = new Handler();
        load3.postDelayed(new Runnable() {
            public void run() {
               one.setText("Loading...");
            }
        }, 5000);
        Handler load4 = new Handler();
        load4.postDelayed(new Runnable() {
            public void run() {
              one.setText("Done!");
            }
        }, 6000);
        handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run(){
                String  serverURL = "http://content.example/json/app/rclash.json";
                new LongOperation().execute(serverURL);
            }
        }, 7000);

    }
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
    private class LongOperation extends AsyncTask<String, Void, Void> {
        private final HttpClient Client = new DefaultHttpClient();
        private String Content;
        private String Error = null;
        private ProgressDialog Dialog = new ProgressDialog(Splash.this);
        String data = "";
        protected void onPreExecute() {
            Dialog.setMessage("Please wait..");
            Dialog.show();
            try {
                data += "&" + URLEncoder.encode("data", "UTF-8") + "=";
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        protected Void doInBackground(String... urls) {
            BufferedReader reader=null;
            try {
                URL url = new URL(urls[0]);
                URLConnection conn = url.openConnection();
                conn.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write(data);
                wr.flush();
                wr.close();

                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                Content = sb.toString();
            } catch (Exception e) {
                Error = e.toString();
            } finally {
                try {
                    reader.close();
                } catch (Exception ex) {
                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void unused) {
            Dialog.dismiss();

            if (Error != null) {
             Intent in =  new Intent(getApplicationContext(), Networkerror.class);
                startActivity(in);

            } else {
                try {
                    JSONObject jsonResponse = new JSONObject(Content);
                    JSONArray jsonMainNode = jsonResponse.getJSONArray("bougassa");

                    int lengthJsonArr = jsonMainNode.length();
                    for (int i=0; i < lengthJsonArr; i++) {
                        JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
                        String textone = jsonChildNode.optString("textone");
                        String textwo = jsonChildNode.optString("textwo");
                        String btnd = jsonChildNode.optString("btnd");
                        String btnr = jsonChildNode.optString("btnr");
                        String edittext= jsonChildNode.optString("edittext");
                        String pckg1 = jsonChildNode.optString("pckg1");
                        String pckg2 = jsonChildNode.optString("pckg2");
                        String pckg3 = jsonChildNode.optString("pckg3");
                        String pckg4 = jsonChildNode.optString("pckg4");
                        String finishmsg = jsonChildNode.optString("finishmsg");
                        String idadmobnner = jsonChildNode.optString("idadmobnner");
                        String idadmobnative = jsonChildNode.optString("idadmobnative");
                        String idadmobinter = jsonChildNode.optString("idadmobinter");
                        String sorrytext = jsonChildNode.optString("sorrytext");
                        String waimsg = jsonChildNode.optString("waimsg");
                        String text3 = jsonChildNode.optString("text3");
                        String stylecntr = jsonChildNode.optString("stylecntr");
                        String stylecntrtext = jsonChildNode.optString("stylecntrtext");

                        Bundle b = new Bundle();
                         b.putString("textone", textone);
                         b.putString("textwo", textwo);
                         b.putString("btnd", btnd);
                         b.putString("btnr", btnr);
                         b.putString("edittext", edittext);
                         b.putString("pckg1", pckg1);
                         b.putString("pckg2", pckg2);
                         b.putString("pckg3", pckg3);
                         b.putString("pckg4", pckg4);
                         b.putString("idadmobnner", idadmobnner);
                         b.putString("idadmobnative", idadmobnative);
                         b.putString("idadmobinter",idadmobinter);
                         b.putString("sorrytext", sorrytext);
                         b.putString("finishmsg", finishmsg);
                         b.putString("waimsg", waimsg);
                         b.putString("text3", text3);
                         b.putString("stylecntr", stylecntr);
                         b.putString("stylecntrtext", stylecntrtext);


                        Intent in =  new Intent(getApplicationContext(), MainActivity.class);
                        in.putExtras(b);
                        startActivity(in);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    startActivity(new Intent(getApplicationContext(), Networkerror.class));
                }
            }
        }
    }
}
