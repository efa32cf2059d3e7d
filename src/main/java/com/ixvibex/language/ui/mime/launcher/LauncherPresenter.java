package com.ixvibex.language.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

/**
 * Launcher presenter contract. proceed is called once the agreement has been accepted.
 */
public interface LauncherPresenter extends BasePresenter {
    void proceed();
}
