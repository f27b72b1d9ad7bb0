package com.selrotro.lib.smart.assistant.music.manager.room;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.Keep;

import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaAlbumBrowseRecord;
import com.selrotro.lib.smart.assistant.music.manager.room.dao.DaoXiMaExposureRecord;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import o00000O0.OooO0OO.OooO00o.OooO00o.OooO0O0;
import o00000O0.OooOOoo.o000O0Oo;
import o00000O0.OooOOoo.o00O00O;
import o00000O0.OooOOoo.oOO00O;

import selbevia.obfuscator.StringDecoder;

@Keep
public abstract class XiMaDataBase extends oOO00O {
    private static XiMaDataBase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public abstract DaoXiMaAlbumBrowseRecord getDaoXiMaAlbumBrowseRecord();

    public abstract DaoXiMaExposureRecord getDaoXiMaExposureRecord();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final XiMaDataBase getInstance(Context context) {
            StringDecoder.decode(new byte[]{}, "");
            if (XiMaDataBase.INSTANCE == null) {
                String name = StringDecoder.decode(new byte[]{}, "");
                if (name == null || name.trim().length() == 0) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }

                o00O00O migrationContainer = new o00O00O();
                Executor executor = OooO0O0.OooO0O0;
                o00000O0.OooOo0.OooO00o.OooOOOO.OooOO0O openHelperFactory = new o00000O0.OooOo0.OooO00o.OooOOOO.OooOO0O();
                ActivityManager systemService;
                // The journal mode depends on whether the device is a low-RAM device
                o000O0Oo configuration = new o000O0Oo(context, name, openHelperFactory, migrationContainer, null, true,
                        (systemService = (ActivityManager) context.getSystemService("activity")) != null
                        && !systemService.isLowRamDevice() ? 3 : 2, executor, executor, false, true, false, null, null,
                        null);

                // Loads the generated implementation class XiMaDataBase_Impl by name
                String packageName = XiMaDataBase.class.getPackage().getName();
                String canonicalName = XiMaDataBase.class.getCanonicalName();
                String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_') + "_Impl";
                Object implementation;
                try {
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
                oOO00O database = (oOO00O) implementation;
                database.init(configuration);
                XiMaDataBase.INSTANCE = (XiMaDataBase) database;
            }

            return XiMaDataBase.INSTANCE;
        }
    }
}
