package com.ixvibex.language.ui.mime.launcher;

/**
 * Once the agreement is accepted, hands over to the navigator, which opens the main screen.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherNavigator navigator;

    public LauncherPresenterImpl(LauncherNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void proceed() {
        navigator.toMain();
    }
}
