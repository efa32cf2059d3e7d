package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.waiyu.huiyxe.R;

/**
 * Binding of layout/fra_main_my (written by hand: no data-binding compiler runs here).
 */
public class FraMainMyBinding {
    public final View root;
    public final Switch stGxh;
    public final LinearLayout llYinsiSetting;
    public final LinearLayout llMineAboutUs;
    public final LinearLayout llMineMessage;
    public final LinearLayout llMineTiaokuan;
    public final LinearLayout llMineYinsi;

    public FraMainMyBinding(View root) {
        this.root = root;
        stGxh = root.findViewById(R.id.st_gxh);
        llYinsiSetting = root.findViewById(R.id.ll_yinsi_setting);
        llMineAboutUs = root.findViewById(R.id.ll_mine_about_us);
        llMineMessage = root.findViewById(R.id.ll_mine_message);
        llMineTiaokuan = root.findViewById(R.id.ll_mine_tiaokuan);
        llMineYinsi = root.findViewById(R.id.ll_mine_yinsi);
    }

    /** The views MyMainFragment's onClickCallback tells apart. */
    public void setOnClickListener(View.OnClickListener listener) {
        llYinsiSetting.setOnClickListener(listener);
        llMineAboutUs.setOnClickListener(listener);
        llMineMessage.setOnClickListener(listener);
        llMineTiaokuan.setOnClickListener(listener);
        llMineYinsi.setOnClickListener(listener);
    }
}
