package app.startup;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import k1.e.a.g.b;
import k1.e.a.g.e;

public final class AssetLoader extends e {

    public final Context context;
    public final String fileName;

    public AssetLoader(Context context, String fileName) {
        super();
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void a() {
        InputStream assetStream = null;
        b loaded;
        try {
            assetStream = this.context.getAssets().open(fileName);
            loaded = new b(assetStream);
        } catch (IOException e) {
            throw new IllegalStateException(fileName + " missing from assets", e);
        } finally {
            if (assetStream != null) {
                try {
                    assetStream.close();
                } catch (IOException ignored) {}
            }
        }
        // Runs only after the asset has been read and its stream closed.
        b.c(loaded);
    }
}
