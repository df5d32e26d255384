package app.garlario;

/** Play-time tick on GarlaRio.handler: adds the elapsed time, then runs again a minute later. */
public final class Ticker implements Runnable {
    public static final long INTERVAL_MS = 60_000L;

    public Ticker(int kind) {
    }

    @Override
    public void run() {
        GarlaRio.accumulatePlayTime();
        GarlaRio.handler.postDelayed(this, INTERVAL_MS);
    }
}
