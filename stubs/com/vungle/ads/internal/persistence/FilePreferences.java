// Small working replacement for Vungle's file preferences: a writes the map to the file.
package com.vungle.ads.internal.persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public final class FilePreferences {
    public static void a(File file, HashMap<?, ?> values) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (IOException ignored) {
        }
    }
}
