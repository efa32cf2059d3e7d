package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.viterbi.common.R;

/**
 * Stand-in for the vendor base library's first-launch agreement dialog: refuse, agree, and the
 * privacy and terms links, each reported to the listener. It cannot be dismissed otherwise.
 */
public class PermissionsDialog extends Dialog {
    private final DialogListener listener;

    public PermissionsDialog(Context context, DialogListener listener) {
        super(context);
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vtb_dialog_permissions);
        findViewById(R.id.vtb_refuse).setOnClickListener(v -> {
            dismiss();
            listener.onRefuse();
        });
        findViewById(R.id.vtb_agree).setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.vtb_privacy_link).setOnClickListener(v -> listener.onPrivacyClick());
        findViewById(R.id.vtb_agreement_link).setOnClickListener(v -> listener.onAgreementClick());
    }

    public interface DialogListener {
        void onRefuse();

        void onAgree();

        void onPrivacyClick();

        void onAgreementClick();
    }
}
