/*
 * Provides one shared Room database exposing two DAOs, for album browse records and exposure
 * records. getInstance builds it lazily on the first call: it checks the name, assembles a
 * DatabaseConfiguration by hand, loads the generated implementation class by reflection, runs init
 * with that configuration, and caches the result. Later calls skip all of this and return the
 * cached object.
 */
package com.selrotro.lib.smart.assistant.music.manager.room;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaAlbumBrowseRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase.MigrationContainer;
import androidx.room.RoomDatabase;

import selbevia.obfuscator.StringDecoder;

@Keep
public abstract class XiMaDataBase extends RoomDatabase {
    /**
     * Null until the first successful getInstance call; once set it is never replaced.
     */
    private static XiMaDataBase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public abstract DaoXiMaAlbumBrowseRecord getDaoXiMaAlbumBrowseRecord();

    public abstract DaoXiMaExposureRecord getDaoXiMaExposureRecord();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The context is used only on the first call; later calls ignore it and return the cached
         * database.
         */
        public final XiMaDataBase getInstance(Context context) {
            StringDecoder.decode(new byte[]{}, "");
            if (XiMaDataBase.INSTANCE == null) {
                String name = StringDecoder.decode(new byte[]{}, "");
                // A null or blank name would give no database file, so it is rejected before any
                // setup work.
                if (name == null || name.trim().length() == 0) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }

                // An empty container means no migrations are registered with this configuration.
                MigrationContainer migrationContainer = new MigrationContainer();
                // The same executor is passed below for both query and transaction work.
                Executor executor = ArchTaskExecutor.getIOThreadExecutor();
                androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory openHelperFactory = new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory();
                ActivityManager systemService;
                // The journal mode depends on whether the device is a low-RAM device
                DatabaseConfiguration configuration = new DatabaseConfiguration(context, name, openHelperFactory, migrationContainer, null, true,
                        (systemService = (ActivityManager) context.getSystemService("activity")) != null
                        && !systemService.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE, executor, executor, false, true, false, null, null,
                        null);

                // Loads the generated implementation class XiMaDataBase_Impl by name
                String packageName = XiMaDataBase.class.getPackage().getName();
                String canonicalName = XiMaDataBase.class.getCanonicalName();
                // Worked example: package ...room and canonical name ...room.XiMaDataBase give the
                // suffix XiMaDataBase, which becomes XiMaDataBase_Impl; for a nested class the
                // dots turn into underscores, as in Outer_Inner_Impl.
                String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_') + "_Impl";
                Object implementation;
                try {
                    // newInstance needs an accessible no-argument constructor; each reflection
                    // failure below is rethrown as a RuntimeException naming the database class.
                    implementation = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(new StringBuilder().append("cannot find implementation for ")
                            .append(XiMaDataBase.class.getCanonicalName()).append(". ").append(implName)
                            .append(" does not exist").toString());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(new StringBuilder().append("Cannot access the constructor")
                            .append(XiMaDataBase.class.getCanonicalName()).toString());
                } catch (InstantiationException e) {
                    throw new RuntimeException(new StringBuilder().append("Failed to create an instance of ")
                            .append(XiMaDataBase.class.getCanonicalName()).toString());
                }
                RoomDatabase database = (RoomDatabase) implementation;
                // init must run before the DAOs are used, since it hands the configuration to the
                // implementation.
                database.init(configuration);
                // Caching only after init means an exception in any earlier step leaves INSTANCE
                // null, so the next call tries the whole build again.
                XiMaDataBase.INSTANCE = (XiMaDataBase) database;
            }

            return XiMaDataBase.INSTANCE;
        }
    }
}
