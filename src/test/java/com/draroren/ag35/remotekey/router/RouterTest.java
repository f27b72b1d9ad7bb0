package com.draroren.ag35.remotekey.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.draroren.ag35.remotekey.router.interfaces.RouterFeedback;

import java.util.concurrent.Callable;

import org.junit.Test;

public class RouterTest {

    public static final class Service implements Runnable, Callable<String> {
        @Override
        public void run() {
        }

        @Override
        public String call() {
            return "";
        }
    }

    @Test
    public void aServiceIsFoundUnderEachOfItsInterfacesUntilItUnregisters() throws Exception {
        Router.register(Service.class);
        Object service = Router.getService(Runnable.class);
        assertSame(service, Router.get(Callable.class));
        assertTrue(Router.isRegistered(Callable.class.getName()));
        assertFalse(Router.isRegistered(RouterFeedback.class.getName()));
        Router.unregister(service);
        assertNull(Router.getTarget(Runnable.class));
        assertNull(Router.getService(Callable.class));
    }
}
