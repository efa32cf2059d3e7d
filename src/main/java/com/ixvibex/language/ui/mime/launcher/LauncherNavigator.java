/*
 * Callback the launcher presenter uses to move on to the main screen.
 */
package com.ixvibex.language.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherNavigator extends BaseView {
    void toMain();
}
