package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.viterbi.common.R;

/**
 * Stand-in for the vendor base library's policy page: the "type" extra picks the privacy policy
 * (URL in "app_privacy") or the user agreement (URL in "app_terms"), shown in a WebView.
 */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PageType {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_page);
        boolean privacy = PageType.privacy.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.vtb_title)).setText(privacy ? "隐私政策" : "用户协议");
        WebView webView = new WebView(this);
        webView.setId(R.id.vtb_web);
        ((FrameLayout) findViewById(R.id.vtb_content)).addView(webView);
        webView.loadUrl(getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
    }
}
