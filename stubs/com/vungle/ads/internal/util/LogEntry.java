// Stand-in for Vungle's log entry.
package com.vungle.ads.internal.util;

public class LogEntry {
}
