// Stand-in for a file-channel source: e() opens the channel to read.
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel e() throws IOException;
}
