// Stand-in for the Play Games recall service interface.
package games.sdk;

import android.os.IInterface;

public interface RecallService extends IInterface {
}
