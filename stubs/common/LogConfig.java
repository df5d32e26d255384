// Play Games' log configuration; the same thing as util.Logger under another name.
package common;

public class LogConfig extends util.Logger {
}
