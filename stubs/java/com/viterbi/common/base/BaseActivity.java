package com.viterbi.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the vendor base library's activity: setDataBindingLayout inflates the layout, makes
 * its binding, then calls initView and bindEvent; clicks reach onClickCallback.
 */
public abstract class BaseActivity<B, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected B binding;
    protected P presenter;
    protected Activity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        setContentView(root);
        binding = Bindings.create(getClass(), root);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void skipAct(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void networkstateChange(boolean isConnected) {
    }
}
