// Stand-in for Play services client settings, handed from SettingsBuilder to the service client factory.
package support;

public final class ClientConfig {
}
