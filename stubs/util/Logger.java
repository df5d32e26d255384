// Small replacement for Play services' log configuration: the tag whose log level gates the entries.
package util;

public class Logger {
    public String tag;
}
