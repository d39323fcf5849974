/*
 * Checks that SingletonCache returns one instance per class, and returns null without caching
 * anything when the constructor throws.
 */
package com.kf.universal.base.cache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SingletonCacheTest {

    /**
     * The constructor is private, so the cache must be able to reach non-public constructors.
     */
    static class Plain {
        private Plain() {
        }
    }

    static class Failing {
        static boolean fail = true;

        Failing() {
            if (fail) {
                throw new IllegalStateException();
            }
        }
    }

    @Test
    public void oneInstancePerClassAndNothingCachedOnFailure() {
        Plain plain = SingletonCache.getInstance(Plain.class);
        assertNotNull(plain);
        assertSame(plain, SingletonCache.getInstance(Plain.class));

        assertNull(SingletonCache.getInstance(Failing.class));
        Failing.fail = false;
        // A second call succeeds once the flag is cleared, so the failed attempt left no entry
        // behind.
        assertNotNull(SingletonCache.getInstance(Failing.class));
    }
}
