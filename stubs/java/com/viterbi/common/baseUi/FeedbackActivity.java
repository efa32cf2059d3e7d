package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.R;

/**
 * Stand-in for the vendor base library's feedback page: a text box and a submit button that
 * thanks the user and closes (there is no feedback server here).
 */
public class FeedbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_activity_page);
        ((TextView) findViewById(R.id.vtb_title)).setText("意见反馈");
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(this);
        text.setId(R.id.vtb_feedback_text);
        text.setHint("请输入您的意见或建议");
        form.addView(text);
        TextView submit = new TextView(this);
        submit.setId(R.id.vtb_submit);
        submit.setText("提交");
        submit.setPadding(0, 24, 0, 24);
        submit.setOnClickListener(v -> {
            ToastUtils.showShort("感谢您的反馈");
            finish();
        });
        form.addView(submit);
        ((FrameLayout) findViewById(R.id.vtb_content)).addView(form);
    }
}
