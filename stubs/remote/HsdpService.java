// Stand-in for the remote Hsdp service interface.
package remote;

import android.os.IInterface;

public interface HsdpService extends IInterface {
}
