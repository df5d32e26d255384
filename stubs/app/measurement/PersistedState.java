// Small working replacement for the measurement persisted state: preferences in SharedPreferences, stored values in memory.
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

public final class PersistedState extends ServiceComponent {
    final SharedPreferences prefs;
    public final LongPreference sessionTimeout, resetTimestamp, lastEventTime, lastUploadTime, campaignTime;
    public final Text storedIdentifier, storedCampaign;
    public final BooleanPreference deferredLinkChecked;
    public final Values storedValues = new Values();

    public PersistedState(ServiceContext context) {
        super(context);
        prefs = context.context.getSharedPreferences("measurement.prefs", 0);
        sessionTimeout = new LongPreference(prefs, "session_timeout", 1800000L);
        resetTimestamp = new LongPreference(prefs, "reset_time", 0L);
        lastEventTime = new LongPreference(prefs, "last_event_time", 0L);
        lastUploadTime = new LongPreference(prefs, "last_upload_time", 0L);
        campaignTime = new LongPreference(prefs, "campaign_time", 0L);
        storedIdentifier = new Text("stored_identifier");
        storedCampaign = new Text("stored_campaign");
        deferredLinkChecked = new BooleanPreference(prefs, "deferred_link_checked", false);
    }

    public void setDisabled(boolean disabled) {
        prefs.edit().putBoolean("disabled", disabled).apply();
    }

    public final class Text {
        final String key;

        Text(String key) {
            this.key = key;
        }

        public String get() {
            return prefs.getString(key, null);
        }

        public void put(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** putAll(null) clears. */
    public static final class Values {
        public final Bundle values = new Bundle();

        public void putAll(Bundle more) {
            if (more == null) values.clear();
            else values.putAll(more);
        }
    }
}
