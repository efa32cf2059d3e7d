/*
 * Entry screen that requires agreement to the privacy terms and then hands off to the main screen.
 * On create it binds the layout, creates the presenter and checks the stored agreement flag. If
 * the flag is set it calls presenter.proceed directly; otherwise it shows the consent dialog,
 * whose agree button does the same. toMain initializes CoreManager with the channel and then shows
 * the splash inside the container view; when the splash finishes, it opens MainActivity and closes
 * this screen.
 */
package com.ixvibex.language.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.ixvibex.language.common.App;
import com.ixvibex.language.databinding.ActivityLauncherBinding;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.agreement.AgreementUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.waiyu.huiyxe.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because both branches end in
        // presenter.proceed.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        if (AgreementUtils.isAgreed(LauncherActivity.this)) {
            presenter.proceed();
        } else {
            showPermissionsDialog();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // While the splash is showing, every touch on the masker view is consumed by returning
        // true, so taps never reach the views beneath it. At all other times touches pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (CoreManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onClickCallback(View v) {

    }

    /**
     * 显示权限提示框
     */
    private void showPermissionsDialog() {
        final PermissionsDialog mPermissionsDialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.DialogListener() {
            @Override
            public void onRefuse() {
                // Refusing exits the whole application instead of only closing this screen.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onAgree() {
                // The application hook runs before proceed, and the flag is stored last. If the
                // process ends between these calls, the flag is still unset and the dialog appears
                // again on the next launch.
                VTBApplication.getInstance().onPrivacyAgreed();
                presenter.proceed();
                AgreementUtils.setAgreed(LauncherActivity.this, true);
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "外语通学习");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "外语通学习");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }
        });
        // The dialog is skipped when the activity is already finishing, because a dialog cannot
        // attach to a window that is closing.
        if (!mContext.isFinishing()) {
            mPermissionsDialog.show();
        }
    }

    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashListener() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish removes the launcher, so pressing Back on the main screen does not return
                // here.
                finish();
            }
        });
    }

    @Override
    public void toMain() {
        // start runs only after the CoreManager init completes, so the splash is never requested
        // before initialization.
        CoreManager.getInstance().init(this, App.channel, new CoreManager.InitListener() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
