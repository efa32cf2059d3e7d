package com.viterbi.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * Stand-in for the vendor base library's privacy settings dialog (its row is hidden in the app).
 */
public class PrivacySettingDialog extends Dialog {
    public PrivacySettingDialog(Activity activity) {
        super(activity);
        setTitle("隐私设置");
        TextView text = new TextView(activity);
        text.setText("个性化推荐可在“我的”页面开关。");
        text.setPadding(40, 40, 40, 40);
        setContentView(text);
    }
}
