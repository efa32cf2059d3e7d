package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.viterbi.common.R;

/**
 * Stand-in for the vendor base library's about page: the app's name and version.
 */
public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_page);
        ((TextView) findViewById(R.id.vtb_title)).setText("关于我们");
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView info = new TextView(this);
        info.setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本 " + version);
        ((FrameLayout) findViewById(R.id.vtb_content)).addView(info);
    }
}
