// Small working replacement for androidx's ActivityResultLauncher: marks its key launched and asks the registry to launch.
package results;

public final class ResultLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final int requestCode;

    public ResultLauncher(ResultRegistry registry, String key, int requestCode) {
        this.registry = registry;
        this.key = key;
        this.requestCode = requestCode;
    }

    public void launch(Object input, Object options) {
        registry.launchedKeys.add(key);
        try {
            registry.onLaunch(requestCode, input);
        } catch (RuntimeException e) {
            registry.launchedKeys.remove(key);
            throw e;
        }
    }
}
