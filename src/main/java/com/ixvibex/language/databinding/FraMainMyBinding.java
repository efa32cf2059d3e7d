package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.Switch;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/fra_main_my (written by hand: no data-binding compiler runs here).
 */
public class FraMainMyBinding {
    public final View root;
    public final Switch stGxh;
    public final View llYinsiSetting;

    public FraMainMyBinding(View root) {
        this.root = root;
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
    }

    /** The views MyMainFragment's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        for (int id : new int[]{R.id.ll_yinsi_setting, R.id.ll_mine_about_us, R.id.ll_mine_message, R.id.ll_mine_tiaokuan,
                R.id.ll_mine_yinsi}) {
            root.findViewById(id).setOnClickListener(listener);
        }
    }
}
