/*
 * Builds a dialog with one centered text row per entry of R.array.speeds and reports the tapped
 * entry to a listener. build must run before show, since build creates the Dialog; setListener may
 * come before or after build, because each row reads the field only when tapped.
 */
package com.ixvibex.language.speed.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.waiyu.huiyxe.R;

/**
 * Lists the playback speeds of R.array.speeds; a tap closes the dialog and passes the chosen
 * speed as text, e.g. "1.5".
 */
public class SpeedDialog {
    private final Activity activity;
    private Dialog dialog;
    private OnSpeedListener listener;

    public SpeedDialog(Activity activity) {
        this.activity = activity;
    }

    public SpeedDialog build() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (String speed : activity.getResources().getStringArray(R.array.speeds)) {
            TextView item = new TextView(activity);
            item.setId(R.id.speed_item);
            item.setText(speed);
            item.setTextSize(18);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12));
            // The lambda reads dialog and listener at tap time, not when the row is made, which is
            // why dialog can still be unset while the rows are being built.
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSpeed(speed);
                }
            });
            // Width is fixed at 240dp converted to pixels; height wraps the text.
            list.addView(item, new LinearLayout.LayoutParams(SizeUtils.dp2px(240), LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        dialog = new Dialog(activity);
        dialog.setTitle("播放速度");
        dialog.setContentView(list);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void setListener(OnSpeedListener listener) {
        this.listener = listener;
    }

    public interface OnSpeedListener {
        void onSpeed(String speed);
    }
}
