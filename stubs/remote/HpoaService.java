// Stand-in for the remote Hpoa service interface.
package remote;

import android.os.IInterface;

public interface HpoaService extends IInterface {
}
