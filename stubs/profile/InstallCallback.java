// Stand-in for the profile installer's diagnostics and result callback.
package profile;

public interface InstallCallback {
    void onDiagnostic();

    void onInstallResult(int resultCode, Object data);
}
