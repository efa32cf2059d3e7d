package com.ixvibex.language.ui.mime.launcher;

/**
 * Once the agreement is accepted, hands over to the navigator, which opens the main screen.
 */
public class LauncherPresenter implements LauncherView {
    private final LauncherNavigator navigator;

    public LauncherPresenter(LauncherNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void proceed() {
        navigator.toMain();
    }
}
