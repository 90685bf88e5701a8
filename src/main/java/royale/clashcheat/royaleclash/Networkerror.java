package royale.clashcheat.royaleclash;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Networkerror extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.networkerror);
    }
}
