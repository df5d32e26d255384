package app.bridge;

/** Tells the page the notification permission answer; runs on the UI thread. */
public final class NotifyPermissionCallback implements Runnable {
    public final NotificationBridge bridge;
    public final boolean granted;

    public NotifyPermissionCallback(NotificationBridge bridge, boolean granted) {
        this.bridge = bridge;
        this.granted = granted;
    }

    @Override
    public void run() {
        bridge.webView.evaluateJavascript("window.onNotifyPermission&&onNotifyPermission(" + granted + ")", null);
    }
}
