/*
 * A callback that takes an int status, a Throwable and a byte array in one call.
 */
package app.measurement;

public abstract interface ResultCallback {
    public abstract void onResult(int status, Throwable error, byte[] data);
}
