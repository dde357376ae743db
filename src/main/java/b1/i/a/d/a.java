package b1.i.a.d;

import android.app.Application;

import androidx.room.Room;

import app.di.modules.providers.DatabaseConfig;

import com.welvania.iptv.database.IpTvDatabase;

/** R8's merge of the app's Dagger @Provides statics. */
public final class a {
    /** DatabaseConfig's provider: the app's Room database (IpTvDatabase_Impl), not yet opened. */
    public static IpTvDatabase N(DatabaseConfig config, Application application) {
        return Room.databaseBuilder(application, IpTvDatabase.class, config.name).build();
    }
}
