/*
 * Holds four untyped arguments and, when run, casts them to the parameter types of one of three
 * static calls picked by kind. Kind 0 calls SdkInitializer.a, and the other kinds call one of two
 * load-package c_2.a overloads.
 */
package app.tasks;

import android.content.Context;

import com.vungle.ads.internal.downloader.l_2;
import com.vungle.ads.internal.load.i_2;
import com.vungle.ads.internal.SdkInitializer;

import java.io.File;

public final class FileTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Callers must put objects of the types run expects for their kind into the slots in order. A
     * mismatch fails only when run executes, as a ClassCastException.
     */
    public FileTaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SdkInitializer.a((SdkInitializer) first, (Context) second, (String) third, (t7.e_2) fourth);
                break;
            case 1:
                com.vungle.ads.internal.load.c_2.a((File) first, (com.vungle.ads.internal.load.c_2) second, (l_2) third, (i_2) fourth);
                break;
            default:
                // Every kind other than 0 and 1 ends here, with the overload that takes no File.
                com.vungle.ads.internal.load.c_2.a((l_2) first, (i_2) second, (com.vungle.ads.internal.load.c_2) third, (com.vungle.ads.internal.downloader.c_2) fourth);
                break;
        }
    }
}
