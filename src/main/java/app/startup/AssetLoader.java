/*
 * Supplies ThreeTenBP with time-zone rules taken from an app asset: when the library calls
 * initializeProviders, the named asset is opened, parsed into a TzdbZoneRulesProvider and
 * registered.
 */
package app.startup;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetLoader extends ZoneRulesInitializer {

    public final Context context;
    public final String fileName;

    public AssetLoader(Context context, String fileName) {
        super();
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    protected void initializeProviders() {
        InputStream assetStream = null;
        TzdbZoneRulesProvider loaded;
        try {
            assetStream = this.context.getAssets().open(fileName);
            loaded = new TzdbZoneRulesProvider(assetStream);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked failure that carries the file
            // name, and no provider is registered.
            throw new IllegalStateException(fileName + " missing from assets", e);
        } finally {
            if (assetStream != null) {
                try {
                    // Errors on close are ignored so they cannot replace either the load result or
                    // the exception above.
                    assetStream.close();
                } catch (IOException ignored) {}
            }
        }
        ZoneRulesProvider.registerProvider(loaded);
    }
}
