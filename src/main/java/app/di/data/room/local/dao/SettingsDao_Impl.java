/*
 * Implements the empty SettingsDao by keeping the database handle it is given; it declares no
 * queries.
 */
package app.di.data.room.local.dao;

import androidx.room.RoomDatabase;
import java.lang.Class;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  private final RoomDatabase __db;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list because no query here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
