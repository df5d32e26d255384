// Small working replacement for remote config's personalization logger; personalization holds the recorder supplier (b) and logged choice ids (c).
package config;

import com.google.android.gms.internal.ads.yw1;

public final class PersonalizationHandler {
    public final yw1 personalization;

    public PersonalizationHandler(yw1 personalization) {
        this.personalization = personalization;
    }
}
