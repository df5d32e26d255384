// Small working replacement for Vungle's session file helpers: writeText writes the text to the file, delete deletes it.
package com.vungle.ads.internal.session;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SessionFiles {
    public static void writeText(File file, String text) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }

    public static void delete(File file) {
        file.delete();
    }
}
